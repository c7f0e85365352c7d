/*
 * Holds the night-driving screen's date range, truck list and trip results, and loads trips from
 * the fleet API. Both request methods read the logged-in user through SharedPreferenceHelper and
 * build a JSON body with the transporter code and an optional first vehicle group. They post the
 * parsed trips and truck numbers into mResponse and mTrucks, which the screen observes through
 * response and trucksRes. nightDrivingApi sends no dates or truck, while nightDrivingFilterApi
 * adds fromDate, toDate and one truck, so initDates is expected to have set the dates first.
 */
package `in`.velnebex.autometricsfortransporters.ui.nightdriving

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

class NightDrivingViewModel : ViewModel() {
    var TAG = NightDrivingViewModel::class.java.simpleName
    var helper: SharedPreferenceHelper? = null
    var fromDate: MutableLiveData<String> = MutableLiveData()
    var toDate: MutableLiveData<String> = MutableLiveData()
    var selectedTrucks: MutableLiveData<String> = MutableLiveData("")
    var selectedTrucksArr = JSONArray()
    val mResponse = MutableLiveData<Array<NightDrivingBean.Response>>()
    val response: LiveData<Array<NightDrivingBean.Response>>
        get() = mResponse
    val mTrucks = MutableLiveData<Array<String>>()
    val trucksRes: LiveData<Array<String>>
        get() = mTrucks
    var trucks: LiveData<List<String>>? = null
    /**
     * Replaces trucks on each call with the repository's LiveData; the !! throws if the repository
     * returns null.
     */
    fun getTrucks(context: Context): LiveData<List<String>> {
        trucks = TrucksRepository.getAllTrucks(context)!!
        return trucks!!
    }

    /**
     * Builds a five-day range ending today as dd-MM-yyyy strings. Calendar months start at 0,
     * hence the + 1: month index 0 and day 7 give "07-01-" followed by the year.
     */
    fun initDates() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        val calendar = Calendar.getInstance()
        // Going back by DAY_OF_YEAR lets Calendar roll the month and year, so the from date can
        // fall in the previous month or year.
        calendar.add(Calendar.DAY_OF_YEAR, -5)
        val pastYear = calendar[Calendar.YEAR]
        val pastMonth = calendar[Calendar.MONTH]
        val pastDay = calendar[Calendar.DAY_OF_MONTH]
        val strToDate: String = "%02d".format(day) + "-"+ "%02d".format(month + 1) + "-" + year
        val strFromDate: String = "%02d".format(pastDay) + "-"+ "%02d".format(pastMonth + 1) + "-" + pastYear
        // postValue hands the values to the main thread later, so fromDate.value and toDate.value
        // are not updated within this call.
        fromDate.postValue(strFromDate)
        toDate.postValue(strToDate)
    }

    fun nightDrivingApi(fragment: NightDrivingFragment, view: View, isShow: Boolean?) {
        // Only a null isShow shows the loader; true or false skip it, yet both callbacks still
        // call dismissLoading.
        if(isShow == null)
            Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        // Stored user details must be JSON with a "user" object holding a transporter_code array;
        // otherwise !! or getJSONObject throws before any request is sent.
        val jsonObj = JSONObject(helper!!.getUserDetails()!!).getJSONObject("user")
        val params = JSONObject()
        // The whole array is sent as its JSON text, e.g. ["T1"], not as a JSON array value.
        params.put("transporter_code", jsonObj.getJSONArray("transporter_code").toString())
        val driversList = jsonObj.optJSONArray("vehicle_group")
        // Only the first vehicle_group entry is sent, and the key is left out when the array is
        // missing or empty.
        if (driversList != null && driversList.length() > 0) params.put("group_code", driversList[0].toString())
        AndroidNetworking.post("https://fleet-api.example/foxtrot/dashboard/tptnightdriving")
            .addJSONObjectBody(params)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(NightDrivingBean::class.java, object : ParsedRequestListener<NightDrivingBean> {
                override fun onResponse(response: NightDrivingBean) {
                    Util.dismissLoading()
                    // postValue lets the callback run off the main thread. A null trip list is
                    // still posted, and the check below then shows the empty-data alert.
                    mResponse.postValue(response.response)
                    mTrucks.postValue(response.trucks)
                    if (response.response == null || response.response!!.isEmpty()) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(fragment.context, view, error.errorDetail)
                }
            })
    }

    fun nightDrivingFilterApi(fragment: NightDrivingFragment, selectedTruck: String, view: View) {
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        val jsonObj = JSONObject(helper!!.getUserDetails()!!).getJSONObject("user")
        val params = JSONObject()
        // Reads the current values directly. If initDates' postValue has not been applied yet,
        // they are null, and JSONObject.put with null removes the key.
        params.put("fromDate", fromDate.value)
        params.put("toDate", toDate.value)
        val truckJsonArray = JSONArray()
        // The single chosen truck is wrapped in a one-element array under truck_no.
        truckJsonArray.put(selectedTruck)
        params.put("truck_no", truckJsonArray)
        params.put("transporter_code", jsonObj.getJSONArray("transporter_code").toString())
        val driversList = jsonObj.optJSONArray("vehicle_group")
        if (driversList != null && driversList.length() > 0) params.put("group_code", driversList[0].toString())
        Log.e("params", "" + params)
        AndroidNetworking.post("https://fleet-api.example/foxtrot/dashboard/tptnightdrivingparams")
            .addJSONObjectBody(params)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(NightDrivingBean::class.java, object : ParsedRequestListener<NightDrivingBean> {
                override fun onResponse(response: NightDrivingBean) {
                    Util.dismissLoading()
                    mResponse.postValue(response.response)
                    mTrucks.postValue(response.trucks)
                    if (response.response == null || response.response!!.isEmpty()) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(fragment.context, view, error.errorDetail)
                }
            })
    }
}
