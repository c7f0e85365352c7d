/*
 * Backs the stockyard gate-in and gate-out screens. Each public method sends one AndroidNetworking
 * POST and handles the reply in an anonymous listener. Some replies only show a SweetAlerts or
 * Util dialog. Others are pushed into LiveData that the screen observes: the trucks list, the
 * bayout status, the transporter names and the rakes response. Methods that call Util.showLoading
 * also call Util.dismissLoading in both the success and the error callback.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GateoutVM : ViewModel() {

    /**
     * Filled by bindTrucksList and then published as a whole through trucksListsss.
     */
    var trucksList: ArrayList<String>? = ArrayList()
    var trucksListsss: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Holds the raw "status" string from the last bayout check; read-only access goes through
     * getValidBayOutVinnumber.
     */
    val mvalidBayOutVinnumber            =   MutableLiveData<String>()

    /**
     * Sends gate-out data as URL-encoded form fields over Util.bulkGateInOutOkHttpClient.
     * vinNumber is sent unchanged as one form value.
     */
    fun sendVinNumbersToList(
        view: View, vinNumber: String, personName: String?, time: String, signature: String,
    ) {

        Util.showLoading(view.context)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementGateOutForALLLISTOFVINS")
            .addUrlEncodeFormBodyParameter("vin_number", vinNumber)
            .addUrlEncodeFormBodyParameter("gate_out_time", time)
            .addUrlEncodeFormBodyParameter("signature", signature)
            .addUrlEncodeFormBodyParameter("gate_out_name", personName)
            .setOkHttpClient(Util.bulkGateInOutOkHttpClient)
            .build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    // This is a case-insensitive substring match, so a message such as "Success:
                    // saved" counts as success. Any other message text is shown in an error
                    // dialog.
                    if (response.optString("message").contains(
                            "Success",
                            ignoreCase = true
                        )
                    ) {
                        SweetAlerts.apiSuccess(view.context)
                    } else {
                        SweetAlerts.errorMessage(
                            view.context,
                            response.optString("message").toString()
                        )
                    }
                }

                // The spinner is hidden first, then the library's errorDetail is shown through
                // Util.showAlert.
                override fun onError(e: ANError) {
                    Util.dismissLoading()
                    e.printStackTrace()
                    Util.showAlert(view.context, view, e.errorDetail)
                }
            })
    }

    /**
     * Posts the VIN, name, phone number and signature as form fields. No spinner is started here,
     * but both callbacks still call Util.dismissLoading.
     */
    fun sendSignatureToserver(view: View,
                              vinNo: String,name: String,mobile: String,sign: String) {
        AndroidNetworking
            .post("http://203.0.113.10:8000/signatureAPIForSMS")
            .addUrlEncodeFormBodyParameter("vin_number",vinNo)
            .addUrlEncodeFormBodyParameter("signature",sign)
            .addUrlEncodeFormBodyParameter("phone_number",mobile)
            .addUrlEncodeFormBodyParameter("name",name)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    if (response.optString("message")
                            .contains("Success", ignoreCase = true)
                    ) {
                        SweetAlerts.apiSuccess(view.context)
                    } else {
                        SweetAlerts.errorMessage(
                            view.context,
                            response.optString("message").toString()
                        )
                    }
                }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context, view, anError.errorDetail)
                }

            })
    }



    /**
     * Each JSON array element is turned into a string with toString and appended to trucksList.
     * The list is cleared before nothing, so a second call appends to what is already there.
     */
    fun bindTrucksList() {
        AndroidNetworking.post("https://fleet-api.example/foxtrot/dashboard/getfirstMileTrucks")
            .setOkHttpClient(Util.okHttpClient)
            .build().getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray?) {
                    if (response != null) {
                        // The range runs from 0 to length minus one. For an empty array that is
                        // 0..-1, so nothing is added; for three items it visits 0, 1 and 2.
                        for (index in 0..response.length().minus(1)) {
                            Log.e("res->", response.get(index).toString())
                            trucksList!!.add(response.get(index).toString())
                        }
                        // This uses setValue, unlike the postValue calls elsewhere, so it must run
                        // on the main thread. The same ArrayList instance is published each time.
                        trucksListsss.value =trucksList
                    }
                }

                // Errors are only logged, so trucksListsss keeps its previous value.
                override fun onError(anError: ANError?) {
                    Log.e("res->", anError?.errorDetail.toString(), anError)
                }

            })

    }

    fun getValidBayOutVinnumber(): LiveData<String>{
        return mvalidBayOutVinnumber
    }

    /**
     * Sends vin_number and stockyardemailid as a JSON body. The reply's "status" is posted in both
     * branches, so observers get a value whether or not the check passed.
     */
    @Throws(JSONException::class)
    fun codeToCheckBayoutIsCompleted(aa:Context,emailId:String,vinNumber:String){
        Util.showLoading(aa)
        val jsonObj = JSONObject()
        jsonObj.put("vin_number",vinNumber)
        jsonObj.put("stockyardemailid",emailId)
        AndroidNetworking.post("https://dashboard-api.example/foxtrot/dashboard/getstockyardbayoutstatus")
            .addJSONObjectBody(jsonObj)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    // For example, status "Success" is posted with no dialog, while status
                    // "pending" is posted and the scan prompt is also shown.
                    if (response.optString("status").contains("success", ignoreCase = true)) {
                        mvalidBayOutVinnumber.postValue(response.optString("status"))
                    } else {
                        mvalidBayOutVinnumber.postValue(response.optString("status"))
                        SweetAlerts.errorMessage(
                            aa,
                            "Please Scan Bayout Completed Vinnumber !"
                        )
                    }
                }

                // On a network error mvalidBayOutVinnumber is not updated; only the error text is
                // shown.
                override fun onError(error: ANError) {
                    Util.dismissLoading()
                   error.printStackTrace()
                    SweetAlerts.errorMessage(aa, error.errorDetail.toString())
                }

            })

    }

    /**
     * Gate-in counterpart of sendVinNumbersToList. It uses the same client, the same spinner
     * handling and the same substring test on "message".
     */
    fun performSmsGateInActions(view: View, date: String, scannedVinNumber: String, loggedInEmail: String?) {

        Util.showLoading(view.context)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementGateInData")
            .addUrlEncodeFormBodyParameter("vin_number", scannedVinNumber)
            .addUrlEncodeFormBodyParameter("gate_in_time", date)
            .addUrlEncodeFormBodyParameter("gate_in_name", loggedInEmail)
            .setOkHttpClient(Util.bulkGateInOutOkHttpClient)
            .build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    if (response.optString("message").contains(
                            "Success",
                            ignoreCase = true
                        )
                    ) {
                        SweetAlerts.apiSuccess(view.context)
                    } else {
                        SweetAlerts.errorMessage(
                            view.context,
                            response.optString("message").toString()
                        )
                    }
                }

                override fun onError(e: ANError) {
                    Util.dismissLoading()
                    e.printStackTrace()
                    Util.showAlert(view.context, view, e.errorDetail)
                }
            })
    }

    /**
     * This is the mutable backing field; observers should use dataTransporterList.
     */
    val _dataTransporterList = MutableLiveData<TransporterNamesBean>()
    val dataTransporterList: LiveData<TransporterNamesBean>
        get() = _dataTransporterList


    /**
     * Sends {"transporter":"list"} to the same endpoint that getRakesNumberAsperTransporterNames
     * uses, and parses the reply into TransporterNamesBean. No spinner is shown.
     */
    fun getTransporterNames(activity: GateOutActivity) {
        val jsonObject = JSONObject()

        jsonObject.put("transporter","list")
        AndroidNetworking.post("https://dashboard-api.example/foxtrot/consignments/getStockYardData")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.okHttpClient)
            .build().getAsObject(TransporterNamesBean::class.java, object : ParsedRequestListener<TransporterNamesBean> {
                override fun onResponse(res: TransporterNamesBean) {
                    // equals is exact and case-sensitive, unlike the contains checks above. Any
                    // other message, such as "success", posts nothing and shows nothing.
                    if (res.message.equals("Success")){
                        _dataTransporterList.postValue(res)
                    }
                }
                override fun onError(anError: ANError) {
                    anError.printStackTrace()
                    SweetAlerts.errorMessage(activity, anError.errorDetail.toString())
                }
            })
    }


    /**
     * Holds the parsed rakes reply; the screen reads it through data.
     */
    val _data = MutableLiveData<RakesResponseBean>()
    val data: LiveData<RakesResponseBean>
        get() = _data

    /**
     * Queries by transporter_name with an empty rake_list and is_gateOut sent as the string "1".
     * The reply is parsed into RakesResponseBean.
     */
    fun getRakesNumberAsperTransporterNames(activity: GateOutActivity, transporterName : String) {
        Util.showLoading(activity)
        val rakeList = JSONArray()
        val jsonObject = JSONObject()
        jsonObject.put("transporter_name",transporterName)
        jsonObject.put("rake_list",rakeList)
        jsonObject.put("is_gateOut","1")

        // Logs the outgoing JSON body at error level.
        Log.e("parms",jsonObject.toString())

        AndroidNetworking.post("https://dashboard-api.example/foxtrot/consignments/getStockYardData")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.okHttpClient)
            .build().getAsObject(RakesResponseBean::class.java, object : ParsedRequestListener<RakesResponseBean> {
                override fun onResponse(res: RakesResponseBean) {
                    if (res.message.equals("Success")){
                        _data.postValue(res)
                    }
                    // The spinner is dismissed after the message check, so it closes whether or
                    // not anything was posted.
                    Util.dismissLoading()
                }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    SweetAlerts.errorMessage(activity, anError.errorDetail.toString())
                }
            })
    }

}
