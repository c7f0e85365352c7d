/*
 * Fetches the stoppage report for a date range and an optional truck from the server, and
 * publishes the rows through LiveData. initDates fills fromDate and toDate with a default range
 * and makes the first request. Both stoppageApi overloads read the saved user JSON, build the same
 * request body, post it, and put the parsed rows into mResponse. Failures are shown as an alert.
 * The four-argument overload reads fromDate and toDate, so those must already hold values when it
 * is called.
 */
package `in`.velnebex.autometricsfortransporters.ui.stoppage

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.database.TrucksRepository
import `in`.velnebex.autometricsfortransporters.utils.Constants
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class StoppageVM : ViewModel() {

    var TAG = StoppageVM::class.java.simpleName
    /**
     * Replaced on every successful response, including with an empty array, so observers always
     * see the latest result only.
     */
    val mResponse = MutableLiveData<Array<StoppageBean>>()
    var trucks: LiveData<List<String>>? = null
    val response: LiveData<Array<StoppageBean>>
        get() = mResponse

    val fromDate = MutableLiveData<String>()
    val toDate = MutableLiveData<String>()
    var helper: SharedPreferenceHelper? = null
    var selectedTrucks = MutableLiveData<String>("")
    var selectedTrucksArr: JSONArray = JSONArray()
    val mTrucks = MutableLiveData<Array<String>>()
    val trucksRes: LiveData<Array<String>>
        get() = mTrucks

    /**
     * The !! throws a NullPointerException if the repository returns null. The returned LiveData
     * is also kept in trucks.
     */
    fun getTrucks(context: Context): LiveData<List<String>> = TrucksRepository.getAllTrucks(context)!!.also {
        trucks = it
    }

    /**
     * Builds the default range from two days ago to today as dd-MM-yyyy strings. For example, on
     * 01-01 the start date becomes 30-12 of the previous year.
     */
    fun initDates(
        fragment: StoppageFragment,
        listview: RecyclerView,
        showLoader: Boolean
    ) {

        // Default range: two days ago until today
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val previousDay = Calendar.getInstance().apply {
            // Adding to DAY_OF_YEAR makes Calendar roll the month and year back as needed.
            add(Calendar.DAY_OF_YEAR, -2)
        }
        val lastYear = previousDay[Calendar.YEAR]
        val lastMonth = previousDay[Calendar.MONTH]
        val lastDay = previousDay[Calendar.DAY_OF_MONTH]

        val strDay = String.format("%02d", day)
        // Calendar.MONTH is zero-based, so +1 is needed; %02d pads values such as 3 to 03.
        val strMonth = String.format("%02d", month + 1)
        val toDateStr = "$strDay-$strMonth-${year}"

        val strLDay = String.format("%02d", lastDay)
        val strLMonth = String.format("%02d", lastMonth + 1)
        val lastDateStr = "$strLDay-$strLMonth-${lastYear}"

        // postValue applies these later on the main thread. The request below uses the local
        // strings, so it does not depend on that timing.
        fromDate.postValue(lastDateStr)
        toDate.postValue(toDateStr)

        // An empty truck string makes truck_no an empty array in the request body.
        stoppageApi(
            fragment = fragment,
            lastDateStr,
            toDateStr,
            "",
            listview,
            showLoader = showLoader
        )

    }

    /**
     * This overload takes the dates from fromDate and toDate, lets the caller choose the duration,
     * and always shows the loader.
     */
    fun stoppageApi(fragment: StoppageFragment, selectedTruck: String, duration: String, view: View) {

        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        // Stored user details must parse as JSON with a "user" object, or a JSONException is
        // thrown.
        val userJsonObject =
            JSONObject(helper?.getUserDetails()).getJSONObject("user")

        val json = JSONObject()
        json.put("start_date", fromDate.value)
        json.put("end_date", toDate.value)

        val sel = JSONArray()
        // With an empty selectedTruck, nothing is added and truck_no is sent as [].
        if (TextUtils.isEmpty(selectedTruck).not())
            sel.put(selectedTruck)

        json.put("truck_no", sel)
        json.put("duration", duration)

        // The array is sent as its string form, not as a nested JSON array. getJSONArray throws if
        // the key is missing.
        json.put(
            "transporter_code",
            userJsonObject.getJSONArray("transporter_code").toString()
        )
        // group_code is left out when vehicle_group is absent or empty. Otherwise only its first
        // element is sent.
        val vehicalGroupArray = userJsonObject.optJSONArray("vehicle_group")
        if (vehicalGroupArray != null && vehicalGroupArray.length() > 0) {
            json.put(
                "group_code",
                vehicalGroupArray.get(0).toString()
            )
        }

        // The response body is parsed as a list of StoppageBean objects.
        AndroidNetworking.post("${Constants.BASE_URL}dashboard/mobilestoppagereportdata")
            .addJSONObjectBody(json)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObjectList(StoppageBean::class.java, object :
                ParsedRequestListener<List<StoppageBean>> {
                override fun onResponse(response: List<StoppageBean>) {
                    Util.dismissLoading()
                    // Empty results are posted too, which clears old rows, and an alert tells the
                    // user.
                    mResponse.postValue(response.toTypedArray())
                    if (response.isEmpty()) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(
                        fragment.context,
                        view,
                        anError.errorDetail
                    )
                }
            })

    }

    /**
     * This overload takes explicit dates, makes the loader optional, and is the one initDates
     * uses.
     */
    fun stoppageApi(
        fragment: StoppageFragment,
        startDate: String,
        endDate: String,
        selectedTruck: String,
        view: View,
        showLoader: Boolean
    ) {

        if (showLoader)
            Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        val userJsonObject =
            JSONObject(helper?.getUserDetails()).getJSONObject("user")

        val json = JSONObject()
        json.put("start_date", startDate)
        json.put("end_date", endDate)

        val sel = JSONArray()
        if (TextUtils.isEmpty(selectedTruck).not())
            sel.put(selectedTruck)

        json.put("truck_no", sel)
        // This overload always sends a duration of "0".
        json.put("duration", "0")

        json.put(
            "transporter_code",
            userJsonObject.getJSONArray("transporter_code").toString()
        )
        // Same group_code rule as in the other overload.
        val vehicalGroupArray = userJsonObject.optJSONArray("vehicle_group")
        if (vehicalGroupArray != null && vehicalGroupArray.length() > 0) {
            json.put(
                "group_code",
                vehicalGroupArray.get(0).toString()
            )
        }

        AndroidNetworking.post("${Constants.BASE_URL}dashboard/mobilestoppagereportdata")
            .addJSONObjectBody(json)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObjectList(StoppageBean::class.java, object :
                ParsedRequestListener<List<StoppageBean>> {
                override fun onResponse(response: List<StoppageBean>) {
                    // The loader is dismissed even when showLoader was false and no loader was
                    // shown.
                    Util.dismissLoading()
                    mResponse.postValue(response.toTypedArray())
                    if (response.isEmpty()) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(
                        fragment.context,
                        view,
                        anError.errorDetail
                    )
                }
            })
    }

}
