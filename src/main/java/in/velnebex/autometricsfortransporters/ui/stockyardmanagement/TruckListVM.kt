/*
 * Fetches truck numbers and one truck's VIN list from remote endpoints, publishes them through
 * LiveData, lets the user pick a past date, and posts gate-in data. bindTrucksList fills
 * trucksList and publishes it in trucksListsss. bindVinNumbersToRecyclerview rebuilds vinssList
 * for one truck and publishes it with the yard-reached date. showDatePicker publishes selectedDate
 * as year/MM/dd. performGateInDatatoServer sends truck, VINs and date as form fields and reports
 * the outcome. The last two requests show Util's loading indicator first and dismiss it in both
 * callbacks.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.app.DatePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TruckListVM : ViewModel() {

    /**
     * Receives the very ArrayList held in trucksList, so observers see that same object.
     */
    var trucksListsss = MutableLiveData<List<String>>()
    var vinListsss = MutableLiveData<List<String>>()
    val _data = MutableLiveData<ArrayList<String>>()
    /**
     * Declared nullable but never set to null here, which is why calls use !!.
     */
    var trucksList: ArrayList<String>? = ArrayList()
    var vinssList: ArrayList<String>? = ArrayList()
    var loadingReachedOnDate =MutableLiveData<String>()
    /**
     * Holds the raw vin_list array from the latest successful VIN response; an error leaves the
     * previous array in place.
     */
    var jsonarray = JSONArray()
    var selectedDate = MutableLiveData<String>()

    fun bindTrucksList() {
        AndroidNetworking.post("https://transport-api.example/foxtrot/dashboard/getfirstMileTrucks")
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray?) {
                    if (response != null) {
                        // Entries are appended without clearing first, so calling bindTrucksList
                        // twice repeats every truck number.
                        for (i in 0..response.length() - 1) {
                            Log.e("res->", response.get(i).toString())
                            trucksList!!.add(response.get(i).toString())
                        }
                        trucksListsss.value = trucksList
                    }
                }

                override fun onError(anError: ANError?) {
                    anError!!.printStackTrace()
                    Log.e("res->", Unit.toString())
                }

            })

    }

    /**
     * JSONObject.put can throw JSONException when building the request body.
     */
    @Throws(JSONException::class)
    fun bindVinNumbersToRecyclerview(view: View,truck_no :String) {
        Util.showLoading(view.context)

        val jsonObject = JSONObject()

        jsonObject.put("truck_no", truck_no)


        AndroidNetworking.post("https://transport-api.example/foxtrot/dashboard/getFirstMileTruckData")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    // Cleared first so the published list holds only this truck's VINs.
                    vinssList!!.clear()
                    // A response without vin_list is treated as empty, so an empty list is
                    // published rather than failing.
                    val vinArray = response!!.optJSONArray("vin_list") ?: JSONArray()
                    // optString yields an empty string when the key is absent; postValue delivers
                    // it asynchronously.
                    loadingReachedOnDate.postValue(response.optString("truck_loading_yard_reached_on"))
                    for (i in 0..vinArray.length()-1){
                        vinssList!!.add(vinArray.get(i).toString())
                    }
                    vinListsss.value = vinssList
                    jsonarray = vinArray
                    Util.dismissLoading()
                }

                override fun onError(anError: ANError?) {
                    Util.dismissLoading()
                    // On failure an empty list is published, so the UI drops the VINs of a
                    // previously chosen truck.
                    vinssList!!.clear()
                    vinListsss.value = vinssList
                    Toast.makeText(view.context, "Unable to fetch VIN list", Toast.LENGTH_LONG).show()
                    anError!!.printStackTrace()
                    Log.e("error", Unit.toString())
                }

            })

    }


    /**
     * A read-only view of _data; nothing in this class writes _data.
     */
    val data: LiveData<ArrayList<String>>
        get() = _data


    fun showDatePicker(context: Context, isFromDate: Boolean) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            context,

            { view: DatePicker?, yearr: Int, monthOfYearr: Int, dayOfMonthh: Int ->
                val formattedMonth = String.format("%02d", monthOfYearr + 1)
                val formattedDay = String.format("%02d", dayOfMonthh)
                val date = "$yearr/$formattedMonth/$formattedDay"
                selectedDate.postValue(date)
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
        // Setting maxDate limits selection to today or earlier.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

    }

    /**
     * vinNumbers is sent as one form field; how several VINs are joined is up to the caller.
     */
    fun performGateInDatatoServer(context: Context,
                                  truckNo: String,
                                  vinNumbers: String,
                                  date: String) {


        Util.showLoading(context)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementGateInData")
            .addUrlEncodeFormBodyParameter("vin_number",vinNumbers)
            .addUrlEncodeFormBodyParameter("truck_no",truckNo)
            .addUrlEncodeFormBodyParameter("gate_in_time",date)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object: JSONObjectRequestListener{
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    val message = response.optString("message")
                    // This is a case-insensitive substring test, so any message containing
                    // "success" counts. A missing message gives "" and shows an empty toast.
                    if (message.contains("Success", ignoreCase = true)){
                        SweetAlerts.apiSuccess(context)
                    } else {
                        Toast.makeText(context, "" + response.optString("message"), Toast.LENGTH_LONG).show()
                    }

                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    Toast.makeText(context, "Gate-in data not saved, please try again", Toast.LENGTH_LONG).show()
                    error.printStackTrace()
                }

            })
    }

}
