/*
 * Shows harsh braking and acceleration alert records in a RecyclerView and lets them be narrowed
 * by truck number. updateList replaces the full array and resets the shown array to it. The filter
 * builds a subset of items, and publishResults swaps it into filteredItems, which is the only
 * array that counting and binding read. A tap on a row's map icon passes that row's record to the
 * listener.
 */
package `in`.velnebex.autometricsfortransporters.ui.harshbreaking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.databinding.ItemHarshbreakingBinding

class HarshBreakingAdapter(private val context: Context, private val listener: HarshBreakingListener?) :
    RecyclerView.Adapter<HarshBreakingAdapter.ViewHolder>(), Filterable {

    var items: Array<HarshBreakingBean.Response?>? = emptyArray()

    /**
     * Null until updateList or a filter result arrives, which gives zero rows.
     */
    var filteredItems: Array<HarshBreakingBean.Response?>? = null

    var adapterListener: HarshBreakingListener? = listener

    fun updateList(list: Array<HarshBreakingBean.Response?>) {

        this.items = list

        // Both names point to the same array, so an empty query later shows every record again.
        this.filteredItems = this.items

        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return if (!filteredItems.isNullOrEmpty()) filteredItems!!.size else 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row its own view type, so onCreateViewHolder runs per
        // distinct position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemHarshbreakingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val vm = filteredItems?.get(position)

        holder.binding.viewModel = vm

        // Alert id 13 marks harsh braking; everything else is shown as acceleration
        if (vm?.alert_id == "13") {

            holder.binding.tvAlertType.text = "Harsh Breaking"

        } else {
            holder.binding.tvAlertType.text = "Accelerations"

        }

        holder.binding.icMap.setOnClickListener {

            // vm is captured when the row is bound, so the click reports the record shown at that
            // time.
            listener?.onMapClick(vm!!)
        }

        holder.binding.executePendingBindings()
    }

    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                // An empty query returns the full items array itself rather than a copy.
                val filtered = if (charSequence.toString().isEmpty()) items
                else {
                    val f = ArrayList<HarshBreakingBean.Response?>()

                    for (dri in items!!)
                        // This is a case-insensitive substring match, so the query "MH12" keeps
                        // truck_no "mh12ab1234". Null entries and entries with a null truck_no are
                        // dropped.
                        if (dri?.truck_no?.lowercase()
                                ?.contains(charSequence.toString().lowercase()) == true)
                            f.add(dri)
                    f.toTypedArray()
                }

                val result = FilterResults()

                result.count = filtered!!.size

                result.values = filtered

                return result
            }

            override fun publishResults(charSequence: CharSequence?, result: FilterResults?) {

                // Filter runs performFiltering off the main thread and this method on it, so the
                // swap and refresh happen on the UI thread.
                filteredItems = result?.values as Array<HarshBreakingBean.Response?>

                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(val binding: ItemHarshbreakingBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface HarshBreakingListener {

        fun onMapClick(truck: HarshBreakingBean.Response)
    }
}
