/*
 * Sends the stockyard workflow steps to the server as URL-encoded form POSTs: bay in, bay out,
 * gate out and a signature. Each method builds form fields from its string arguments and posts
 * them with the shared OkHttp client. On a response it checks the message field and shows a
 * success or error dialog; on a transport or HTTP failure it shows the error detail as an alert.
 * The class keeps no state, so calls are independent. The passed view supplies the context for
 * dialogs and alerts, so it must outlive the request.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONObject

class TakePicVM : ViewModel() {

    /**
     * Records a vehicle entering a parking bay. message is sent as parking_cell and list as
     * bay_in_images, so callers must pass the cell identifier and all image data as single
     * strings.
     */
    fun performSmsGateInActions(view: View, vinNumber: String, message: String, date: String, list: String, damages: String, loggedInEmail: String) {
        Util.showLoading(view.context)
        // Logs the whole image string at debug level before sending.
        Log.d("img->", list)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementBayInData")
            .addUrlEncodeFormBodyParameter("vin_number", vinNumber)
            .addUrlEncodeFormBodyParameter("parking_cell", message)
            .addUrlEncodeFormBodyParameter("bay_in_time", date)
            .addUrlEncodeFormBodyParameter("bay_in_damages", damages)
            .addUrlEncodeFormBodyParameter("bay_in_name", loggedInEmail)
            .addUrlEncodeFormBodyParameter("bay_in_images", list)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    // Success is a case-insensitive substring test, so a message such as "Data
                    // Saved Successfully" passes. A missing message gives optString's empty
                    // string, which fails the test and shows an error dialog with empty text.
                    if (response.optString("message").contains("Success", ignoreCase = true))
                        SweetAlerts.apiSuccess(view.context)
                    else
                        SweetAlerts.errorMessage(view.context, response.optString("message").toString())

                }

                // Transport and HTTP failures arrive here instead of in onResponse. The loading
                // dialog is dismissed first, then errorDetail becomes the alert text.
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context, view, anError.errorDetail)
                }
            })
    }

    /**
     * Records a vehicle leaving the yard. The VIN, date and parking message go through
     * postGateOutParameters, whose result is added as form fields, and the images are added
     * separately under gate_out_image.
     */
    fun stockYardManagementGateOutDatas(view: View, vinNo: String, message: String, date: String, gateOutImgs: String) {
        Util.showLoading(view.context)
        // Arguments are passed as VIN, date, message, which differs from this method's own
        // parameter order.
        val postGateOutParams = postGateOutParameters(vinNo, date, message)
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementGateOutData")
            .addUrlEncodeFormBodyParameter(postGateOutParams)
            .addUrlEncodeFormBodyParameter("gate_out_image", gateOutImgs)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    if (response.optString("message").contains("Success", ignoreCase = true))
                        SweetAlerts.apiSuccess(view.context)
                    else
                        SweetAlerts.errorMessage(view.context, response.optString("message").toString())
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context, view, anError.errorDetail)
                }
            })
    }

    /**
     * Posts a captured signature, with the signer's name and mobile number, for the given VIN.
     */
    fun sendSignatureToServer(view: View, vinNumber: String, signature: String, name: String, mobileNumber: String) {
        Util.showLoading(view.context)
        // postsignatureParameters receives the mobile number before the name, the reverse of this
        // method's parameter order.
        val postSignatureParams = postsignatureParameters(vinNumber, signature, mobileNumber, name)
        AndroidNetworking.post("http://203.0.113.10:8000/signatureAPIForSMS")
            .addUrlEncodeFormBodyParameter(postSignatureParams)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    if (response.optString("message").contains("Success", ignoreCase = true))
                        SweetAlerts.apiSuccess(view.context)
                    else
                        SweetAlerts.errorMessage(view.context, response.optString("message").toString())
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context, view, anError.errorDetail)
                }
            })

    }

    //send bay out data to server
    fun sendBayOutDataToServer(view: View, vinNumber: String, message: String, date: String, list: String, damages: String, loggedInEmail: String) {
        // No loading dialog is shown before this request, yet both callbacks still call
        // dismissLoading. The form fields mirror bay-in with bay_out_ names.
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementBayOutData")
            .addUrlEncodeFormBodyParameter("vin_number", vinNumber)
            .addUrlEncodeFormBodyParameter("bay_out_images", list)
            .addUrlEncodeFormBodyParameter("bay_out_damages", damages)
            .addUrlEncodeFormBodyParameter("bay_out_time", date)
            .addUrlEncodeFormBodyParameter("parking_cell", message)
            .addUrlEncodeFormBodyParameter("bay_out_name", loggedInEmail)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()
                    if (response.optString("message").contains("Success", ignoreCase = true))
                        SweetAlerts.apiSuccess(view.context)
                    else
                        SweetAlerts.errorMessage(view.context, response.optString("message").toString())
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(view.context, view, anError.errorDetail)
                }
            })
    }

}
