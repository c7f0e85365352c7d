/*
 * Lists rail records in a RecyclerView, binding each record to a data-binding row layout and
 * sending row clicks to a listener. updateList sets both the full list and the shown list. The
 * filter builds a narrower shown list from the full list and publishes it back, so updateList must
 * run before any non-empty query. Each row's location line is built from the record's address and
 * timestamp. A separate method posts coordinates to a web endpoint and writes the returned address
 * into a given text view.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener

import `in`.velnebex.autometricsfortransporters.databinding.ItemRailManagementBinding
import `in`.velnebex.autometricsfortransporters.utils.MyTextViewRegular
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

class RailManagementAdapter(
    private val context: Context, private val listener: RailManagementAdapterListener?
) : RecyclerView.Adapter<RailManagementAdapter.ViewHolder>(), Filterable {

    /**
     * items is the full set the filter reads from, while filteredItems is the set that row binding
     * and the item count use.
     */
    var items: Array<RailBean.Records>? = null
    var filteredItems: Array<RailBean.Records>? = null
    /**
     * Row binding calls the constructor's listener, not this field, so reassigning it does not
     * change which callbacks fire.
     */
    var adapterListener: RailManagementAdapterListener? = listener

    /**
     * Both fields point to the same array, so any earlier filter is dropped until the filter runs
     * again.
     */
    fun updateList(list: Array<RailBean.Records>) {
        items = list
        filteredItems = list
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRailManagementBinding = ItemRailManagementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes filteredItems, not items.
        val data: RailBean.Records? = filteredItems?.get(position)
        holder.binding.viewModel = data
        // A TextView with marquee ellipsizing scrolls only while selected.
        holder.binding.tvLocation.isSelected = true
        val lat = data?.current_live_latitude
        val lng = data?.current_live_longitude
        val time = data?.timestamp
        // There are three cases: a non-empty timestamp shows the address and the formatted time,
        // otherwise a non-empty address shows alone, and otherwise the row's location block is
        // hidden. For example, an empty timestamp with address "Yard 3" shows "Current Location:
        // Yard 3".
        if (data != null && !time.isNullOrEmpty()) {
            holder.binding.llCurrentLocation.visibility = View.VISIBLE

            holder.binding.tvLocation.text = "Current Location: ${
                data.current_address
            }  Last updated on: ${Util.formatDateTime(data.timestamp.toString())}"


        } else if (!data?.current_address.isNullOrEmpty()) {
            holder.binding.llCurrentLocation.visibility = View.VISIBLE
            holder.binding.tvLocation.text = "Current Location: ${data.current_address}"


        } else {
            holder.binding.llCurrentLocation.visibility = View.GONE
        }

        // Handlers are reattached on every bind, so a recycled holder reports the record now at
        // its position. The handlers expect a non-null record.
        holder.binding.vehicleinfo.setOnClickListener {
            listener?.onItemClick(data!!)
        }
        holder.binding.btActions.setOnClickListener {
            listener?.onMenuClick(holder.binding.btActions, data!!)
        }
        holder.binding.btStatus.setOnClickListener {
            listener?.onSummeryClick(data!!)
        }
        holder.binding.executePendingBindings()

    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give zero rows.
        return if (!filteredItems.isNullOrEmpty()) filteredItems!!.size else 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Keeps records whose master reference number contains the query, ignoring case
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // An empty query restores the full list. A non-empty query requires items to be
                // set, because of items!!.
                val filteredList: Array<RailBean.Records>? = if (charSequence.toString().isEmpty()) {
                    items
                } else {
                    val filteredList = ArrayList<RailBean.Records>()
                    for (stop in items!!) {
                        if (stop.master_ref_no?.lowercase(Locale.getDefault())?.contains(
                                charSequence.toString().lowercase(Locale.getDefault())
                            ) == true
                        ) {
                            filteredList.add(stop)
                        }
                    }
                    filteredList.toTypedArray()
                }
                val filterResults = FilterResults()
                filterResults.count = filteredList!!.size
                filterResults.values = filteredList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Android's Filter runs performFiltering on a worker thread and this method on the
                // UI thread, so the shown list changes only here.
                filteredItems = filterResults?.values as Array<RailBean.Records>?
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The method sends lat and lng as a JSON body. Only a responseCode of 200 updates the view,
     * and the text comes from the first result's formatted_address. Errors are printed only.
     */
    fun getFormatedAddress(
        lat: String, long: String, time: String, tv_loc: MyTextViewRegular
    ) {
        val postData = JSONObject()
        postData.put("lat", lat)
        postData.put("lng", long)

        AndroidNetworking.post("https://api.example/foxtrot/dashboard/livedatabylatlng")
            .addJSONObjectBody(postData).setOkHttpClient(Util.okHttpClient).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    if (response?.optInt("responseCode") == 200) {
                        val results: JSONArray? = response.optJSONArray("results")
                        val jObj = results?.optJSONObject(0)
                        val address: String? = jObj?.optString("formatted_address")

                        // Unlike the text set during binding, this text puts the time before the
                        // address.
                        tv_loc.text = "Last updated on: $time Current Location: $address"

                    }

                }

                override fun onError(anError: ANError?) {
                    anError?.printStackTrace()
                }

            })
    }

    /**
     * The id is the row's position, so it follows the row's place rather than the record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so a holder is only reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(val binding: ItemRailManagementBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Every callback receives the bound record. onMenuClick also receives the actions button that
     * was tapped.
     */
    interface RailManagementAdapterListener {
        fun onItemClick(item: RailBean.Records)
        fun onMenuClick(view: View, item: RailBean.Records)
        fun onSummeryClick(item: RailBean.Records)
    }

}
