/*
 * Shows an array of consignments in a RecyclerView, one inflated item layout per row, with the
 * row's data-binding variable set to the consignment at that position. updateList stores the new
 * array as both the full and the filtered list and redraws every row. Rows are counted and bound
 * from the filtered array only. The listener interface declares no methods.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemConsignmentsBinding
import `in`.velnebex.autometricsfortransporters.ui.msiltrips.ConsignmentsBean

class ConsignmentsAdapter(private val listener: ConsignmentsAdapterListener) :
    RecyclerView.Adapter<ConsignmentsAdapter.ConsignmentsViewHolder>() {
    var items: Array<ConsignmentsBean.Consignments>? = null
    var filteredItems: Array<ConsignmentsBean.Consignments>? = null
    var adapterListener: ConsignmentsAdapterListener = listener


    fun updateList(list: Array<ConsignmentsBean.Consignments>) {
        this.items = list
        this.filteredItems = list
        notifyDataSetChanged()
    }

    class ConsignmentsViewHolder(val binding: ItemConsignmentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ConsignmentsAdapterListener

    override fun getItemCount(): Int {
        // A null or empty filtered array counts as zero rows, so nothing is bound before
        // updateList supplies data.
        return if (filteredItems.isNullOrEmpty().not()) filteredItems!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsignmentsAdapter.ConsignmentsViewHolder {
        val binding = ItemConsignmentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ConsignmentsAdapter.ConsignmentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConsignmentsAdapter.ConsignmentsViewHolder, position: Int) {
        // Applying the binding now makes the row show this consignment before it is drawn, rather
        // than on a later frame.
        holder.binding.viewModel = filteredItems?.get(position)
        holder.binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
