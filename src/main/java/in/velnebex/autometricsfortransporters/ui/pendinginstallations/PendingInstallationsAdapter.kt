/*
 * Shows pending-installation records in a RecyclerView and narrows them by truck number.
 * updateList points both the full list and the shown list at the same array. The Filter then
 * builds a subset from items in performFiltering and swaps it into filteredItems in
 * publishResults. Row count, binding and positions all read filteredItems, while items is only the
 * source that filtering starts from, so items must be set before a non-empty query is filtered.
 */
package `in`.velnebex.autometricsfortransporters.ui.pendinginstallations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemPendingInstallationsBinding

import java.util.Locale

class PendingInstallationsAdapter(context: Context, private val listener: PendingInstallationsAdapterListener?) :
    RecyclerView.Adapter<PendingInstallationsAdapter.ViewHolder>(), android.widget.Filterable  {

    private val context: Context
    var adapterListener: PendingInstallationsAdapterListener? = null
    /**
     * Full list last given by updateList or setItems; every filter pass starts from this array,
     * never from the shown subset.
     */
    private var items: Array<PendingInstallationsBean.Records>? = null
    /**
     * The list actually displayed; while it is null the adapter reports zero rows.
     */
    private var filteredItems: Array<PendingInstallationsBean.Records>? = null

    fun getItems(): Array<PendingInstallationsBean.Records>? {
        return items
    }

    fun setItems(items: Array<PendingInstallationsBean.Records>?) {
        this.items = items
    }

    fun getFilteredItems(): Array<PendingInstallationsBean.Records>? {
        return filteredItems
    }

    /**
     * Does not notify the RecyclerView, so the caller must call notifyDataSetChanged for the
     * change to show.
     */
    fun setFilteredItems(filteredItems: Array<PendingInstallationsBean.Records>?) {
        this.filteredItems = filteredItems
    }


    init {
        this.context = context
        adapterListener = listener
    }

    /**
     * Both arrays are reset to the new list, so any active query stops applying until the filter
     * runs again.
     */
    fun updateList(list: Array<PendingInstallationsBean.Records>) {
        items = list
        filteredItems = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (filteredItems != null) {
            filteredItems!!.size
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPendingInstallationsBinding = ItemPendingInstallationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is bounded by getItemCount, which counts this same array, so the index stays in
        // range.
        val records = filteredItems?.get(position)
        holder.binding.viewModel = records
        holder.binding.executePendingBindings()
    }

    override fun getFilter(): android.widget.Filter {
        return object : android.widget.Filter() {
            protected override fun performFiltering(charSequence: CharSequence?): android.widget.Filter.FilterResults {
                // A null query becomes the text "null" here, so it is matched like any other
                // non-empty query.
                val charString = charSequence.toString()
                val results = android.widget.Filter.FilterResults()
                val itemList: Array<PendingInstallationsBean.Records>?
                if (charString.isEmpty()) {
                    // An empty query shows every row again.
                    itemList = items
                } else {
                    val filteredList = ArrayList<PendingInstallationsBean.Records>()
                    // Each row is kept when its lowercased truck_no contains the lowercased query,
                    // so "mh12" keeps "MH12AB1234"; a row with a null truck_no never matches
                    // because the check compares against true.
                    for (row in items!!) {
                        // keep rows whose truck number contains the query, ignoring case
                        if (row.truck_no?.lowercase(Locale.getDefault())?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true) {
                            filteredList.add(row)
                        }
                    }
                    itemList = filteredList.toTypedArray()
                }
                results.count = itemList!!.size
                results.values = itemList
                return results
            }

            protected override fun publishResults(charSequence: CharSequence?, filterResults: android.widget.Filter.FilterResults?) {
                // Runs on the main thread with the array built in performFiltering, which becomes
                // the displayed list.
                filteredItems = filterResults?.values as Array<PendingInstallationsBean.Records>?
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Ids follow the position, not the record, so a row's id changes when filtering moves it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface PendingInstallationsAdapterListener {
        fun onMapClick(truck: PendingInstallationsBean.Records?)
    }

    /**
     * Holds the generated row binding; onBindViewHolder sets its viewModel variable to the record
     * for that row.
     */
    class ViewHolder :RecyclerView.ViewHolder {
        val binding: ItemPendingInstallationsBinding

        constructor(binding: ItemPendingInstallationsBinding) : super(binding.root) {
            this.binding = binding
        }
    }
}
