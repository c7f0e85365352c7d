/*
 * Shows VIN strings in a RecyclerView, one row each with a delete icon. Delete taps go to the
 * VinsAdapterListener; the adapter never removes rows itself. Gson exports the same backing list
 * as a JsonArray or as a JSON string.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray

import `in`.velnebex.autometricsfortransporters.databinding.GateOutAdpterLytBinding

class GateoutAdapter(var context: Context, var list: ArrayList<String>, listener: VinsAdapterListener)  : RecyclerView.Adapter<GateoutAdapter.ViewHolder>()  {
    var adapterListener: VinsAdapterListener?      =   listener
    class ViewHolder(val binding: GateOutAdpterLytBinding) : RecyclerView.ViewHolder(binding.root)
    interface VinsAdapterListener{
        fun onDelete(item:String,pos:Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GateOutAdpterLytBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvVin.text = ""+list[position]

        // The position is captured when the row is bound, so the listener gets the index the row
        // had at its last bind.
        holder.binding.icDelete.setOnClickListener {
            adapterListener?.onDelete(list[position],position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getVinslist():JsonArray{
        if(list != null){
            return Gson().toJsonTree(list).asJsonArray
        }
        return JsonArray()
    }


    /**
     * Gson writes the list as a JSON array of strings, e.g. ["V1","V2"], returned as text rather
     * than as a JsonArray.
     */
    fun getVinsArr():String{
        return Gson().toJson(list).toString()
    }
}
