/*
 * Shows truck stoppages in a RecyclerView and narrows them by truck number. updateList keeps the
 * full array in items and also shows it through filteredItems. The filter builds a new array from
 * items, and publishResults replaces only filteredItems, so later queries still search the whole
 * list. Counting, binding and map clicks all read filteredItems, so positions refer to the
 * filtered list.
 */
package `in`.velnebex.autometricsfortransporters.ui.stoppage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemStoppageBinding
import `in`.velnebex.autometricsfortransporters.utils.Util

class StoppageAdapter(private val context: Context,private val listener: Listener?) : RecyclerView.Adapter<StoppageAdapter.ViewHolder>(),Filterable {
    /**
     * The full, unfiltered list that every query searches; it is replaced only by updateList.
     */
    var items: Array<StoppageBean>? = null
    /**
     * The list that is counted and bound; it is null until updateList runs, so the count is zero
     * before then.
     */
    var filteredItems: Array<StoppageBean>? = null
    var adapterListener: Listener? = listener

    fun updateList(list: Array<StoppageBean>)
    {
        this.items = list
        // This drops any earlier filter result, so the whole new list shows until the filter runs
        // again.
        this.filteredItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if(filteredItems == null) return 0
        return filteredItems!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemStoppageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val truck = filteredItems?.get(position)
        holder.binding.viewModel = truck
        // The break length arrives as a string, is parsed as a float and then truncated to whole
        // seconds, so "90.7" becomes 90.
        holder.binding.tvBreak.text =Util.convertSeconds(truck?.break_time_seconds?.toFloat()?.toLong()!!)
        holder.binding.icMap.setOnClickListener {
            listener?.onMapClick(truck!!)
        }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemStoppageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // An empty query returns the whole list; any other query keeps matching items in
                // their original order.
                filterResults.values = if (charSequence.toString().isEmpty()) items ?: emptyArray<StoppageBean>() else {
                    val result = ArrayList<StoppageBean>()
                    for (item in items ?: emptyArray<StoppageBean>()) {
                        // case-insensitive match on the truck number
                        if(item?.truck_no?.lowercase()?.contains(charSequence.toString().lowercase()) == true) {
                            result.add(item!!)
                        }
                    }
                    result.toTypedArray()
                }
                filterResults.count = (filterResults.values as Array<*>?)?.size!!
                return  filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                if (null != filterResults) {
                    // performFiltering always stores an array in values, so this cast matches what
                    // it produced.
                    filteredItems = filterResults.values as Array<StoppageBean>
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface Listener
    {
        fun onMapClick(truck : StoppageBean)
    }
}
