/*
 * Shows night-driving trip rows in a RecyclerView through data binding and narrows them by truck
 * number. updateList stores one array as both the full list and the shown list. The Filter builds
 * a new shown list from the full list and publishes it back, so items keeps the unfiltered data.
 * Taps on a row's map icon go to the listener given at construction.
 */
package `in`.velnebex.autometricsfortransporters.ui.nightdriving

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemNightDrivingBinding

import java.util.Locale

class NightDrivingTripsAdapter(private val context: Context, private val listener: NightDrivingAdapterListener?) : RecyclerView.Adapter<NightDrivingTripsAdapter.ViewHolder>(), Filterable {
    /**
     * Full list from the last updateList call; filtering always starts from this array, never from
     * filteredItems.
     */
    var items: Array<NightDrivingBean.Response>? = null
    var filteredItems: Array<NightDrivingBean.Response>? = null
    var adapterListener: NightDrivingAdapterListener? = null
    /**
     * Clears any active filter, because both arrays now point to the new list. A null list shows
     * zero rows.
     */
    fun updateList(TripsList: Array<NightDrivingBean.Response>?) {
        items = TripsList
        filteredItems = TripsList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return if (filteredItems != null) filteredItems!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NightDrivingTripsAdapter.ViewHolder {
        val binding = ItemNightDrivingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NightDrivingTripsAdapter.ViewHolder, position: Int) {
        // The click lambda captures this item, so the listener gets the Response bound at this
        // position when the row was bound.
        val item = filteredItems?.get(position)
        holder.binding.viewModel = item
        holder.binding.icMap.setOnClickListener {
            listener?.onMapClick(item!!)
        }
        // Forces the pending binding to run now rather than on the next frame, so the row shows
        // its new data before layout.
        holder.binding.executePendingBindings()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charString: CharSequence?): FilterResults {
                val filteredList: Array<NightDrivingBean.Response>?
                filteredList = if (charString.toString().isEmpty()) {
                    items
                } else {
                    val filteredResponseList: MutableList<NightDrivingBean.Response> = ArrayList()
                    for (response in items!!) {
                        if (response.truck_no != null && response.truck_no!!.lowercase(Locale.getDefault()).contains(charString.toString().lowercase(Locale.getDefault()))) {
                            filteredResponseList.add(response)
                        }
                    }
                    filteredResponseList.toTypedArray()
                }
                val filterResults = FilterResults()
                filterResults.count = filteredList!!.size
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces only the shown list with the filter's result and redraws; items is left
                // untouched.
                filteredItems = filterResults?.values as Array<NightDrivingBean.Response>?
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemLayoutView: ItemNightDrivingBinding) : RecyclerView.ViewHolder(itemLayoutView.root) {
        val binding: ItemNightDrivingBinding

        init {
            binding = itemLayoutView
        }
    }

    init {
        adapterListener = listener
    }

    interface NightDrivingAdapterListener {
        fun onMapClick(truck: NightDrivingBean.Response)
    }
}
