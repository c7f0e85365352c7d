/*
 * Binds a list of MenuBean entries as cards with text and an image, and sends each card click to
 * the MenuListner with the tapped entry. The list starts null, so the adapter shows no rows until
 * updateList is called.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemMenusBinding

class StockMenusAdapter(var context: Context,  var listener : MenuListner) :
    RecyclerView.Adapter<StockMenusAdapter.Viewholders>() {

    private var list: List<MenuBean>? = null

    class Viewholders(val binding: ItemMenusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholders {
        val binding = `in`.velnebex.autometricsfortransporters.databinding.ItemMenusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholders(binding)
    }

    override fun onBindViewHolder(holder: Viewholders, position: Int) {
        list?.let {
            val item = it[position]

            holder.binding.tvText.text = it[position].text
            holder.binding.ivImageview.setImageResource(it[position].image)

            // The click reads list at tap time, using the position bound here, so a later
            // updateList changes which entry is reported.
            holder.binding.cvCardview.setOnClickListener {
                listener.onActionsClicks(holder.binding.cvCardview, list!![position])
            }
        }
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must refresh
     * the adapter for rows to change.
     */
    fun updateList(list: List<MenuBean>) {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    interface MenuListner {
        fun onActionsClicks(view: View, items: MenuBean)
    }
}
