/*
 * Fetches harsh-braking records for a date range and an optional single truck, and posts them to
 * LiveData that the screen observes. initDates works out a default range, posts it to fromDate and
 * toDate, and then calls the six-argument harshBreakingApi. The three-argument overload reads the
 * range back from the current values of fromDate and toDate, so that range must already be set.
 * Both overloads build the same request body from the stored user details. A successful reply goes
 * to mResponse, and a failed request shows an alert.
 */
package `in`.velnebex.autometricsfortransporters.ui.harshbreaking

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
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class HarshBreakingVM : ViewModel() {
    var helper: SharedPreferenceHelper? = null

    var TAG: String = HarshBreakingVM::class.java.simpleName

    /**
     * Writable backing for response. Both API overloads post the parsed rows here.
     */
    val mResponse: MutableLiveData<Array<HarshBreakingBean.Response?>>

    val mTrucks: MutableLiveData<Array<String>>

    var trucks: LiveData<List<String>>? = null

    val fromDate: MutableLiveData<String>

    val toDate: MutableLiveData<String>

    var selectedTrucks: MutableLiveData<String>

    init {
        mResponse = MutableLiveData()
        mTrucks = MutableLiveData()
        fromDate = MutableLiveData()
        toDate = MutableLiveData()
        selectedTrucks = MutableLiveData("")
    }

    val response: LiveData<Array<HarshBreakingBean.Response?>>
        get() = mResponse

    val trucksRes: LiveData<Array<String>>
        get() = mTrucks

    /**
     * The `!!` throws if the repository returns null. The result is also cached in trucks.
     */
    fun getTrucks(context: Context): LiveData<List<String>> {
        val allTrucks = TrucksRepository.getAllTrucks(context)!!
        trucks = allTrucks
        return allTrucks
    }

    // Default range: from three days ago up to today, formatted as dd-MM-yyyy
    fun initDates(fragment: HarshBreakingFragment, listview: RecyclerView, dialogShow: Boolean) {
        // Calendar.MONTH is zero-based, hence the +1 below. %02d pads single digits, so day 5 of
        // month index 2 becomes "05-03-" followed by the year. Subtracting from DAY_OF_YEAR also
        // rolls the month and year back, so three days before the 1st lands in the previous month.
        val today = Calendar.getInstance()
        val endYear = today.get(Calendar.YEAR)
        val endMonth = today.get(Calendar.MONTH)
        val endDay = today.get(Calendar.DAY_OF_MONTH)
        val start = Calendar.getInstance()
        start.add(Calendar.DAY_OF_YEAR, -3)
        val startYear = start.get(Calendar.YEAR)
        val startMonth = start.get(Calendar.MONTH)
        val startDay = start.get(Calendar.DAY_OF_MONTH)
        val enddate = String.format("%02d", endDay) + "-" + String.format("%02d", endMonth + 1) + "-" + endYear
        val startdate = String.format("%02d", startDay) + "-" + String.format("%02d", startMonth + 1) + "-" + startYear
        fromDate.postValue(startdate)
        toDate.postValue(enddate)
        // An empty truck string makes the request's trucks array empty.
        harshBreakingApi(fragment, startdate, enddate, "", listview, dialogShow)
    }

    var selectedTrucksArr: JSONArray = JSONArray()

    /**
     * Reads start and end from fromDate and toDate. If either value is still null, for example
     * while a postValue is pending, org.json's put removes the key instead of sending it.
     */
    fun harshBreakingApi(
        fragment: HarshBreakingFragment,
        selectedTruck: String,
        view: View
    ) {
        // This overload always shows the loader. The other shows it only when asked to.
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        // Throws if the stored details do not parse as a JSON object or lack a "user" object.
        val user = JSONObject(helper?.getUserDetails())
        val transporterCode = user.getJSONObject("user")

        val jsonObject = JSONObject()
        jsonObject.put("start_date", fromDate.value)
        jsonObject.put("end_date", toDate.value)
        val trucks = JSONArray()
        // A blank truck leaves the array empty. At most one truck is ever sent.
        if (!TextUtils.isEmpty(selectedTruck))
            trucks.put(selectedTruck)
        jsonObject.put("trucks", trucks)
        // The whole array is sent as its JSON text, so ["T1"] goes out as the string "[\"T1\"]".
        // getJSONArray throws if the key is missing.
        jsonObject.put("transporter_code", transporterCode.getJSONArray("transporter_code").toString())

        // Null when the key is absent or is not an array.
        val groupCode = transporterCode.optJSONArray("vehicle_group")

        if (groupCode != null && groupCode.length() > 0) {
            // Only the first vehicle group is sent; an empty array sends no group_code.
            jsonObject.put("group_code", groupCode.get(0).toString())
        }

        // The body is the JSON built above, sent through Util's OkHttp client and parsed into
        // HarshBreakingBean.
        AndroidNetworking.post("https://transporter-api.example/foxtrot/dashboard/mobileharshbreakingdata")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(
                HarshBreakingBean::class.java,
                object : ParsedRequestListener<HarshBreakingBean> {
                    override fun onResponse(response: HarshBreakingBean) {
                        Util.dismissLoading()
                        // A missing list is posted as an empty one, and it raises no alert; only
                        // an empty list in the reply shows "No data available".
                        mResponse.postValue(response.response ?: emptyArray())
                        response.response?.let {
                            if (it.size == 0) {
                                Util.showAlert(
                                    fragment.context,
                                    view,
                                    "No data available"
                                )
                            }
                        }
                    }

                    // The alert text is the library's error detail.
                    override fun onError(error: ANError) {
                        Util.dismissLoading()
                        error.printStackTrace()
                        Util.showAlert(fragment.context, view, error.errorDetail)
                    }
                })
    }

    /**
     * Same request as the overload above, but the range is passed in explicitly. The loader is
     * shown only when dialogShow is true, yet both callbacks still call dismissLoading.
     */
    fun harshBreakingApi(
        fragment: HarshBreakingFragment,
        startDate: String,
        endDate: String,
        selectedTruck: String,
        view: View,
        dialogShow : Boolean
    ) {
        if(dialogShow) {
            Util.showLoading(fragment.context)
        }
        helper = SharedPreferenceHelper(fragment.context)
        val user = JSONObject(helper?.getUserDetails())
        val transporterCode = user.getJSONObject("user")

        val jsonObject = JSONObject()
        jsonObject.put("start_date", startDate)
        jsonObject.put("end_date", endDate)
        val trucks = JSONArray()
        if (!TextUtils.isEmpty(selectedTruck))
            trucks.put(selectedTruck)
        jsonObject.put("trucks", trucks)
        jsonObject.put("transporter_code", transporterCode.getJSONArray("transporter_code").toString())

        val groupCode = transporterCode.optJSONArray("vehicle_group")

        // Same rule as the other overload: only the first group is sent.
        if (groupCode != null && groupCode.length() > 0) {
            jsonObject.put("group_code", groupCode.get(0).toString())
        }

        AndroidNetworking.post("https://transporter-api.example/foxtrot/dashboard/mobileharshbreakingdata")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(
                HarshBreakingBean::class.java,
                object : ParsedRequestListener<HarshBreakingBean> {
                    override fun onResponse(response: HarshBreakingBean) {
                        Util.dismissLoading()
                        // A null list becomes empty with no alert. Only an empty list from the
                        // server triggers the alert.
                        mResponse.postValue(response.response ?: emptyArray())
                        response.response?.let {
                            if (it.size == 0) {
                                Util.showAlert(
                                    fragment.context,
                                    view,
                                    "No data available"
                                )
                            }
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
