/*
 * Shows consignment rows in a RecyclerView and lets a text query narrow them. `items` holds the
 * full list and `filteredItems` the shown subset: `updateList` sets both, the filter rebuilds
 * `filteredItems` from `items`, and binding and counting read only `filteredItems`. Each row's
 * circle icon cycles which timestamp the date label and time field show, and every bind resets
 * that cycle to the last packet time.
 */
package `in`.velnebex.autometricsfortransporters.ui.msiltrips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ItemsMsilHeroTripsAdapterLayoutBinding
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.util.Locale

class MSILHeroTripsAdapter(private val context: Context) : RecyclerView.Adapter<MSILHeroTripsAdapter.ViewHolder>(), Filterable{

    /**
     * Full list that every non-empty query searches; it must be set through `updateList` before
     * such a query runs, since filtering dereferences it with `!!`.
     */
    var items: Array<HeroConsignmentsBean.HeroConsignments>? = null
    /**
     * Subset actually displayed; when null the adapter reports zero rows.
     */
    var filteredItems: Array<HeroConsignmentsBean.HeroConsignments>? = null

    class ViewHolder(val binding: ItemsMsilHeroTripsAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemsMsilHeroTripsAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from `getItemCount` over this same array, so it stays in range as
        // long as `filteredItems` is not swapped between counting and binding.
        val item = filteredItems?.get(position)
        holder.binding.viewModel = item

        // Each tap cycles the shown time: last packet -> invoice date -> gate in -> gate out -> last packet
        holder.binding.icCircle.setOnClickListener {

            // The current step is read from the label text itself, so the cycle continues from
            // whatever label this row is showing now.
            if (holder.binding.lblDatetime.text == context.resources.getString(R.string.last_packet_time)) {
                holder.binding.lblDatetime.text = context.resources.getString(R.string.invoice_date)
                holder.binding.tvOriginalEta.text = item?.invoice_date?.let { it1 ->
                    Util.formatDateTime(it1)
                }
            } else if (holder.binding.lblDatetime.text == context.resources.getString(R.string.invoice_date)) {
                holder.binding.lblDatetime.text = context.resources.getString(R.string.gate_in)

                // Only the gate-in step also treats an empty string as missing, and shows blank
                // text instead of formatting it.
                if (!item?.gate_in_time.isNullOrEmpty()) {
                    holder.binding.tvOriginalEta.text =
                        item?.gate_in_time?.let { it1 ->
                            Util.formatDateTime(it1)
                        }
                } else {
                    holder.binding.tvOriginalEta.text = ""
                }
            } else if (holder.binding.lblDatetime.text == context.resources.getString(R.string.gate_in)) {
                holder.binding.lblDatetime.text = context.resources.getString(R.string.gate_out)
                holder.binding.tvOriginalEta.text = item?.gate_out_time?.let { it1 ->
                    Util.formatDateTime(it1)
                }
            } else {
                // Reached from gate out, or from any label text that matches none of the earlier
                // steps, and returns to the last packet time.
                holder.binding.lblDatetime.text = context.resources.getString(R.string.last_packet_time)
                holder.binding.tvOriginalEta.text = item?.last_active_on?.let { it1 ->
                    Util.formatDateTime(it1)
                }
            }
        }

        // Set on every bind, so a recycled holder left on another label starts again at the last
        // packet time.
        holder.binding.lblDatetime.text = context.resources.getString(R.string.last_packet_time)
        holder.binding.tvOriginalEta.text =
            item?.last_active_on?.let { it1 -> Util.formatDateTime(it1) }
        holder.binding.tvLastGpsTime.text =item?.last_active_on?.let { it1 -> Util.formatDateTime(it1) }

        // For example, city "Pune" with state "MH" gives "Pune/MH", an empty city gives "MH", and
        // a null state gives "Pune".
        if (!item?.city.isNullOrEmpty()&& !item?.state.isNullOrEmpty())
            holder.binding.tvCurrentCitystate.text=item?.city +"/"+item?.state
        else if (item?.city.isNullOrEmpty())
            holder.binding.tvCurrentCitystate.text=item?.state.orEmpty()
        else if (item?.state.isNullOrEmpty())
            holder.binding.tvCurrentCitystate.text=item?.city.toString()
        else
            holder.binding.tvCurrentCitystate.text=""

        // Applies the new `viewModel` binding right away, so the row shows this item's data before
        // it is drawn.
        holder.binding.executePendingBindings()


    }

    override fun getItemCount(): Int = filteredItems?.size ?:0

    /**
     * Both fields get the same array, so any query in effect is dropped until the filter runs
     * again.
     */
    fun updateList(list: Array<HeroConsignmentsBean.HeroConsignments>){
        items = list
        filteredItems = list
        notifyDataSetChanged()
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's `Filter` runs this method on a worker thread and then hands the result to
             * `publishResults` on the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query returns `items` itself rather than a copy.
                val filteredList: Array<HeroConsignmentsBean.HeroConsignments>? = if (constraint.toString().isEmpty()) {
                    items
                } else {
                    val list = mutableListOf<HeroConsignmentsBean.HeroConsignments>()
                    for (item in items!!) {
                        // Case-insensitive substring match across five fields, where a null field
                        // counts as no match. For example, the query "mh" matches state "MH".
                        if (item.truck_no?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true ||
                            item.trip_no?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true ||
                            item.dealer_name?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true ||
                            item.city?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true ||
                            item.state?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true) {
                            list.add(item)
                        }
                    }
                    list.toTypedArray()
                }

                val filterResults = FilterResults()
                // `filteredList` is non-null here only when `items` was set, because the
                // empty-query branch passes `items` through unchanged.
                filterResults.count = filteredList!!.size
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                filteredItems = filterResults?.values as Array<HeroConsignmentsBean.HeroConsignments>?
                notifyDataSetChanged()
            }
        }
    }
}
