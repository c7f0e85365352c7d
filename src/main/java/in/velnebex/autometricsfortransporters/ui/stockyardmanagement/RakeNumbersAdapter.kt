/*
 * Shows rake numbers as checkboxes in a RecyclerView, tracks which ones are ticked, reports them,
 * and filters the shown rows by prefix. rakeNumbersList is the list that gets bound and counted.
 * filteredItems keeps the list given at construction, so each filter pass starts again from the
 * full set. Each tick or untick updates the item's checked flag and selectedData, then hands
 * selectedData to adapterListener.rakeId. When actionType is "gate Out", a second tick is undone,
 * so at most one rake stays selected.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemsRakesListLytBinding

class RakeNumbersAdapter ( val context:Context, mlist: ArrayList<RakesList>, var adapterListener: onItemCheckedListener, var actionType: String) : RecyclerView.Adapter<RakeNumbersAdapter.ViewHolders>(), Filterable {


    /**
     * Rows currently shown; publishResults replaces it with each filter result.
     */
    var rakeNumbersList = ArrayList<RakesList>()
    /**
     * Rake numbers ticked so far, in tick order; this list itself is passed to the listener, not a
     * copy.
     */
    var selectedData = ArrayList<String>()
    var filteredItems : ArrayList<RakesList> = ArrayList()


    /**
     * Both fields start as the same list object, so checked flags set on rows are seen through
     * either one until a filter replaces rakeNumbersList.
     */
    init {
        this.rakeNumbersList = mlist
        this.filteredItems = rakeNumbersList

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        return ViewHolders(ItemsRakesListLytBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolders, position: Int) {
        holder.binding.apply {
            // Drop any listener a recycled view still holds, so setting isChecked below does not
            // fire it for the wrong row.
            cbRakeIdNo.setOnCheckedChangeListener(null)
            cbRakeIdNo.text = rakeNumbersList[position].rake_num
            cbRakeIdNo.isChecked =  rakeNumbersList[position].checked
            cbRakeIdNo.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    rakeNumbersList[position].checked = true
                    // "gate Out" allows only a single rake to be selected
                    if(actionType=="gate Out" && selectedData.size >= 1) {
                        Toast.makeText(context,"Please Select Only One RakeID",Toast.LENGTH_SHORT).show()
                        // Undoing the tick through buttonView re-enters this listener with
                        // isChecked false, so rakeId is called once from there and again below.
                        rakeNumbersList[position].checked = false
                        buttonView.isChecked = false
                    } else {
                        selectedData.add(rakeNumbersList[position].rake_num)
                    }
                } else {
                    rakeNumbersList[position].checked = false
                    if(selectedData.contains(rakeNumbersList[position].rake_num)) {
                        selectedData.remove(rakeNumbersList[position].rake_num)
                    }
                }
                adapterListener.rakeId(selectedData)
            }
        }
    }

    override fun getItemCount(): Int {
        return rakeNumbersList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Empty text gives back the full list; otherwise the match is a case-sensitive
                // prefix, e.g. "R1" keeps "R12" but not "AR1".
                val filteredList: ArrayList<RakesList> = if (constraint.toString().isEmpty()) {
                    filteredItems
                } else {
                    val filteredList = ArrayList<RakesList>()
                    for (item in filteredItems) {
                        if (item.rake_num.startsWith(constraint.toString())) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.count = filteredList.size
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                Log.e("res->", results!!.values.toString())
                this@RakeNumbersAdapter.rakeNumbersList = results.values as ArrayList<RakesList>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolders(val binding: ItemsRakesListLytBinding) : RecyclerView.ViewHolder(binding.root) {
    }


    interface onItemCheckedListener {
        fun rakeId(number: ArrayList<String>)
    }
}
