/*
 * Loads overspeeding records for the logged-in transporter and hands them, with a truck list, to
 * the overspeeding screen through LiveData. Each request reads the stored user JSON, builds a body
 * from the transporter codes and the first vehicle group, and posts it. The parsed response goes
 * to mResponse and, for the unfiltered calls, to mTrucks; observers read these through response
 * and trucksRes. The filter call reads fromDate and toDate through value, so dates posted by
 * initDates are seen only after the main thread applies them. The swipe-to-refresh variant repeats
 * the unfiltered call without showing or dismissing the loading indicator.
 */
package `in`.velnebex.autometricsfortransporters.ui.overspeeding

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

class OverspeedingViewModel : ViewModel() {

    var helper: SharedPreferenceHelper? = null
    /**
     * Written only from the network callbacks with postValue; observers should use the read-only
     * response property.
     */
    val mResponse = MutableLiveData<Array<OverspeedingBean.Response>>()
    val response: LiveData<Array<OverspeedingBean.Response>>
        get() = mResponse

    var fromDate = MutableLiveData<String>()
    var toDate = MutableLiveData<String>()

    var selectedTrucks = MutableLiveData("")
    var selectedTrucksArr = JSONArray()

    val mTrucks = MutableLiveData<Array<String>>()
    val trucksRes: LiveData<Array<String>>
        get() = mTrucks

    var TAG = OverspeedingViewModel::class.java.simpleName

    var trucks: LiveData<List<String>>? = null
    /**
     * Each call replaces the cached trucks field with the repository's LiveData, and the not-null
     * assertion throws if the repository returns null.
     */
    fun getTrucks(context: Context): LiveData<List<String>> {
        trucks = TrucksRepository.getAllTrucks(context)!!
        return trucks!!
    }

    // Default range: from five days ago up to today, formatted dd-MM-yyyy
    fun initDates() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        val cal1 = Calendar.getInstance()
        // Subtracting on DAY_OF_YEAR rolls the month and year back as needed, so day 3 of month 1
        // gives day 29 of month 12 of the previous year.
        cal1.add(Calendar.DAY_OF_YEAR, -5)
        val fromyear = cal1[Calendar.YEAR]
        val frommonth = cal1[Calendar.MONTH]
        val fromday = cal1[Calendar.DAY_OF_MONTH]
        val dayStr = String.format("%02d", day)
        // Calendar.MONTH is zero-based, hence the plus one, and %02d pads it, so month index 0
        // becomes "01".
        val monthStr = String.format("%02d", month + 1)
        val to_date = "$dayStr-$monthStr-$year"
        val fromdayStr = String.format("%02d", fromday)
        val frommonthStr = String.format("%02d", frommonth + 1)
        val from_date = "$fromdayStr-$frommonthStr-$fromyear"

        // postValue delivers to observers later on the main thread, not at once.
        fromDate.postValue(from_date)
        toDate.postValue(to_date)
    }

    fun overspeedingApi(
        fragment: OverspeedingFragment,
        view: View,
        isShow: Boolean?
    ) {
        // Only a null flag shows the loader; true or false skip it, though onResponse and onError
        // still call dismissLoading.
        if (isShow == null) {
            Util.showLoading(fragment.context)
        }
        helper = SharedPreferenceHelper(fragment.context)
        val user_obj = JSONObject(helper?.getUserDetails()).getJSONObject("user")

        val parameters = JSONObject()
        // The array is sent as its JSON text in a string, for example ["A","B"], not as a nested
        // array.
        parameters.put("transporter_code", user_obj.getJSONArray("transporter_code").toString())
        val vehicle_groupArr = user_obj.optJSONArray("vehicle_group")
        if (vehicle_groupArr != null && vehicle_groupArr.length() > 0)
            // Only the first vehicle group is sent; an empty array sends no group_code.
            parameters.put("group_code", vehicle_groupArr.get(0).toString())

        AndroidNetworking.post("https://backend.example/foxtrot/consignments/tptOverSpeed")
            .addJSONObjectBody(parameters)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(
                OverspeedingBean::class.java,
                object : ParsedRequestListener<OverspeedingBean> {
                    override fun onResponse(overspeedingBean: OverspeedingBean) {
                        Util.dismissLoading()
                        // Both LiveData values are posted before the emptiness check, so observers
                        // receive a null or empty array as well.
                        mResponse.postValue(overspeedingBean.getResponse())
                        mTrucks.postValue(overspeedingBean.getTrucks())
                        // The alert fires when the response is null or empty; with two elements
                        // nothing is shown.
                        if ((overspeedingBean.getResponse() != null && overspeedingBean.getResponse()!!.isEmpty())
                            || overspeedingBean.getResponse() == null) {
                            Util.showAlert(fragment.context, view, "No data available")
                        }
                    }

                    override fun onError(anError: ANError) {
                        Util.dismissLoading()
                        anError.printStackTrace()
                        Util.showAlert(fragment.context,view,anError.errorDetail)
                    }
                })
    }

    fun overspeedingFilterApi(
        fragment: OverspeedingFragment,
        selectedTruck: String,
        view: View
    ) {
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        val user_obj = JSONObject(helper?.getUserDetails()).getJSONObject("user")
        val parameters = JSONObject()
        // If a date was never set, put with a null value leaves the key out of the body.
        parameters.put("fromDate", fromDate.value)
        parameters.put("toDate", toDate.value)
        val trucksArr = JSONArray()
        trucksArr.put(selectedTruck)
        // The single chosen truck is wrapped in a one-element array, unlike transporter_code,
        // which is sent as a string.
        parameters.put("truck_no", trucksArr)
        parameters.put("transporter_code", user_obj.getJSONArray("transporter_code").toString())
        val vehicle_groupArr = user_obj.optJSONArray("vehicle_group")
        if (vehicle_groupArr != null && vehicle_groupArr.length() > 0)
            parameters.put("group_code", vehicle_groupArr.get(0).toString())

        AndroidNetworking.post("https://backend.example/foxtrot/consignments/getTptOverSpeedReportByFilters")
            .addJSONObjectBody(parameters)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(
                OverspeedingBean::class.java,
                object : ParsedRequestListener<OverspeedingBean> {
                    override fun onResponse(overspeedingBean: OverspeedingBean) {
                        Util.dismissLoading()
                        // Logs null when the response is missing, because of the safe call.
                        Log.d(TAG, "response:" + overspeedingBean.getResponse()?.size)
                        mResponse.postValue(overspeedingBean.getResponse())
                        // Unlike the unfiltered call, a null response raises no alert here and is
                        // posted as null; only an empty array triggers the message.
                        if (overspeedingBean.getResponse() != null && overspeedingBean.getResponse()!!.isEmpty()) {
                            Util.showAlert(fragment.context, view, "No data available")
                        }
                    }

                    override fun onError(anError: ANError) {
                        Util.dismissLoading()
                        anError.printStackTrace()
                        Util.showAlert(fragment.context,view, anError.errorDetail)
                    }
                })
    }

    fun overspeedingApiForSwipeToRefresh(
        fragment: OverspeedingFragment,
        view: View,
        isShow: Boolean?
    ) {
        helper = SharedPreferenceHelper(fragment.context)
        val user_obj = JSONObject(helper?.getUserDetails()).getJSONObject("user")

        val parameters = JSONObject()
        parameters.put("transporter_code", user_obj.getJSONArray("transporter_code").toString())
        val vehicle_groupArr = user_obj.optJSONArray("vehicle_group")
        if (vehicle_groupArr != null && vehicle_groupArr.length() > 0)
            parameters.put("group_code", vehicle_groupArr.get(0).toString())

        AndroidNetworking.post("https://backend.example/foxtrot/consignments/tptOverSpeed")
            .addJSONObjectBody(parameters)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(
                OverspeedingBean::class.java,
                object : ParsedRequestListener<OverspeedingBean> {
                    override fun onResponse(overspeedingBean: OverspeedingBean) {
                        // No dismissLoading here, since this path never shows the loader.
                        mResponse.postValue(overspeedingBean.getResponse())
                        mTrucks.postValue(overspeedingBean.getTrucks())

                        if ((overspeedingBean.getResponse() != null && overspeedingBean.getResponse()!!.isEmpty())
                            || overspeedingBean.getResponse() == null) {
                            Util.showAlert(fragment.context, view, "No data available")
                        }
                    }

                    override fun onError(anError: ANError) {
                        // Re-posts the current value so observers are notified again with
                        // unchanged data even though the request failed.
                        mResponse.postValue(mResponse.value)
                        anError.printStackTrace()
                        Util.showAlert(fragment.context,view,anError.errorDetail)
                    }
                })
    }

}
