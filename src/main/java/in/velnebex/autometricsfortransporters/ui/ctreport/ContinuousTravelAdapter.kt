/*
 * Shows continuous-travel records in a RecyclerView and narrows them by truck number. updateList
 * sets both the full array and the displayed array. The filter reads the full array and
 * publishResults replaces the displayed one. Counting and binding read only the displayed array,
 * so positions always refer to the current filter result. Taps on a row's map icon are passed to
 * the listener with that row's record.
 */
package `in`.velnebex.autometricsfortransporters.ui.ctreport

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.databinding.ItemContinuousTravelBinding
import `in`.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelBean.Records
import java.util.Locale

class ContinuousTravelAdapter(
    private val context: Context,
    private val listener: ContinuousTravelAdapterListener?
) : RecyclerView.Adapter<ContinuousTravelAdapter.ViewHolder>(), Filterable {

    /**
     * Full list, the source every filter runs against; filteredItems is what is shown.
     */
    var items: Array<Records>? = null
    var filteredItems: Array<Records>? = null
    var adapterListener: ContinuousTravelAdapterListener? = listener

    fun updateList(list: Array<Records>) {
        items = list
        filteredItems = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Both a null and an empty array give 0 rows.
        return if (filteredItems == null || filteredItems!!.isEmpty()) 0 else filteredItems!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContinuousTravelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Read from the filtered array so the index matches getItemCount.
        val item = filteredItems?.get(position)
        holder.binding.viewModel = item
        // The click captures this row's record, so after rebinding it reports the current item at
        // the position.
        holder.binding.icMap.setOnClickListener { v: View? ->
            listener?.onMapClick(
                item!!
            )
        }
        holder.binding.executePendingBindings()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // An empty query restores the full list.
                val filteredList: Array<Records>? = if (charSequence.toString().isEmpty()) {
                    items
                } else {
                    val filteredList: MutableList<Records> = ArrayList()
                    // items must be set through updateList before a non-empty query, or this
                    // throws.
                    for (row in items!!) {
                        // Case-insensitive substring match: query "ab" matches "XAB12". Rows with
                        // a null truck number never match.
                        if (row?.truck_no?.lowercase(Locale.getDefault())
                                ?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList.toTypedArray()
                }

                val filterResults = FilterResults()
                // Throws if items is still null even for an empty query.
                filterResults.count = filteredList!!.size
                filterResults.values = filteredList

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredItems = filterResults?.values as Array<Records>?
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder internal constructor(val binding: ItemContinuousTravelBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    interface ContinuousTravelAdapterListener {
        fun onMapClick(truck: Records)
    }

}
