/*
 * Loads the distance each truck travelled over a date-time range and exposes it to the fragment as
 * LiveData. initDates fills in the default range and calls distanceTravelledApi. That call posts
 * the range, the truck number and the user's transporter and group codes, which it reads from
 * shared preferences. The parsed reply replaces the records and the summed kilometre total, both
 * set with postValue; an empty or failed reply shows an alert.
 */
package `in`.velnebex.autometricsfortransporters.ui.distancetravelled

import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.database.TrucksRepository
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class DistanceTravelledViewModel : ViewModel() {
    var helper: SharedPreferenceHelper? = null
    var TAG: String? = DistanceTravelledViewModel::class.java.simpleName
    /**
     * Written only here; observers read the same object through response as read-only LiveData.
     */
    val mResponse = MutableLiveData<Array<DistanceTravelledBean.Records>>()
    val response: LiveData<Array<DistanceTravelledBean.Records>>
        get() = mResponse
    /**
     * Hold dd-MM-yyyy dates and HH:mm times for the range; fromDate and toDate are also the
     * fallback range when distanceTravelledApi gets empty strings.
     */
    var fromDate = MutableLiveData<String>()
    var toDate = MutableLiveData<String>()
    var fromTime = MutableLiveData<String>()
    var toTime = MutableLiveData<String>()
    var trucks: LiveData<List<String>>? = null
    val mTrucks = MutableLiveData<Array<String>>()
    val trucksRes: LiveData<Array<String>>
        get() = mTrucks

    var totalTravelKM = MutableLiveData<String>()

    /**
     * Keeps the repository's LiveData in trucks as well as returning it; the !! throws if the
     * repository returns null.
     */
    fun getTrucks(context: Context): LiveData<List<String>> {
        val allTrucks = TrucksRepository.getAllTrucks(context)!!
        trucks = allTrucks
        return allTrucks
    }

    // Default range: from yesterday 00:00 to today 23:59
    fun initDates(view: View, fragment: DistanceTravelledFragment, showDialog: Boolean) {
        val c = Calendar.getInstance()
        val to_day = c[Calendar.YEAR]
        val to_month = c[Calendar.MONTH]
        val to_date = c[Calendar.DAY_OF_MONTH]

        val d = Calendar.getInstance()
        // Adding on DAY_OF_YEAR rolls across month and year ends, so on the first of a month d
        // lands on the last day of the previous month.
        d.add(Calendar.DAY_OF_YEAR, -1)

        val year = d[Calendar.YEAR]
        val month = d[Calendar.MONTH]
        val date = d[Calendar.DAY_OF_MONTH]

        // Calendar months are zero-based, hence +1; day 5 with month index 2 gives "05-03-"
        // followed by the four-digit year.
        var strDate = String.format("%02d", to_date) + "-" + String.format("%02d", to_month+1) + "-" + to_day
        var str = String.format("%02d", date) + "-" + String.format("%02d", month+1) + "-" + year
        fromDate.postValue(str)
        toDate.postValue(strDate)
        fromTime.postValue("00:00")
        toTime.postValue("23:59")
        // The times are appended here, so the request spans yesterday 00:00 to today 23:59 with an
        // empty truck number.
        distanceTravelledApi(fragment,"${str} 00:00","${strDate} 23:59","",view, showDialog)
    }

    fun distanceTravelledApi(
        fragment: DistanceTravelledFragment,
        startDateTime: String,
        endDateTime: String,
        truckNo: String,
        view: View,
        showDialog: Boolean
    ) {
        if (showDialog) {
            Util.showLoading(fragment.context)
        }
        // The preferences must already hold user details containing a "user" object, or the
        // JSONObject calls throw.
        this.helper = SharedPreferenceHelper(fragment.context)
        var user = JSONObject(this.helper?.getUserDetails()).getJSONObject("user")
        val apiUrl = "https://fleet-api.example/foxtrot/consignments/tptgpseodanalysismonthly"
        val params = JSONObject()
        // The fallbacks send the stored date fields alone, without the times that initDates
        // appends.
        if (startDateTime.isEmpty()) params.put(
            "startDate",
            fromDate.value
        ) else params.put("startDate", startDateTime)
        if (endDateTime.isEmpty()) params.put("endDate", toDate.value) else params.put(
            "endDate",
            endDateTime
        )
        params.put("truck_no", truckNo)
        // The whole transporter_code array is sent as its JSON text, e.g. ["T1","T2"], not as a
        // nested array.
        params.put("transporter_code", user.getJSONArray("transporter_code").toString())
        // Only the first vehicle group is sent; a missing or empty vehicle_group array leaves the
        // group_code key out.
        var groupCodes1 = user.optJSONArray("vehicle_group")
        if (groupCodes1 != null && groupCodes1.length() > 0) {
            params.put("group_code", groupCodes1.get(0).toString())
        }
        Log.d("params->d",params.toString())
        AndroidNetworking.post(apiUrl)
            .addJSONObjectBody(params)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(DistanceTravelledBean::class.java,
                object : ParsedRequestListener<DistanceTravelledBean> {
                    override fun onResponse(response: DistanceTravelledBean) {
                        Util.dismissLoading()
                        // Every reply replaces the list and total; empty records also show an
                        // alert.
                        if (response.records != null) {
                            mResponse.postValue(response.records)
                            // Reset before summing so totals from earlier replies don't carry
                            // over.
                            travelkm = 0.0;
                            response.records?.forEach() {
                                travelkm += it.distance_in_km?.toDouble()!!
                            }
                            // One decimal place, so distances 12.34 and 5.0 give "17.3".
                            totalTravelKM.postValue(String.format("%.1f", travelkm))
                        }
                        if (response.records?.isEmpty() != false) {
                            Util.showAlert(
                                fragment.context,
                                view, "No data available"
                            )
                        }
                    }

                    // Failures dismiss the loader and show the library's error detail; the list
                    // and total keep their previous values.
                    override fun onError(error: ANError) {
                        Util.dismissLoading()
                        error.printStackTrace()
                        Util.showAlert(
                            fragment.context,
                            view, error.errorDetail
                        )
                    }
                })
    }
    /**
     * Running sum shared with onResponse; it holds the latest reply's total only after that reply
     * is processed.
     */
    var travelkm:Double=0.0
}
