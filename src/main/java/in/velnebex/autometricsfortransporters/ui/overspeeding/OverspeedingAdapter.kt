/*
 * Shows overspeeding records in a RecyclerView and filters them by truck number. updateList sets
 * both the full list and the shown list. The filter builds a subset from items, and publishResults
 * swaps it into filteredItems. Row binding and the item count read only filteredItems. A tap on a
 * row's map icon passes that row's record to the listener.
 */
package `in`.velnebex.autometricsfortransporters.ui.overspeeding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.databinding.ItemOverspeedingBinding
import java.util.Locale

class OverspeedingAdapter(private val context: Context, private val listener: OverspeedingAdapterListener?) :
    RecyclerView.Adapter<OverspeedingAdapter.ViewHolder>(), Filterable {
    var adapterListener: OverspeedingAdapterListener? = null

    /**
     * Full list kept as the source for every filter pass; filteredItems is what the rows show.
     */
    var items: Array<OverspeedingBean.Response>? = null
    var filteredItems: Array<OverspeedingBean.Response>? = null

    fun updateList(list: Array<OverspeedingBean.Response>?) {
        items = list
        filteredItems = list
        notifyDataSetChanged()
    }

    init {
        adapterListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOverspeedingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Returns 0 while nothing has been loaded, so no row is bound before updateList is called.
        return if (filteredItems.isNullOrEmpty()) 0 else filteredItems!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is only reused for the row at the same
        // position.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = filteredItems?.get(position)
        holder.binding.viewModel = obj
        holder.binding.icMap.setOnClickListener {
            // Passes the record bound to this row, taken from filteredItems at bind time.
            listener?.onMapClick(obj!!)
        }
        holder.binding.executePendingBindings()

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty constraint gives back the full list. Both branches need items to be
                // non-null, so updateList must have been called with a list before filtering.
                val filteredList = if (constraint.toString().isEmpty()) {
                    items
                } else {
                    val filteredList = ArrayList<OverspeedingBean.Response>()
                    items!!.forEach {
                        // Case-insensitive substring match in the default locale, so "mh12"
                        // matches "MH12AB1234". Records with a null truck_no never match.
                        if (it.truck_no?.lowercase(Locale.getDefault())
                                ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true
                        ) filteredList.add(it)
                    }
                    filteredList.toTypedArray()
                }
                val filterResults = FilterResults()
                filterResults.count = filteredList!!.size
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // The cast is unchecked and relies on performFiltering always storing an array of
                // Response.
                filteredItems = filterResults?.values as Array<OverspeedingBean.Response>?
                notifyDataSetChanged()
            }
        }
    }

    interface OverspeedingAdapterListener {
        fun onMapClick(truck: OverspeedingBean.Response)
    }

    class ViewHolder(val binding: ItemOverspeedingBinding) : RecyclerView.ViewHolder(binding.root)
}
