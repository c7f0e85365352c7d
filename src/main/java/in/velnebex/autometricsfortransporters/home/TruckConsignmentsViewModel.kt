/*
 * Holds the state for the truck consignments screen: the chosen truck, a from/to date pair as
 * yyyy/MM/dd strings, and the loaded consignments. consignmentsApi posts the transporter code and
 * truck number and parses the reply into ConsignmentsBean. A non-empty result is published through
 * _data, which the activity observes via data, while an empty result or an error shows an alert
 * instead. getCurrentDate sets the default range, and the date pickers overwrite either end of it.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean
import `in`.velnebex.autometricsfortransporters.ui.msiltrips.ConsignmentsBean
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.util.Calendar

import org.json.JSONObject

class TruckConsignmentsViewModel : ViewModel() {
    var TAG = TruckConsignmentsViewModel::class.java.simpleName
    var truck = MutableLiveData<TrucksBean.Totalrecords>()
    /**
     * Created again on each consignmentsApi call from the activity passed in.
     */
    var helper: SharedPreferenceHelper? = null
    var fromDate = MutableLiveData<String>()
    var toDate = MutableLiveData<String>()

    /**
     * The mutable backing value is written only by consignmentsApi, and observers read it through
     * the read-only data.
     */
    val _data = MutableLiveData<Array<ConsignmentsBean.Consignments>>()
    val data : LiveData<Array<ConsignmentsBean.Consignments>>
        get() = _data

    /**
     * This function shares its name with the fromDate property, which Kotlin allows. It opens a
     * picker that overwrites the start date.
     */
    fun fromDate(view: View) {
        showDatePicker(view, true)
    }

    fun toDate(view: View) {
        showDatePicker(view, false)
    }

    /**
     * The loading indicator shown here is dismissed on both the response path and the error path.
     */
    fun consignmentsApi(activity: TruckConsignmentsActivity, view: View){
        Util.showLoading(activity)
        helper = SharedPreferenceHelper(activity)
        val jsonBody = JSONObject()
        if(helper?.getUserDetails() != null){
            // The value expects a "user" object holding a "transporter_code" array, which is sent
            // as its JSON text. For example, an array of two codes becomes one string such as
            // ["A","B"].
            jsonBody.put("transporter_code", JSONObject(helper?.getUserDetails()).getJSONObject("user").getJSONArray("transporter_code").toString())
        }
        jsonBody.put("truck_no", activity.truck.truck_no)

        AndroidNetworking.post("https://backend.example/foxtrot/consignments/mobiletptconsignments")
            .addJSONObjectBody(jsonBody)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(ConsignmentsBean::class.java, object : ParsedRequestListener<ConsignmentsBean> {
                override fun onResponse(response: ConsignmentsBean) {
                    Util.dismissLoading()
                    // Only an empty array takes the alert branch. A null array makes the
                    // comparison false and falls through to postValue.
                    if (response.consignments?.size == 0) {
                        Util.showAlert(activity, view, "No consignments available")
                    } else {
                        // postValue can be called from any thread and delivers to observers on the
                        // main thread.
                        _data.postValue(response.consignments)
                    }
                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(activity, view, error.errorDetail)
                }
            })
    }

    fun getCurrentDate(activity: TruckConsignmentsActivity) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val cal = Calendar.getInstance()
        // Subtracting through DAY_OF_YEAR rolls back across month and year boundaries. So on the
        // second of a month, the start is the last day of the previous month.
        cal.add(Calendar.DAY_OF_YEAR, -2)
        val year1 = cal[Calendar.YEAR]
        val month1 = cal[Calendar.MONTH]
        val day1 = cal[Calendar.DATE]

        // Calendar.MONTH is zero-based, hence the +1. %02d pads single digits, so month 3 and day
        // 5 become 03 and 05.
        val to = "$year/" + String.format("%02d", month+1) + "/" + String.format("%02d", day)
        val from = "$year1/" + String.format("%02d", month1 + 1) + "/" + String.format("%02d", day1)

        fromDate.postValue(from)
        toDate.postValue(to)
    }

    fun showDatePicker(view: View?, isFromDate: Boolean) {
        //To show current date in the datepicker
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate[Calendar.YEAR]
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
        // view must be non-null, because its context is forced with !!.
        val mDatePicker = DatePickerDialog(view?.context!!, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                datepicker: DatePicker?,
                selectedyear: Int,
                selectedmonth: Int,
                selectedday: Int
            ) {
                // onDateSet also gives a zero-based month, so the same +1 and padding keep picked
                // dates in the default format.
                val formattedMonth = String.format("%02d", selectedmonth + 1)
                val formattedDay = String.format("%02d", selectedday)
                val displayDate = "$selectedyear/$formattedMonth/$formattedDay"
                if (isFromDate) {
                    fromDate.postValue(displayDate)
                } else {
                    toDate.postValue(displayDate)
                }
            }
        }, mYear, mMonth, mDay)
        mDatePicker.show()
        // Capping maxDate at the current time stops future dates from being picked. It is applied
        // after show(), on the dialog's own DatePicker.
        mDatePicker.datePicker.maxDate = System.currentTimeMillis()
    }


}
