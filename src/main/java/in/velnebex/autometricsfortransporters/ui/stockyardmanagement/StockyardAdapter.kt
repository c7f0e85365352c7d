/*
 * Shows stockyard vehicle records in a RecyclerView and lets the list be narrowed by VIN search.
 * updateList loads the data, performFiltering builds a subset from mlist, and publishResults swaps
 * that subset into filteredItems. Binding, item count and click callbacks all read filteredItems,
 * so they reflect the current search. Row button taps are passed to the StockyardListeners
 * supplied by the caller.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemStockyardLytBinding
import `in`.velnebex.autometricsfortransporters.utils.Util

class StockyardAdapter(var context: Context, var listener: StockyardListeners) :
    RecyclerView.Adapter<StockyardAdapter.Viewholders>(), Filterable {
    /**
     * mlist holds every record, while filteredItems holds only the rows on screen.
     */
    var mlist = ArrayList<StockyardBean>()
    var filteredItems = ArrayList<StockyardBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholders {
        var view =
            ItemStockyardLytBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Viewholders(view)
    }


    /**
     * Both fields end up pointing to the same list object, so until a search runs the displayed
     * rows are the full data. The whole view is then redrawn.
     */
    fun updateList(list: ArrayList<StockyardBean>) {
        mlist = list
        filteredItems = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Viewholders, position: Int) {
        holder.binding.vinNo.text = filteredItems.get(position).vin_number
        holder.binding.transporterNameLbl.text = filteredItems.get(position).transporter_name
        holder.binding.bayRakeCode.text = filteredItems.get(position).rake_no
        holder.binding.parkingCellNo.text = filteredItems.get(position).parking_cell
        // Row holders are recycled, so the time labels are cleared first. Without this, a
        // formatting failure part-way through would leave the previous row's times showing.
        holder.binding.gateInLbl.text = ""
        holder.binding.bayInLbl.text = ""
        holder.binding.bayOutLbl.text = ""
        holder.binding.gateOutLbl.text = ""
        try {
            holder.binding.gateInLbl.text =
                if (!filteredItems.get(position).gate_in_time.isNullOrEmpty()) Util.formatDateTime(
                    filteredItems.get(position).gate_in_time.toString()
                ) else ""
            holder.binding.bayInLbl.text =
                if (!filteredItems.get(position).bay_in_time.isNullOrEmpty()) Util.formatDateTime(
                    filteredItems.get(position).bay_in_time.toString()
                ) else ""
            holder.binding.bayOutLbl.text =
                if (!filteredItems.get(position).bay_out_time.isNullOrEmpty()) Util.formatDateTime(
                    filteredItems.get(position).bay_out_time.toString()
                ) else ""
            holder.binding.gateOutLbl.text =
                if (!filteredItems.get(position).gate_out_time.isNullOrEmpty()) Util.formatDateTime(
                    filteredItems.get(position).gate_out_time.toString()
                ) else ""
        } catch (e: Exception) {
            // Unparseable timestamps leave the remaining labels blank
        }

        // The callback gets the item at the position captured when this row was bound.
        holder.binding.btActions.setOnClickListener {
            listener.onActionsClicks(holder.binding.btActions, filteredItems.get(position))
        }
        holder.binding.statusBt.setOnClickListener {
            listener.onStstusClicks(holder.binding.btActions, filteredItems.get(position))
        }
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query returns mlist itself rather than a copy. Otherwise a row matches
                // when its VIN contains the query as a case-sensitive substring. For example,
                // "MA3" matches "MA3FXB12" but "ma3" does not. Rows with a null vin_number never
                // match.
                val filteredList = if (charSearch.isEmpty()) {
                    mlist
                } else {
                    val resultList = ArrayList<StockyardBean>()
                    for (row in mlist) {
                        if (row.vin_number?.toString()?.contains(constraint.toString()) == true) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }

                val filterResults = FilterResults()
                filterResults.count = filteredList.size
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(p0: CharSequence?, results: FilterResults?) {
                // Only values is read here, and it replaces the displayed list before the view is
                // redrawn. The count set in performFiltering is not used.
                filteredItems = results?.values as ArrayList<StockyardBean>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Keeps the row binding so that onBindViewHolder can reach the row's labels and buttons.
     */
    class Viewholders(val binding: ItemStockyardLytBinding) : RecyclerView.ViewHolder(binding.root)

    interface StockyardListeners {
        fun onActionsClicks(view: View, items: StockyardBean)
        fun onStstusClicks(view: View, items: StockyardBean)
    }


}
