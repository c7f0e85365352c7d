/*
 * Lists VIN numbers as checkable rows and keeps the checked ones in selectedData, each wrapped in
 * double quotes. That list is reported to onVinnumberClickLIstener after every toggle. A row's
 * checked state is stored on its vinList item, so rebinding a recycled row restores it.
 * sendAllData switches to a select-all mode in which every row shows checked and disabled. In that
 * mode getAllLists returns the whole list; otherwise it returns an empty list, whatever rows are
 * ticked. Select-all changes neither selectedData nor the items' checked flags.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.autometricsfortransporters.databinding.BulkUploadLytBinding

class BulkUploadBayoutAdapter(
    val context: Context,
    list: ArrayList<vinList>,
    listener: onVinnumberClickLIstener
) :
    RecyclerView.Adapter<BulkUploadBayoutAdapter.ViewHolders>() {
    var vinNumberslist: ArrayList<vinList> = ArrayList()
    var clickedVinnumbersList: ArrayList<vinList> = ArrayList()
     var adapterLiteners: onVinnumberClickLIstener
     /**
      * Entries include the quote characters: VIN ABC is stored as "ABC" with quotes, and removal
      * matches that form.
      */
     var selectedData: ArrayList<String>

    init {
        this.adapterLiteners = listener
        this.selectedData = ArrayList<String>()
       this.vinNumberslist = list
    }

    var allCheckedListener : Boolean=false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        val binding =
            BulkUploadLytBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolders(binding)
    }

    var isSelectedAll : Boolean = false

    override fun onBindViewHolder(holder: ViewHolders, position: Int) {
if(isSelectedAll)
{
    // The listener is cleared before isChecked is set, so a recycled holder's old listener cannot
    // fire and edit selectedData.
    holder.binding.txtVinNo.setOnCheckedChangeListener(null)
    holder.binding.txtVinNo.text = vinNumberslist.get(position).vin_number
    holder.binding.txtVinNo.isChecked = true
    holder.binding.txtVinNo.isEnabled = false
}
 else
{
    holder.binding.txtVinNo.isEnabled = true
    // Same reason as above: restoring the stored checked state must not count as a user toggle.
    holder.binding.txtVinNo.setOnCheckedChangeListener(null)
    holder.binding.txtVinNo.text = vinNumberslist.get(position).vin_number
    holder.binding.txtVinNo.isChecked = vinNumberslist.get(position).checked
    holder.binding.txtVinNo.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            vinNumberslist.get(position).checked = true
            selectedData.add("\"" + vinNumberslist.get(position).vin_number + "\"")
        } else {
            try {
                vinNumberslist.get(position).checked = false
                // Walks backwards so removeAt does not shift entries not yet visited; every copy
                // of the quoted VIN is removed.
                for (index in selectedData.size - 1 downTo 0) {
                    if (selectedData.get(index).equals("\"" + vinNumberslist.get(position).vin_number + "\"")) {
                        selectedData.removeAt(index)
                    }
                }
            } catch (e: Exception) {
            }
        }
        Log.e("sele->", selectedData.toString())
        // The listener receives the adapter's own selectedData list, not a copy.
        adapterLiteners.onVinCLicks(selectedData)
    }
}

    }

fun sendAllData(selected: Boolean)
{
    allCheckedListener=selected
    isSelectedAll=selected

    // Rebinds every visible row so all of them switch mode together.
    notifyDataSetChanged()

}
    override fun getItemCount(): Int {
        return vinNumberslist.size
    }
    interface onVinnumberClickLIstener {
        fun onVinCLicks(vinNumber: ArrayList<String>)
    }

    /**
     * In select-all mode the caller gets the adapter's own list instance.
     */
    fun getAllLists() : ArrayList<vinList>
    {
        if(isSelectedAll) {
            return vinNumberslist
        }
        else
        {
            var emptyVinList : ArrayList<vinList> = ArrayList<vinList>()
            return emptyVinList
        }
    }
    class ViewHolders(binding: BulkUploadLytBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: BulkUploadLytBinding

        init {
            this.binding = binding
        }
    }

}
