/*
 * Shows VIN strings in a RecyclerView, each row with a delete icon that reports the item and its
 * position to the VinsAdapterListener. updateList swaps in a whole new array and redraws every
 * row. With type "first" an entry such as "VIN(dealer)" is split into the VIN and the dealer name;
 * any other type shows only the part before "(" and hides the dealer field. vinslist and vinsArr
 * turn the current items into a Gson JsonArray or JSON text.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import `in`.velnebex.autometricsfortransporters.databinding.ItemVinBinding

class VinsListAdapter() : RecyclerView.Adapter<VinsListAdapter.ViewHolder>() {

    /**
     * Keeps the given array itself, not a copy, and notifyDataSetChanged rebinds all rows because
     * no difference is computed.
     */
    fun updateList(list: Array<String>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Only "first" shows the dealer field; any other value, including null, hides it.
     */
    var type: String? = null

    var adapterListener: VinsAdapterListener? = null
    var items: Array<String>? = null

    constructor(listener: VinsAdapterListener, type: String) : this() {
        this.adapterListener = listener
        this.type = type
    }

    interface VinsAdapterListener {
        fun onDelete(item: String, pos: Int)
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemVinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)

        // Example: "MA123(North Depot)" splits into "MA123" and "North Depot)", and dropping the
        // last character leaves "North Depot" as the dealer.
        if (type == "first") {
            val list = item?.split("(")

            holder.binding.tvVin.text = list?.get(0)
            holder.binding.tvDealer.visibility = View.VISIBLE
            holder.binding.tvDealer.text = list?.get(1)?.let { it.substring(0, it.length-1) }
        } else {
            if (item?.contains("(")!!) {
                val list = item.split("(")
                holder.binding.tvVin.text = list[0]
            } else {
                holder.binding.tvVin.text = item
            }
            holder.binding.tvDealer.visibility = View.GONE
        }

        // The position is captured at bind time, so the listener receives the index this row had
        // when it was last bound.
        holder.binding.icDelete.setOnClickListener {
            adapterListener?.onDelete(item!!, position)
        }

        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemVinBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null items array yields an empty JsonArray rather than null.
     */
    val vinslist: JsonArray get() {
        return if (items != null) {
            Gson().toJsonTree(items).asJsonArray
        } else {
            JsonArray()
        }
    }

    /**
     * Gson writes a null items array as the text "null", not as "[]".
     */
    val vinsArr: String get() {
        val json = Gson().toJson(items)
        return json
    }
}
