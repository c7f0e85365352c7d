/*
 * Backs the truck checklist in a RecyclerView, where tapping a row flips the checked flag on its
 * TrucksBean and rebinds that row. The selection lives in the beans themselves, so the getters
 * read it back by walking items once the user is done. updateList must be called before any
 * getter, because the getters dereference items.
 */
package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemDialogTruckBinding

import org.json.JSONArray

class TrucksListDialogAdapter(private val context: Context) :
    RecyclerView.Adapter<TrucksListDialogAdapter.ViewHolder>() {
    var items: Array<TrucksBean>? = null
    var filteredItems: Array<TrucksBean>? = null

    fun updateList(list: Array<TrucksBean>) {
        items = list
        filteredItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (filteredItems == null) 0 else filteredItems!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never recycled into
     * a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDialogTruckBinding = ItemDialogTruckBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: TrucksBean? = filteredItems?.get(position)
        holder.binding.setViewModel(bean)
        holder.binding.cb.isChecked = bean!!.isChecked
        // The listener captures this bean and its position. notifyItemChanged rebinds the row so
        // that the checkbox shows the flipped flag.
        holder.binding.cl.setOnClickListener {
            bean.isChecked = !bean.isChecked
            notifyItemChanged(position)
        }
        holder.binding.executePendingBindings()
    }

    fun getSelectedCodes(): JSONArray {
        val selected = JSONArray()
        for (truck in items!!) {
            if (truck.isChecked) selected.put(truck.code)
        }
        return selected
    }

    fun getSelectedStringsArray(): JSONArray {
        val selected = JSONArray()
        for (truck in items!!) {
            if (truck.isChecked) selected.put(truck.name)
        }
        return selected
    }

    /**
     * Each checked name is followed by ", " and the last two characters are then cut. So with A
     * and B checked the result is "A, B", and with nothing checked it is an empty string.
     */
    fun getSelectedStrings(): String {
        val sb = java.lang.StringBuilder()
        for (truck in items!!) {
            if (truck.isChecked) {
                sb.append(truck.name).append(", ")
            }
        }
        return if (!TextUtils.isEmpty(sb.toString())) sb.substring(0, sb.toString().length - 2)
            .toString() else ""
    }

    fun getList(): Array<TrucksBean>? {
        return items
    }

    class ViewHolder(binding: ItemDialogTruckBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ItemDialogTruckBinding

        init {
            this.binding = binding
        }
    }
}
