/*
 * Shows a searchable list of consignment trips in a RecyclerView, each row bound to one
 * consignment through data binding. updateList stores the full array and shows all of it; the
 * filter then narrows what is shown by a text query but always searches the full array. Rows let
 * the user cycle which timestamp is displayed and start a call to the contact number. updateList
 * must be called before any filtering, because the filter dereferences the stored arrays with !!.
 */
package `in`.velnebex.autometricsfortransporters.ui.msiltrips

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ItemConsignmentsBinding
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.util.Locale

class MSILTripsAdapter(
    private val context: Context,
    private val listener: ConsignmentsAdapterListener?,
) : RecyclerView.Adapter<MSILTripsAdapter.ConsignmentsViewHolder>(), Filterable {

    /**
     * Starts as the constructor's listener and can be reassigned; the interface declares no
     * methods.
     */
    var adapterListener: ConsignmentsAdapterListener? = listener
    /**
     * The full list from the last updateList call; the filter always searches this, never the
     * filtered subset.
     */
    var items: Array<ConsignmentsBean.Consignments>? = null
    /**
     * The rows actually shown. It drives getItemCount, where null counts as zero, and it drives
     * binding.
     */
    var filteredItems: Array<ConsignmentsBean.Consignments>? = null

    fun updateList(list: Array<ConsignmentsBean.Consignments>) {
        items = list
        filteredItems = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filteredItems?.size ?: 0

    interface ConsignmentsAdapterListener {

    }

    class ConsignmentsViewHolder(val binding: ItemConsignmentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsignmentsViewHolder {
        val binding = ItemConsignmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsignmentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConsignmentsViewHolder, position: Int) {
        val item = filteredItems?.get(position)
        holder.binding.viewModel = item
        // Each tap cycles the shown time: last packet -> invoice -> gate in -> gate out -> last packet
        holder.binding.icCircle.setOnClickListener {
            // The label text itself holds the cycle state, so the next step is chosen by comparing
            // it with the string resources. If the next timestamp is empty, only the label changes
            // and the previous time stays on screen.
            if (holder.binding.lblDatetime.text == context.resources.getString(R.string.last_packet_time)) {
                holder.binding.lblDatetime.text =
                    context.resources.getString(R.string.invoice_date)
                if (!TextUtils.isEmpty(item?.invoice_date)) {
                    holder.binding.tvOriginalEta.text = Util.formatDateTime(item?.invoice_date!!)
                }
            } else if (holder.binding.lblDatetime.text == context.resources.getString(R.string.invoice_date)) {
                holder.binding.lblDatetime.text = context.resources.getString(R.string.gate_in)
                if (!TextUtils.isEmpty(item?.gate_in_time)) {
                    holder.binding.tvOriginalEta.text = Util.formatDateTime(item?.gate_in_time!!)
                }
            } else if (holder.binding.lblDatetime.text == context.resources.getString(R.string.gate_in)) {
                holder.binding.lblDatetime.text = context.resources.getString(R.string.gate_out)
                if (!TextUtils.isEmpty(item?.gate_out_time)) {
                    holder.binding.tvOriginalEta.text = Util.formatDateTime(item?.gate_out_time!!)
                }
            } else {
                holder.binding.lblDatetime.text =
                    context.resources.getString(R.string.last_packet_time)
                if (!TextUtils.isEmpty(item?.last_active_on)) {
                    holder.binding.tvOriginalEta.text = Util.formatDateTime(item?.last_active_on!!)
                }
            }
        }

        // Resets the label on every bind so that a reused holder starts the cycle at last packet
        // time again, matching the value set just below.
        holder.binding.lblDatetime.text = context.resources.getString(R.string.last_packet_time)
        holder.binding.tvOriginalEta.text =
            item?.last_active_on?.let { Util.formatDateTime(it) }
        holder.binding.tvLastGpsTime.text =
            item?.last_active_on?.let { Util.formatDateTime(it) }
        // The tap requires spoc_contact_number to be non-null and the adapter's context to be an
        // Activity; otherwise the !! or the cast throws.
        holder.binding.ivPhone.setOnClickListener { view: View? ->
            Util.requestCallPermission(
                item?.spoc_contact_number!!, context as Activity
            )
        }
        // For example, city "Pune" and state "MH" show "Pune/MH", and only a state shows "MH". The
        // empty-string branch clears text left over from a reused row.
        if (!item?.city.isNullOrEmpty() && !item?.state.isNullOrEmpty()) {
            holder.binding.tvCurrentCitystate.text = item?.city + "/" + item?.state
        }
        else if (!item?.city.isNullOrEmpty()) {
            holder.binding.tvCurrentCitystate.text = item?.city.toString()
        }
        else if (!item?.state.isNullOrEmpty()) {
            holder.binding.tvCurrentCitystate.text = item?.state.toString()
        }
        else {
            holder.binding.tvCurrentCitystate.text = ""
        }
        holder.binding.executePendingBindings()
    }


    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a pooled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query shows the full array; otherwise a row matches if any of the six
                // fields contains the query, ignoring case. For example, "mh" matches state "MH".
                // Null fields never match.
                val filteredItems = if (constraint.toString().isEmpty()) {
                    items
                } else {
                    val filteredList = mutableListOf<ConsignmentsBean.Consignments>()
                    for (item in items!!) {
                        if (listOf(
                                item.truck_no,
                                item.consignment_code,
                                item.consignee_name,
                                item.consignee_city,
                                item.city,
                                item.state,
                            ).any {
                                it?.lowercase(Locale.getDefault())
                                    ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true
                            }
                        ) {
                            filteredList.add(item)
                        }
                    }
                    filteredList.toTypedArray()
                }
                return FilterResults().apply {
                    // With no updateList yet, items is null and this throws, even for an empty
                    // query.
                    count = filteredItems!!.size
                    values = filteredItems
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Only the shown array is replaced; items is untouched, so the next query starts
                // from the full list again.
                filteredItems = results?.values as Array<ConsignmentsBean.Consignments>?
                notifyDataSetChanged()
            }
        }
    }
}
