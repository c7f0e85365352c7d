/*
 * Shows distance-travelled records in a RecyclerView and filters them by truck number. updateList
 * sets both the full array and the shown array. The filter builds a subset from items, and
 * publishResults swaps that subset into filteredItems, so updateList must run before any
 * filtering. Each row binds its record to the layout and formats the break and travel durations
 * with Util.convertHoursSeconds.
 */
package `in`.velnebex.autometricsfortransporters.ui.distancetravelled

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.databinding.ItemDistanceTravelledBinding
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.util.Locale

class DistanceTravelledAdapter(
    private val context: Context,
    private val listener: OverspeedingAdapterListener?
) : RecyclerView.Adapter<DistanceTravelledAdapter.ViewHolder>(), Filterable {
    var items: Array<DistanceTravelledBean.Records>? = null
    var filteredItems: Array<DistanceTravelledBean.Records>? = null
    var adapterListener: OverspeedingAdapterListener? = listener

    /**
     * Resetting filteredItems drops any earlier search result until the filter runs again.
     */
    fun updateList(list: Array<DistanceTravelledBean.Records>) {
        items = list
        filteredItems = list
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // Reports 0 rows both before updateList and for an empty array.
        return if (filteredItems != null && filteredItems!!.isNotEmpty()) {
            filteredItems!!.size
        } else 0
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDistanceTravelledBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes filteredItems, not items, so positions follow the current search result.
        val data = filteredItems?.get(position)
        holder.binding?.viewModel=data
        // breaks_duration must be a non-null integer string or binding throws. travel_duration is
        // optional and shown as empty when null.
        holder.binding?.tvBreakTime?.text=Util.convertHoursSeconds(data?.breaks_duration!!.toInt())
        holder.binding?.tvTotalTravelTime?.text=data?.travel_duration?.let { Util.convertHoursSeconds(it.toInt()) } ?: ""
        holder.binding?.executePendingBindings()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                lateinit var finallist: Array<DistanceTravelledBean.Records>
                // An empty query restores the full items array.
                if (charSequence.toString().isEmpty()) {

                    finallist = items!!;
                } else {

                    val reslt: ArrayList<DistanceTravelledBean.Records> = ArrayList();

                    // The match is a case-insensitive substring test in the default locale, so
                    // "mh12" matches "MH12AB1234", and rows with a null truck_no never match.
                    for (row in items!!) {
                        if (row?.truck_no?.lowercase(Locale.getDefault())
                                ?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true
                        ) {
                            reslt.add(row);
                        }

                    }

                    finallist = reslt.toTypedArray();
                }

                val filterResults = FilterResults();
                filterResults.count = finallist.size;
                filterResults.values = finallist;

                return filterResults
            }

            /**
             * Filter calls this on the main thread after performFiltering has run on a worker
             * thread, so the adapter's array is swapped only here.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredItems = filterResults?.values as Array<DistanceTravelledBean.Records>?
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(val binding: ItemDistanceTravelledBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Declares no methods; the adapter only stores the instance in adapterListener.
     */
    interface OverspeedingAdapterListener
}
