/*
 * Lists rail consignment records in a RecyclerView and narrows them by a search string. updateList
 * sets both the full array and the shown array; the filter builds a subset of items and
 * publishResults replaces filteredItems, which is what the item count and binding read. Each row
 * has two icons that step a label and time through transit stages, using the label's current text
 * as the stage, and every bind resets both labels to the first stage. A tap on the map icon hands
 * the row's record to the listener.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ItemRailConsignmentsBinding
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.util.Locale

class RailDetailAdapter(private val context: Context, private val listener: RailDetailAdapterListener?) :
    RecyclerView.Adapter<RailDetailAdapter.RailDetailViewHolder>(), Filterable {

    /**
     * Full, unfiltered records; the filter always searches this array, never filteredItems.
     */
    var items: Array<RailDetails.Records?>? = null
    /**
     * Records currently shown; it starts as the same array as items and is replaced by each filter
     * result.
     */
    var filteredItems: Array<RailDetails.Records?>? = null
    var adapterListener: RailDetailAdapterListener? = null

    init {
        this.adapterListener = listener
    }

    /**
     * Resets any active filter, because filteredItems is pointed back at the full list.
     */
    fun updateList(list: Array<RailDetails.Records?>) {
        this.items = list
        this.filteredItems = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null or empty filteredItems both count as zero rows.
        return if (filteredItems != null && filteredItems!!.isNotEmpty()){
            filteredItems!!.size
        }else{
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RailDetailViewHolder {
        val binding: ItemRailConsignmentsBinding = ItemRailConsignmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RailDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RailDetailViewHolder, position: Int) {
        // The click handlers below capture this record, so each tap reads the times of the row
        // bound at this position.
        val item = filteredItems?.get(position)
        holder.binding.viewModel = item


        // Each tap moves the dispatch label on to the next stage and shows that stage's time
        holder.binding.icCircle.setOnClickListener {
            // The shown label text is the only stage state. For example "dispatch from plant"
            // becomes "dispatch from loading yard" with expected_rake_dispatch_date, then
            // "unloading done at", then "dispatch to dealer", and any other text, including the
            // last stage, wraps back to the plant stage.
            val text = holder.binding.lblDispatchDatetime.text
            if (text == context.resources.getString(R.string.dispatch_from_plant)) {
                holder.binding.lblDispatchDatetime.text = context.resources.getString(R.string.dispatch_from_loading_yard)
                // A null time leaves the value text null, so the row shows no date for that stage.
                holder.binding.tvDispatchDatetime.text = item?.expected_rake_dispatch_date?.let { it1 -> Util.formatDateTime(it1) }
            } else if (text == context.resources.getString(R.string.dispatch_from_loading_yard)) {
                holder.binding.lblDispatchDatetime.text = context.resources.getString(R.string.unloading_done_at)
                holder.binding.tvDispatchDatetime.text = item?.vehicle_unloading_time?.let { it1 -> Util.formatDateTime(it1) }
            } else if (text == context.resources.getString(R.string.unloading_done_at)) {
                holder.binding.lblDispatchDatetime.text = context.resources.getString(R.string.dispatch_to_dealer)
                holder.binding.tvDispatchDatetime.text = item?.last_mile_dealer_dispatch_date?.let { it1 -> Util.formatDateTime(it1) }
            } else {
                holder.binding.lblDispatchDatetime.text = context.getString(R.string.dispatch_from_plant)
                holder.binding.tvDispatchDatetime.text = item?.first_mile_dispatch_time?.let { it1 -> Util.formatDateTime(it1) }
            }
        }
        // Each tap moves the "reached on" label on to the next stage and shows that stage's time
        holder.binding.icCircle1.setOnClickListener {
            // Same cycle with three stages: loading yard, then destination yard, then dealer, and
            // anything else returns to loading yard.
            val text = holder.binding.lblReachedOnDatetime.text
            if (text == context.resources.getString(R.string.loading_yard_reached_on)) {
                holder.binding.lblReachedOnDatetime.text = context.resources.getString(R.string.destination_yard_reached_on)
                holder.binding.tvReachedOnDatetime.text = item?.rake_delivery_point_reached_on?.let { it1 -> Util.formatDateTime(it1) }
            } else if (text == context.resources.getString(R.string.destination_yard_reached_on)) {
                holder.binding.lblReachedOnDatetime.text = context.resources.getString(R.string.reached_dealer)
                holder.binding.tvReachedOnDatetime.text = item?.recent_dealer_reported?.let { it1 -> Util.formatDateTime(it1) }
            } else {
                holder.binding.lblReachedOnDatetime.text = context.getString(R.string.loading_yard_reached_on)
                holder.binding.tvReachedOnDatetime.text = item?.loading_yard_reached_on?.let { it1 -> Util.formatDateTime(it1) }
            }
        }

        // Holders are reused with whatever stage the last tap left, so each bind starts both
        // labels again at their first stage.
        holder.binding.lblDispatchDatetime.text = context.getString(R.string.dispatch_from_plant)
        holder.binding.tvDispatchDatetime.text = item?.first_mile_dispatch_time?.let { it1 -> Util.formatDateTime(it1) }

        holder.binding.lblReachedOnDatetime.text = context.getString(R.string.loading_yard_reached_on)
        holder.binding.tvReachedOnDatetime.text = item?.loading_yard_reached_on?.let { it1 -> Util.formatDateTime(it1) }

        holder.binding.icMap.setOnClickListener {
            listener?.onMapClick(item!!)
        }

        // Applies the viewModel binding now rather than on the next frame, so the row is not drawn
        // with the previous record's values.
        holder.binding.executePendingBindings()
    }

    class RailDetailViewHolder(val binding: ItemRailConsignmentsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        /**
         * The position doubles as the item id, so an id only matches the same slot and not the
         * same record after filtering.
         */
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With the position as the view type, RecyclerView reuses a holder only for the same
        // position, never across rows.
        return position
    }

    interface RailDetailAdapterListener {
        fun onMapClick(item: RailDetails.Records)
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matching is case-insensitive: both the query and each field are lowercased with
                // the device locale before the substring test.
                val searchString = constraint.toString().lowercase(Locale.getDefault())
                val resultItems: Array<RailDetails.Records?>?
                if (constraint.toString().isEmpty()) {
                    resultItems = items
                } else {
                    val filteredList: ArrayList<RailDetails.Records?> = ArrayList()
                    // A record is kept if any one of the seven fields contains the query; null
                    // records and null fields never match. For example "ab" keeps a record whose
                    // vehicle_no is "MH12AB1234".
                    items!!.forEach { item ->
                        if (
                            item?.vehicle_no?.lowercase(Locale.getDefault())?.contains(searchString) == true ||
                            item?.storage_location?.lowercase(Locale.getDefault())?.contains(searchString) == true ||
                            item?.trailer_no?.lowercase(Locale.getDefault())?.contains(searchString) == true ||
                            item?.fnr_no?.lowercase(Locale.getDefault())?.contains(searchString) == true ||
                            item?.loadingyard?.lowercase(Locale.getDefault())?.contains(searchString) == true ||
                            item?.rake_destination_point_name?.lowercase(Locale.getDefault())?.contains(searchString) == true ||
                            item?.loading_officer_name?.lowercase(Locale.getDefault())?.contains(searchString) == true
                        ) {
                            filteredList.add(item)
                        }
                    }
                    resultItems = filteredList.toTypedArray()
                }

                val filterResults = FilterResults()
                filterResults.count = resultItems?.size!!
                filterResults.values = resultItems
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread after performFiltering, and the new array becomes the
                // one getItemCount and onBindViewHolder read.
                filteredItems = results?.values as Array<RailDetails.Records?>?
                notifyDataSetChanged()
            }

        }
    }
}
