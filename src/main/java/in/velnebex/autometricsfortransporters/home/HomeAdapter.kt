/*
 * Lists trucks in a RecyclerView and narrows them by search text through its Filter. updateList
 * stores the full array and shows all of it. The filter builds a subset of that full array, and
 * publishResults swaps the subset in as filteredItems, which is what rows are counted and bound
 * from. Each row is bound to a TrucksBean.Totalrecords made by round-tripping the record through
 * Gson JSON, so fields are copied by matching serialized name. The status text is set in code, and
 * a click hands the original record to the listener.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

import `in`.velnebex.autometricsfortransporters.databinding.ItemTruckBinding
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.util.Locale

class HomeAdapter(private val listener: HomeAdapterListener) : RecyclerView.Adapter<HomeAdapter.MyViewHolder>(),
    Filterable {
    /**
     * The full list. Filtering always searches this array, not filteredItems, so shortening a
     * query brings back trucks that a longer query hid.
     */
    var items: Array<TruckModel.Records>? = null
    var filteredItems: Array<TruckModel.Records>? = null
    var adapterListener: HomeAdapterListener = listener


    class MyViewHolder(val binding: ItemTruckBinding) : RecyclerView.ViewHolder(binding.root)

    interface HomeAdapterListener {
        fun onTruckClick(truck: TruckModel.Records)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTruckBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    fun updateList(list: Array<TruckModel.Records>) {
        this.items = list
        this.filteredItems = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val records: TruckModel.Records? = filteredItems?.get(position)
        // Gson copies only the fields whose serialized names match in both classes. Any other
        // field keeps its default in the bound object.
        holder.binding.viewModel = Gson().fromJson(Gson().toJson(records), TrucksBean.Totalrecords::class.java)
        // The idle seconds arrive as a string, and "0" means the truck is moving. Any other value
        // must be a numeric string or null: null shows plain "Idle" and non-digits make toLong throw.
        if (records?.elaped_time_from_last_moved_seconds == "0")
            holder.binding.tvTruckStatus.text = "Travelling"
        else {
            val idleSeconds = records?.elaped_time_from_last_moved_seconds?.toLong()
            holder.binding.tvTruckStatus.text =
                if (idleSeconds != null) "Idle (" + Util.convertSeconds(idleSeconds) + ")" else "Idle"
        }
        // The listener is replaced on every bind, so a reused holder reports the record at its
        // latest position.
        holder.binding.vehicleinfo.setOnClickListener {
            adapterListener?.onTruckClick(records!!)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return filteredItems?.size ?: 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The Filter framework runs this method off the main thread and runs publishResults on
             * it. A null query becomes the text "null" through toString.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // An empty query returns the full array itself. Otherwise both sides are
                // lowercased with the default locale, so "ab" matches a truck_no of "MH12AB34".
                // Records with a null truck_no never match a non-empty query.
                val items = if (charSequence.toString().isEmpty())
                    this@HomeAdapter.items
                else {
                    val list = ArrayList<TruckModel.Records>()
                    for (records in this@HomeAdapter.items.orEmpty()) {
                        if (records.truck_no?.lowercase(Locale.getDefault())
                                ?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true)
                            list.add(records)
                    }
                    list.toTypedArray()

                }
                val filterResults = FilterResults()
                filterResults.count = items?.size ?: 0
                filterResults.values = items
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null result leaves filteredItems null, which getItemCount turns into zero
                // rows.
                this@HomeAdapter.filteredItems = filterResults?.values as Array<TruckModel.Records>?
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
