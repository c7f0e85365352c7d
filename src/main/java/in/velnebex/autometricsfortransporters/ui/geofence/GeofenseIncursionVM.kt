/*
 * Fetches geofence incursion records for the signed-in transporter over a date range and exposes
 * them as LiveData for a fragment to observe. initDates works out a default window covering the
 * last five days, publishes both dates through fromDate and toDate, and then calls the
 * explicit-date overload of geofenceIncursionApi. The two-argument overload instead sends whatever
 * fromDate and toDate hold at call time, so those must already carry the wanted dates. Both
 * overloads build the same JSON body from the stored user details, post it, and push the parsed
 * list into mResponse. Empty results and errors are shown as alerts on the given view.
 */
package `in`.velnebex.autometricsfortransporters.ui.geofence

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class GeofenseIncursionVM : ViewModel() {

    /**
     * Recreated from the fragment's context on every API call, so it carries no state from one
     * call to the next.
     */
    var helper: SharedPreferenceHelper? = null
    var TAG = GeofenseIncursionVM::class.java.simpleName
    /**
     * Written only from the network callbacks via postValue; observers read it through response,
     * which exposes it read-only.
     */
    val mResponse: MutableLiveData<Array<GeofenceBean>> = MutableLiveData()
    val response: LiveData<Array<GeofenceBean>>
        get() = mResponse
    /**
     * Holds dd-MM-yyyy strings as built in initDates; the two-argument geofenceIncursionApi sends
     * them without reformatting.
     */
    val fromDate = MutableLiveData<String>()
    val toDate = MutableLiveData<String>()
    var selectedTrucks: MutableLiveData<String> = MutableLiveData("")
    var selectedTrucksArr: JSONArray = JSONArray()

    val mTrucks: MutableLiveData<Array<String>> = MutableLiveData()
    val trucksRes: LiveData<Array<String>>
        get() = mTrucks

    /**
     * loaderShow is passed straight through, so a caller can refresh the list without showing the
     * loading overlay.
     */
    fun initDates(
        fragment: GeofenceIncursionFragment,
        listview: RecyclerView,
        loaderShow: Boolean
    ) {
        // Get current date
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Subtract 5 days from the current date
        val calendar2 = Calendar.getInstance()
        // Adding -5 to DAY_OF_YEAR rolls back across month and year boundaries: day 3 of a month
        // that follows a 31-day month gives day 29 of that earlier month, and early in January the
        // year drops by one.
        calendar2.add(Calendar.DAY_OF_YEAR, -5)
        val year2 = calendar2[Calendar.YEAR]
        val month2 = calendar2[Calendar.MONTH]
        val day2 = calendar2[Calendar.DAY_OF_MONTH]

        // Calendar.MONTH is zero-based, hence the +1; %02d pads single digits, so the fifth day of
        // March becomes "05-03-" followed by the year.
        val endDate = "${String.format("%02d", day)}-${String.format("%02d", month + 1)}-$year"
        val startDate =
            "${String.format("%02d", day2)}-${String.format("%02d", month2 + 1)}-$year2"

        // Publish the dates and make the API call
        fromDate.postValue(startDate)
        toDate.postValue(endDate)

        geofenceIncursionApi(
            fragment, startDate, endDate,
            listview, loaderShow
        )
    }

    /**
     * Always shows the loader and takes both dates from fromDate.value and toDate.value.
     */
    fun geofenceIncursionApi(
        fragment: GeofenceIncursionFragment,
        view: View
    ) {
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        // getJSONObject throws JSONException when the stored details have no "user" object, and
        // the same holds for transporter_code below.
        var user =
            JSONObject(helper?.getUserDetails()).getJSONObject("user")

        var body = JSONObject()
        body.put("start_date", fromDate.value)
        body.put("end_date", toDate.value)
        // The array is sent as its JSON text in a single string field, e.g. ["T1","T2"], not as a
        // nested array.
        body.put("transporter_code", user.getJSONArray("transporter_code").toString())
        // group_code is sent only when vehicle_group has an entry, and then only its first one.
        val groupCode = user.optJSONArray("vehicle_group")
        if (groupCode !=null && groupCode.length() > 0){
            body.put("group_code", groupCode.get(0).toString())
        }

        // Make the Android Networking API call to get the geofence incursion data

        AndroidNetworking.post("https://fleet-api.example/foxtrot/consignees/mobiletptgeoincursions")
            .addJSONObjectBody(body)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObjectList(
                GeofenceBean::class.java,
                object : ParsedRequestListener<List<GeofenceBean>> {
                    // The list is posted even when empty, so observers replace any earlier rows
                    // before the alert appears.
                    override fun onResponse(response: List<GeofenceBean>) {
                        Util.dismissLoading()
                        // Update the list with the fetched data
                        mResponse.postValue(response.toTypedArray())
                        if (response.isEmpty()){
                            Util.showAlert(fragment.context,view,"No data available")
                        }
                    }

                    // The error detail from the networking library is shown to the user as-is.
                    override fun onError(anError: ANError) {
                        Util.dismissLoading()
                        anError.printStackTrace()
                        Util.showAlert(fragment.context, view, anError.errorDetail)
                    }
                })
    }

    /**
     * The loader is shown only when loaderShow is true, but both callbacks call dismissLoading
     * either way.
     */
    fun geofenceIncursionApi(
        fragment: GeofenceIncursionFragment,
        startDate: String,
        endDate: String,
        view: View,
        loaderShow: Boolean
    ) {
        if (loaderShow)
            Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        var user =
            JSONObject(helper?.getUserDetails()).getJSONObject("user")

        var body = JSONObject()
        body.put("start_date", startDate)
        body.put("end_date", endDate)
        val selectedTrucks = JSONArray()
        body.put("transporter_code", user.getJSONArray("transporter_code").toString())
        val groupCode = user.optJSONArray("vehicle_group")
        if (groupCode !=null && groupCode.length() > 0){
            body.put("group_code", groupCode.get(0).toString())
        }

        // Make the Android Networking API call to get the geofence incursion data

        AndroidNetworking.post("https://fleet-api.example/foxtrot/consignees/mobiletptgeoincursions")
            .addJSONObjectBody(body)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObjectList(
                GeofenceBean::class.java,
                object : ParsedRequestListener<List<GeofenceBean>> {
                    override fun onResponse(response: List<GeofenceBean>) {
                        Util.dismissLoading()
                        // Update the list with the fetched data
                        mResponse.postValue(response.toTypedArray())
                        if (response.isEmpty()){
                            Util.showAlert(fragment.context,view,"No data available")
                        }
                    }

                    override fun onError(anError: ANError) {
                        Util.dismissLoading()
                        anError.printStackTrace()
                        Util.showAlert(fragment.context, view, anError.errorDetail)
                    }
                })
    }
}
