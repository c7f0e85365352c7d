/*
 * Shows one RecyclerView row per GPS-tracked truck device and lets the list be narrowed by device
 * id. updateList replaces both the full list and the visible list. The Filter reads the full list
 * and writes the visible list, and item count and binding use only the visible list. Each row
 * shows device details, a rounded battery value and a status worked out from travel status, speed
 * and idle time. Tapping the map icon passes the row's truck to the listener.
 */
package `in`.velnebex.autometricsfortransporters.ui.rake

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ItemRakeDeviceBinding
import `in`.velnebex.autometricsfortransporters.ui.rake.GPSIntegrationBean.TotalAllTrucks
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.util.Locale
import kotlin.math.roundToInt

class GPSIntegrationAdapter(
    private val context: Context,
    val listener: GPSIntegrationListners
) : RecyclerView.Adapter<GPSIntegrationAdapter.ViewHolder>(),
    Filterable {
    /**
     * mlist holds every truck last passed to updateList, and filteredItems holds what is shown.
     */
    var mlist = listOf<GPSIntegrationBean.TotalAllTrucks?>()
    var filteredItems = listOf<GPSIntegrationBean.TotalAllTrucks?>()
    /**
     * Both lists are set to the new data, so any earlier filter is dropped until the filter runs
     * again.
     */
    fun updateList(list: Array<TotalAllTrucks>) {
        mlist = list.toList()
        filteredItems = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRakeDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry still takes a row, but its views are left unbound.
        filteredItems[position]?.let { holder.bind(it, position) }
    }

    override fun getItemCount(): Int {
        return filteredItems?.size ?: 0
    }

    override fun getFilter(): Filter {

        val filter: Filter = object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null query becomes the text "null" through toString, so only an empty query
                // returns the whole list.
                val filterValue = if (charSequence.toString().isEmpty()) {
                    mlist
                } else {
                    val filteredList = ArrayList<TotalAllTrucks?>()

                    // Case-insensitive match on the device id
                    for (model in mlist) {
                        // For example, the query "AB1" matches device_id "xab12". Trucks with a
                        // null device_id never match.
                        if (model?.device_id?.lowercase(Locale.getDefault())
                                ?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true
                        ) {

                            filteredList.add(model)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.count = filterValue?.size ?: 0
                filterResults.values = filterValue
                return filterResults
            }


            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // The cast relies on performFiltering always storing a List in values. Setting the
                // visible list and notifying happens here, on the UI thread.
                filteredItems =
                    filterResults?.values as List<GPSIntegrationBean.TotalAllTrucks?>;
                notifyDataSetChanged()
            }
        }
        return filter
    }

    interface GPSIntegrationListners {
        fun onMapClick(data: TotalAllTrucks)
    }

    inner class ViewHolder(val binding: ItemRakeDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TotalAllTrucks, position: Int) {
            // The click listener is set again on each bind, so a recycled row reports the truck it
            // currently shows.
            binding.icMap.setOnClickListener {
                listener.onMapClick(data)
            }
            binding.tvDeviceId.text = data?.device_id
            binding.tvDeviceName.text = data?.truck_no
            // The battery value is rounded to the nearest whole number, e.g. "87.6" shows as 88.
            // When it is null the text is cleared.
            binding.tvBatteryPercentage.text = data?.battery_percentage?.let {
                it.toDouble().roundToInt().toString()
            }
            binding.tvSpeed.text = data.last_known_speed
            binding.tvAddress.text = data.address
            // A null timestamp sets the text to null, which clears the field.
            binding.tvLastPacketTime.text =
                data?.timestamp?.let { Util.formatDateTime(it) }

            binding.tvDistanceToday.text = data.today_distance
            // The checks run in order: an exact, case-sensitive "Inactive" wins. Next, a speed
            // above zero shows "Travelling", so "12.5" travels. A null or non-numeric speed counts
            // as 0.0 and shows Idle.
            if (data.travel_status != null && data.travel_status.equals("Inactive")){
                binding.tvStatus.text = "Inactive"
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_light_grey
                    )
                )
            }else if ((data.last_known_speed?.toDoubleOrNull() ?: 0.0) > 0) {
                binding.tvStatus.text = "Travelling"
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.truck_green
                    )
                )
            } else {
                // The elapsed value must be a whole-number string. A value such as "12.5" makes
                // toLong throw a NumberFormatException.
                if (!data.elaped_time_from_last_moved_seconds.isNullOrEmpty()) {
                    binding.tvStatus.text =
                        "Idle (" + Util.convertSecondsDHM(data.elaped_time_from_last_moved_seconds?.toLong()!!) + ")"
                } else {
                    // A null or empty elapsed time shows a zero idle duration instead.
                    binding.tvStatus.text = "Idle (00:00)"
                }
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.truck_red
                    )
                )
            }
        }
    }
}
