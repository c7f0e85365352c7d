/*
 * Fetches continuous-travel report records with a JSON POST and publishes the parsed records
 * through the response LiveData for the fragment to observe. initDates sets a default range and
 * calls the six-argument request with explicit dates. The three-argument request instead reads the
 * range from fromDate and toDate, so those must already hold values. Both requests build the same
 * body from the dates, an optional truck number, and the transporter and group codes stored with
 * the user details, and both send it to the same endpoint. Successful results reach the UI only
 * through mResponse, while loading and alert dialogs go through Util.
 */
package `in`.velnebex.autometricsfortransporters.ui.ctreport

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

class ContinuousTravelVM : ViewModel() {
    var TAG = ContinuousTravelVM::class.java.simpleName
    val response: LiveData<Array<ContinuousTravelBean.Records>>
        get() = mResponse
    /**
     * Written only from the request callbacks; response exposes the same data as read-only
     * LiveData.
     */
    val mResponse = MutableLiveData<Array<ContinuousTravelBean.Records>>()
    var helper: SharedPreferenceHelper? = null
    var trucks: LiveData<List<String>>? = null


    val fromDate = MutableLiveData<String>()
    val toDate = MutableLiveData<String>()
    var selectedTrucks = MutableLiveData("")
    var selectedTrucksArr = JSONArray()
    val trucksRes: LiveData<Array<String>>
        get() = mTrucks
    val mTrucks = MutableLiveData<Array<String>>()



    fun getTrucks(context: Context): LiveData<List<String>> {
        // The repository's LiveData is kept in trucks and also returned, so callers can observe it
        // directly.
        trucks=TrucksRepository.getAllTrucks(context)
        return trucks as LiveData<List<String>>
    }

    // Default range: from two days ago up to today.
    fun initDates(fragment: ContinuousTravelFragment,listview: RecyclerView,dialogShow:Boolean) {
        val presentCalendar = Calendar.getInstance()
        val presentYear = presentCalendar[Calendar.YEAR]
        val presentMonth = presentCalendar[Calendar.MONTH]
        val prsentDay = presentCalendar[Calendar.DAY_OF_MONTH]
        val previousCalendar = Calendar.getInstance()
        // Subtracting on DAY_OF_YEAR also rolls the month and year, so on the 1st of a month the
        // start date falls at the end of the previous month.
        previousCalendar.add(Calendar.DAY_OF_YEAR, -2)
        val previousDay = previousCalendar[Calendar.DAY_OF_MONTH]
        val previousYear = previousCalendar[Calendar.YEAR]
        val previousMonth = previousCalendar[Calendar.MONTH]
        // Calendar.MONTH is zero-based, hence the +1, and both dates come out as dd-MM-yyyy; for
        // example, day 5 of month index 2 gives 05-03 followed by the year.
        val presentDate = String.format("%02d", prsentDay) + "-" + String.format(
            "%02d",
            (presentMonth + 1)
        ) + "-" + presentYear
        val previousDate = String.format("%02d", previousDay) + "-" + String.format(
            "%02d",
            (previousMonth + 1)
        ) + "-" + previousYear
        fromDate.postValue(previousDate)
        toDate.postValue(presentDate)
        // postValue updates fromDate and toDate later on the main thread, so the strings are
        // passed directly rather than read back from the LiveData.
        continuousTravelApi(fragment,previousDate,presentDate,"",listview,dialogShow)
    }

    /**
     * Reads the range from fromDate.value and toDate.value, so it depends on those having been set
     * beforehand, for example by initDates.
     */
    fun continuousTravelApi(
        fragment: ContinuousTravelFragment,
        selectedTruck: String,
        view: View
    ) {
        // This overload always shows the loading dialog, while the other shows it only when asked.
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        // The stored user details must parse as JSON with a "user" object holding a
        // "transporter_code" array, otherwise org.json throws a JSONException here.
        val json = helper!!.getUserDetails()
        val jsonObject = JSONObject(json).getJSONObject("user")
        val body = JSONObject()
        body.put("start_date", fromDate.value)
        body.put("end_date", toDate.value)
        val arr = JSONArray()
        // TextUtils.isEmpty is true for null and "", so with no truck selected truck_no is sent as
        // an empty array.
        if (!TextUtils.isEmpty(selectedTruck))
            arr.put(selectedTruck)
        body.put("truck_no", arr)
        // The array is sent as its JSON text, so ["A1","B2"] goes out as the single string
        // ["A1","B2"].
        body.put("transporter_code", jsonObject.getJSONArray("transporter_code").toString())

        // Only the first vehicle group is sent, and group_code is left out when the user has none.
        val vehicle_group = jsonObject.optJSONArray("vehicle_group")
        if (vehicle_group != null && vehicle_group.length() > 0) {
            body.put("group_code", vehicle_group.get(0).toString())
        }

        AndroidNetworking.post("https://fleet.example/foxtrot/dashboard/mobiletptcontinuousreport")
            .addJSONObjectBody(body)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObject(ContinuousTravelBean::class.java, object :
                ParsedRequestListener<ContinuousTravelBean> {
                override fun onResponse(response1: ContinuousTravelBean?) {
                    // Dismissed before anything is posted or alerted, so an alert never appears
                    // over the loader.
                    Util.dismissLoading()
                    val data = response1
                    // An empty list is posted too, so the list clears, and the alert is shown. A
                    // null body or null records posts an empty list, without the alert.
                    mResponse.postValue(data?.records ?: emptyArray())
                    if (data != null && data.records != null && data.records!!.size == 0) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    // The library's errorDetail text is shown to the user as the alert message.
                    Util.showAlert(fragment.context, view, anError.errorDetail)
                }
            })
    }

    /**
     * Takes the date range as arguments and leaves fromDate and toDate unchanged.
     */
    fun continuousTravelApi(
        fragment: ContinuousTravelFragment,
        startDate: String,
        endDate: String,
        selectedTruck: String,
        view: View,
        dialogShow: Boolean
    ) {
        // With dialogShow false no loader is shown, yet both callbacks still call dismissLoading.
        if (dialogShow)
            Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        val json = helper!!.getUserDetails()
        val jsonObject = JSONObject(json).getJSONObject("user")
        val body = JSONObject()
        body.put("start_date", startDate)
        body.put("end_date", endDate)


        val arr = JSONArray()
        if (!TextUtils.isEmpty(selectedTruck))
            arr.put(selectedTruck)
        body.put("truck_no", arr)
        body.put("transporter_code", jsonObject.getJSONArray("transporter_code").toString())

        val vehicle_group = jsonObject.optJSONArray("vehicle_group")
        if (vehicle_group != null && vehicle_group.length() > 0) {
            body.put("group_code", vehicle_group.get(0).toString())
        }

        AndroidNetworking.post("https://fleet.example/foxtrot/dashboard/mobiletptcontinuousreport")
            .addJSONObjectBody(body)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObject(ContinuousTravelBean::class.java, object :
                ParsedRequestListener<ContinuousTravelBean> {
                override fun onResponse(response1: ContinuousTravelBean?) {
                    Util.dismissLoading()
                    val data = response1
                    // Here too an empty list is posted before the alert, and a null body or null
                    // records posts an empty list.
                    mResponse.postValue(data?.records ?: emptyArray())
                    // The alert appears only when records came back as an empty array, not when
                    // they are missing.
                    if (response1?.records != null && response1.records!!.size == 0) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    // The shown list is posted again, so a pull-to-refresh spinner stops.
                    mResponse.postValue(mResponse.value ?: emptyArray())
                    anError.printStackTrace()
                    Util.showAlert(fragment.context, view, anError.errorDetail)
                }
            })
    }
}
