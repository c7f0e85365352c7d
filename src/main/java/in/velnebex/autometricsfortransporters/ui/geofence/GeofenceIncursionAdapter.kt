/*
 * Shows geofence records in a RecyclerView and filters them by truck number. updateList sets both
 * the full and the shown array. The filter builds a subset from the full array and publishes it
 * into filteredItems, which counting and binding read. Each row binds its GeofenceBean to the
 * layout, formats the fence times, and forwards taps on the map icon to the listener.
 */
package `in`.velnebex.autometricsfortransporters.ui.geofence

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemGeofenceIncursionBinding
import `in`.velnebex.autometricsfortransporters.utils.Util

class GeofenceIncursionAdapter(
    private val context: Context,
    private val listener: Listener?
) : RecyclerView.Adapter<GeofenceIncursionAdapter.ViewHolder>(), Filterable {
    /**
     * items is the full list the filter searches; filteredItems is the shown subset; both stay
     * null until updateList.
     */
    var items: Array<GeofenceBean>? = null
    var filteredItems: Array<GeofenceBean>? = null
    var adapterListener: Listener? = listener

    interface Listener {
        fun onMapClick(truck: GeofenceBean)
    }

    /**
     * Resets the shown list to the full one, dropping any active filter.
     */
    fun updateList(list: Array<GeofenceBean>) {
        items = list
        filteredItems = list
        notifyDataSetChanged()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * A null or empty list both give 0 rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        filteredItems?.let {
            if (it.isNotEmpty()) {
                count = it.size
            }
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var binding: ItemGeofenceIncursionBinding =
            ItemGeofenceIncursionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val truck =
            filteredItems?.let { if (position == 0) it[position] else it[position] }
        holder.binding.viewModel = truck
        // With a null listener the tap does nothing.
        holder.binding.icMap.setOnClickListener() {
            listener?.onMapClick(truck!!)
        }
        try{

            // A null time passes this check and reaches formatDateTime as "null", while an empty
            // one skips setText. Any exception raised while formatting is swallowed.
            if (truck?.first_inside_fence!="") {
                holder.binding.tvAlertType.setText(Util.formatDateTime(truck?.first_inside_fence.toString()));
            }
            if (truck?.first_outside_fence!="") {
                holder.binding.tvOutsideFense.setText(Util.formatDateTime(truck?.first_outside_fence.toString()));
            }
        }
        catch (e:Exception){
        }

        holder.binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(val binding: ItemGeofenceIncursionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList: Array<GeofenceBean>?
                if (constraint.toString().isEmpty()) {
                    filteredList = items
                } else {
                    val resultList: MutableList<GeofenceBean> = ArrayList()
                    for (truck in items!!) {

                        truck.truck_no?.let {
                            // Case-insensitive substring match, so "ab" keeps "MH12AB"; records
                            // with a null truck_no never match.
                            if (it.lowercase().contains(constraint.toString().lowercase()))
                                resultList.add(truck)
                        }

                    }
                    filteredList = resultList.toTypedArray<GeofenceBean>()
                }

                return FilterResults().apply {
                    this.count = filteredList!!.size
                    this.values = filteredList
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Only filteredItems changes, so a later empty query restores the full items
                // array.
                filteredItems = results?.values as Array<GeofenceBean>
                notifyDataSetChanged()
            }
        }
    }
}
