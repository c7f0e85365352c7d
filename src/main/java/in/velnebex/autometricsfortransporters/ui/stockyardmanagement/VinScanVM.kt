/*
 * Drives the stockyard steps for one vehicle (gate in, bay in, bay out and gate out) by sending
 * its VIN and related fields to HTTP endpoints and reporting the server's reply. The write calls
 * show a loading indicator and close it in both callbacks. They then show success when the reply's
 * "message" contains "Success", and otherwise show that message as an error. The lookup calls push
 * results into MutableLiveData fields, each exposed through a read-only LiveData getter. Each
 * method builds its own request from its arguments, so the screen decides the order of steps.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONObject

class VinScanVM : ViewModel() {

    var helper:SharedPreferenceHelper?=null
    var responseMessage = MutableLiveData<String>()
    /**
     * Receives the whole JSON reply from codeTogetTheVechileINfo, so observers read fields such as
     * transporter_code themselves.
     */
    var vinResponseMessage = MutableLiveData<JSONObject>()
    /**
     * Filled with the vacantdata list from stockYardVacData's parsed reply.
     */
    val _vacdata = MutableLiveData<List<Data>>()
    /**
     * Set only when a bay-out status check passes, and it then carries that reply's "status" text.
     */
    val mvalidBayOutVinnumber = MutableLiveData<String>()

    /**
     * The getters hand out the mutable fields typed as LiveData, so observers can watch them but
     * cannot post.
     */
    val mResponseMessage: LiveData<String>
        get() = responseMessage

    val mvinResponseMessage: LiveData<JSONObject>
        get() = vinResponseMessage

    val vacdata: LiveData<List<Data>>
        get() = _vacdata

    val validBayOutVinnumber: LiveData<String>
        get() = mvalidBayOutVinnumber


    /**
     * Posts a gate-in record for the scanned VIN as a form with the VIN, the gate-in time and the
     * user's email.
     */
    fun performSmsGateInActions(view: View,message: String, date: String, scannedVinNumber: String, loggedInEmail: String) {
        // Both callbacks call dismissLoading first, so the indicator closes whether the request
        // succeeds or fails.
        Util.showLoading(view.context)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementGateInData")
            .addUrlEncodeFormBodyParameter("vin_number", scannedVinNumber)
            .addUrlEncodeFormBodyParameter("gate_in_time", date)
            .addUrlEncodeFormBodyParameter("gate_in_name", loggedInEmail)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener{
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    val res = response.optString("message")
                    // The match is a substring test that ignores case, so "success" and "Gate In
                    // Success" both pass. A missing key gives "" from optString, which fails the
                    // test and shows an empty error.
                    if(res.contains("Success",true)){
                        SweetAlerts.apiSuccess(view.context)
                    }
                    else SweetAlerts.errorMessage(view.context,response.optString("message").toString())
                }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    // Transport and HTTP failures land here rather than in onResponse, and the
                    // library's errorDetail is shown in an alert tied to the view.
                    Util.showAlert(view.context,view,anError.errorDetail)
                }
            })
    }

    /**
     * Asks for vacant parking data for a stockyard, sending the JSON body {"stockyardemailid":
     * email} and parsing the reply into StockyardDataModel. No loading indicator is shown for this
     * call.
     */
    fun stockYardVacData(activity: Activity,email:String) {
        val mObject = JSONObject()
        mObject.put("stockyardemailid", email)
        Log.e("ssp->", mObject.toString())
        AndroidNetworking.post("https://yard-api.example/foxtrot/consignments/parkingcelldata")
            .addJSONObjectBody(mObject)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObject(
                StockyardDataModel::class.java,
                object : ParsedRequestListener<StockyardDataModel> {
                    override fun onResponse(response: StockyardDataModel) {
                        // postValue can be called from any thread. If several values are posted
                        // before the main thread delivers them, observers see only the last one.
                        _vacdata.postValue(response.vacantdata)
                    }
                    override fun onError(anError: ANError) {
                        anError.printStackTrace()
                        // A parse or network failure shows only a generic retry message, with no
                        // detail from the error.
                        SweetAlerts.errorMessage(activity,"Please Try again!")
                    }
                })
    }

    /**
     * Looks up vehicle details for a VIN and passes the raw reply to vinResponseMessage without
     * checking it.
     */
    fun codeTogetTheVechileINfo(aa: Context, vinNo: String) {

        AndroidNetworking.post("http://vin-api.example/ml/fetchingVinDataForSMS")
            .addUrlEncodeFormBodyParameter("vin_number",vinNo)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    vinResponseMessage.postValue(response)
                    // Only logs transporter_code; the value used by the screen comes through
                    // vinResponseMessage.
                    Log.d("vin1->",""+response.optString("transporter_code"))
                }
                override fun onError(anError: ANError) {
                    anError.printStackTrace()
                    SweetAlerts.errorMessage(aa,"Please Try again!")
                }
            })
    }
    /**
     * Posts bay-in data using a postBayInParameters object as the form body in place of individual
     * fields.
     */
    fun stockYardManagementBayInData(view: View,vinNo: String, message: String, date: String) {
        Util.showLoading(view.context)
        // The arguments fill the constructor in the order vin_number, bay_in_time, parking_cell,
        // so date becomes bay_in_time and message becomes parking_cell.
        val parameters = postBayInParameters(vinNo, date, message)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementBayInData")
            .addUrlEncodeFormBodyParameter(parameters)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener{
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    val res = response.optString("message")
                    if(res.contains("Success",true)){
                        SweetAlerts.apiSuccess(view.context)
                    }
                    else SweetAlerts.errorMessage(view.context,response.optString("message").toString())
               }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context,view,anError.errorDetail)
                }
            })
    }

    /**
     * Posts a bay-out record. bayNo is sent as parking_cell, and bay_out_images is always an empty
     * string.
     */
    fun stockYardManagementBayOutData(view: View,vinNo: String, bayNo: String, damages: String, date: String, loggedInEmail: String) {
        Util.showLoading(view.context)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementBayOutData")
            .addUrlEncodeFormBodyParameter("vin_number", vinNo)
            .addUrlEncodeFormBodyParameter("bay_out_images", "")
            .addUrlEncodeFormBodyParameter("bay_out_damages", damages)
            .addUrlEncodeFormBodyParameter("bay_out_time", date)
            .addUrlEncodeFormBodyParameter("parking_cell", bayNo)
            .addUrlEncodeFormBodyParameter("bay_out_name", loggedInEmail)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener{
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    val res = response.optString("message")
                    if(res.contains("Success",true)){
                        SweetAlerts.apiSuccess(view.context)
                    }
                    else SweetAlerts.errorMessage(view.context,response.optString("message").toString())
                }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context,view,anError.errorDetail)
                }
            })
    }
    /**
     * Posts a gate-out record with the VIN, the gate-out time and the user's email, then applies
     * the same "Success" test as the other write calls.
     */
    fun stockYardManagementGateOutData(view: View,vinNo: String, message: String, date: String, loggedInEmail: String) {
        Util.showLoading(view.context)
        val parameters = postGateOutParameters(vinNo,date,message)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementGateOutData")
            .addUrlEncodeFormBodyParameter("vin_number", vinNo)
            .addUrlEncodeFormBodyParameter("gate_out_time",date)
            .addUrlEncodeFormBodyParameter("gate_out_name", loggedInEmail)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener{
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    // Logs the full reply before the message test, so unexpected replies can be
                    // seen in the log.
                    Log.e("res->",response.toString())
                    val res = response.optString("message")
                    if(res.contains("Success",true)){
                        SweetAlerts.apiSuccess(view.context)
                    }
                    else SweetAlerts.errorMessage(view.context,response.optString("message").toString())
                }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context,view,anError.errorDetail)
                }
            })
    }

    /**
     * Sends bay-in to the same endpoint as stockYardManagementBayInData, but adds each field by
     * name. The image field is empty, and message is sent as bay_in_damages.
     */
    fun stockYardManagementBayInNoDamagesApi(view: View,vinNo: String,parkingCell: String,message: String, date: String, loggedInEmail: String) {
        Util.showLoading(view.context)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementBayInData")
            .addUrlEncodeFormBodyParameter("vin_number", vinNo)
            .addUrlEncodeFormBodyParameter("bay_in_image", "")
            .addUrlEncodeFormBodyParameter("parking_cell", parkingCell)
            .addUrlEncodeFormBodyParameter("bay_in_time", date)
            .addUrlEncodeFormBodyParameter("bay_in_damages", message)
            .addUrlEncodeFormBodyParameter("bay_in_name", loggedInEmail)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener{
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    val res = response.optString("message")
                    if(res.contains("Success",true)){
                        SweetAlerts.apiSuccess(view.context)
                    }
                    else SweetAlerts.errorMessage(view.context,response.optString("message").toString())
                }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context,view,anError.errorDetail)
                }
            })
    }

    /**
     * Asks whether bay-out is done for a VIN in this stockyard, sending a JSON body with the VIN
     * and the stockyard email. No loading indicator is shown.
     */
    fun codeToCheckBayoutIsCompleted(aa: View, emailId: String, vinNumber: String) {

        val mObject = JSONObject()
        mObject.put("vin_number", vinNumber)
        mObject.put("stockyardemailid", emailId)


        AndroidNetworking.post("https://yard-api.example/foxtrot/dashboard/getstockyardbayoutstatus")
            .addJSONObjectBody(mObject)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener{
                override fun onResponse(response: JSONObject) {
                    val res = response.optString("status")
                    // The test ignores case, so "Success" and "success" both pass. Only then is
                    // validBayOutVinnumber set, so its observers fire only for a VIN that passed.
                    // Any other status, or "" when the key is missing, is shown as an error.
                    if(res.contains("success",true)){
                        mvalidBayOutVinnumber.postValue(response.optString("status"))
                    }
                    else SweetAlerts.errorMessage(aa.context,response.optString("status").toString())
                }
                override fun onError(anError: ANError) {
                    anError.printStackTrace()
                    SweetAlerts.errorMessage(aa.context,"Please Try again!")
                }
            })
    }

}
