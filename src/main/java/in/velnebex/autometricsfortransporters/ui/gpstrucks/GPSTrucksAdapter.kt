/*
 * Shows trucks in a RecyclerView, giving each row a status label and icon tint chosen by
 * filterType, plus a tappable driver phone line. updateList replaces both the full list and the
 * displayed list and sets the styling mode. getFilter narrows the displayed list by a
 * case-insensitive substring of truck_no, always searching the full list. Positions and counts
 * come from filteredItems, and clicks on the vehicle area or the phone text go to the listener.
 */
package `in`.velnebex.autometricsfortransporters.ui.gpstrucks

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ItemTruckBinding
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.util.Locale

class GPSTrucksAdapter(private val context: Context, private val listener: GPSTrucksAdapterListener) : RecyclerView.Adapter<GPSTrucksAdapter.MyViewHolder>(), Filterable {

    /**
     * items is the full list kept for filtering; filteredItems is what is displayed and indexed by
     * position.
     */
    var items: Array<Totalrecords?>? = null
    var filteredItems: Array<Totalrecords?>? = null
    /**
     * Holds the same listener as the constructor parameter; vehicle clicks use this field while
     * phone clicks use listener directly.
     */
    var adapterListener: GPSTrucksAdapterListener = listener
    /**
     * "all", "travel", "idle" and "inactive" select the styling in onBindViewHolder; any other
     * value leaves the status text and icon as the inflated or recycled row had them.
     */
    var filterType = ""

    interface GPSTrucksAdapterListener{
        fun onTruckClick(truck: Totalrecords?)
        fun onPhoneClick(mobile: String)
    }

    class MyViewHolder(val binding: ItemTruckBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTruckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Resets the displayed list to the whole new list, so any text filter has to be applied again
     * afterwards.
     */
    fun updateList(list: Array<Totalrecords?>, filterType: String) {
        this.items = list
        this.filteredItems = list
        this.filterType = filterType
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val truck = filteredItems?.get(position)
        holder.binding.viewModel = truck
        when (filterType) {
            "all" -> {
                // A travelstatus of 24 or more marks the truck InActive in grey before speed is
                // even checked.
                if(truck?.travelstatus!=null && truck?.travelstatus?.toInt()!!>=24){
                    holder.binding.tvTruckStatus.visibility = View.VISIBLE
                    holder.binding.tvTruckStatus.text = "InActive"
                    holder.binding.icTruck.setColorFilter(ContextCompat.getColor(context, R.color.text_light_grey))

                }else {
                    // A null or non-numeric speed reads as 0.0 and falls into the idle branch;
                    // "12.5" shows Travelling with a green icon.
                    if ((truck?.last_known_speed?.toDoubleOrNull() ?: 0.0) > 0) {
                        holder.binding.tvTruckStatus.setText("Travelling")
                        holder.binding.tvTruckStatus.visibility = View.VISIBLE
                        holder.binding.icTruck.setColorFilter(ContextCompat.getColor(context, R.color.truck_green))
                    }else {
                        holder.binding.tvTruckStatus.visibility = View.VISIBLE
                        if(!truck?.elaped_time_from_last_moved_seconds.isNullOrEmpty()) {
                            // The seconds string is turned into a Long for Util.convertSeconds;
                            // toLong throws if it is not a whole number.
                            var seconds = truck?.elaped_time_from_last_moved_seconds?.toLong()
                            holder.binding.tvTruckStatus.setText(
                                "Idle (${
                                    Util.convertSeconds(
                                        seconds!!
                                    )
                                })"
                            )
                        }
                        holder.binding.icTruck.setColorFilter(ContextCompat.getColor(context, R.color.truck_red))
                    }
                }
            }
            "travel" -> {
                holder.binding.tvTruckStatus.visibility = View.GONE
                holder.binding.icTruck.setColorFilter(ContextCompat.getColor(context, R.color.truck_green))
            }
            "idle" -> {
                holder.binding.tvTruckStatus.visibility = View.VISIBLE
                // In idle mode only trucks that have elapsed seconds get new status text and the
                // red tint.
                if (truck?.elaped_time_from_last_moved_seconds.isNullOrEmpty()) {

                } else {
                    var seconds = truck?.elaped_time_from_last_moved_seconds?.toLong()
                    holder.binding.tvTruckStatus.setText("Idle (${seconds?.let { Util.convertSeconds(it) }})")
                    holder.binding.icTruck.setColorFilter(ContextCompat.getColor(context, R.color.truck_red))
                }
            }
            "inactive" -> {
                holder.binding.tvTruckStatus.visibility = View.GONE
                holder.binding.icTruck.setColorFilter(ContextCompat.getColor(context, R.color.text_light_grey))
            }
        }

        // The click reads filteredItems at the position captured at bind time, so it refers to
        // whatever truck sits at that index in the list current at click time.
        holder.binding.vehicleinfo.setOnClickListener {
            if (adapterListener != null) {
                adapterListener.onTruckClick(filteredItems!![position])
            }
        }

        holder.binding.tvDriverPhno.visibility = View.VISIBLE
        // driver_mobile_no is preferred and driver_mobile_no_1 is the fallback; the line is hidden
        // when both are empty and otherwise reads number(name).
        if(TextUtils.isEmpty(truck?.driver_mobile_no) && TextUtils.isEmpty(truck?.driver_mobile_no_1)) {
            holder.binding.tvDriverPhno.visibility = View.GONE
        }else if(!TextUtils.isEmpty(truck?.driver_mobile_no)) {
            holder.binding.tvDriverPhno.setText("${truck?.driver_mobile_no}(${truck?.driver_name})")
        }else {
            holder.binding.tvDriverPhno.setText("${truck?.driver_mobile_no_1}(${truck?.driver_name})")
        }

        // The number is the text before the driver name in brackets
        holder.binding.tvDriverPhno.setOnClickListener { v ->
            val stVal = holder.binding.tvDriverPhno.text.toString().split("(")
            listener.onPhoneClick(stVal[0])
        }

        // Applies the viewModel binding immediately so the row is complete before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // Returns 0 until updateList has supplied a list.
        return filteredItems?.size?:0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Empty text restores the full list; otherwise a truck is kept if its truck_no
             * contains the text case-insensitively in the default locale, e.g. "ab" matches
             * "MH12AB34", while entries with a null truck_no are dropped.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val filteredList: Array<Totalrecords?>?

                if (constraint.toString().isEmpty())
                    filteredList = items
                else {
                    val resultList: ArrayList<Totalrecords?> = ArrayList()
                    // Requires updateList to have run first, since items is dereferenced with !!.
                    items!!.forEach { truck ->
                        val vehicleNo = truck?.truck_no
                        if (vehicleNo != null){
                            if (vehicleNo.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))){
                                resultList.add(truck)
                            }
                        }
                    }
                    filteredList = resultList!!.toTypedArray()
                }

                val filterResults = FilterResults()
                filterResults.count = filteredList!!.size
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Runs on the main thread and swaps the displayed list; any exception raised here is
             * caught and ignored, and the previous list then stays on screen.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                try {
                    if (results != null) {
                        filteredItems = results.values as Array<Totalrecords?>
                        notifyDataSetChanged()
                    }
                }catch (e: Exception){

                }
            }
        }
    }

    /**
     * Item ids are just positions, so they change whenever the filtered list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so rows are recycled only into holders created for that
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
