/*
 * Sends one of several yard or delivery status updates for a batch of vehicle VINs to the backend
 * and reports the outcome in dialogs. yardArrivalAPI builds a JSON body from the user details
 * stored in shared preferences (transporter codes and email), the master reference, the VINs and a
 * timestamp. The same type string is passed to getMethod to pick the endpoint path and to getType
 * to pick the timestamp key. A loading indicator is shown before the request and dismissed in both
 * the success and error callbacks.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.JsonArray
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class YardArrivalVM : ViewModel() {
    val TAG: String = YardArrivalVM::class.java.simpleName
    val mResponse = MutableLiveData<Array<String>>()
    val response: LiveData<Array<String>> get() = mResponse
    var arrivalDate = MutableLiveData<String>()
    var arrivalTime = MutableLiveData<String>()
    var helper: SharedPreferenceHelper? = null

    /**
     * The stored user details must contain a "user" object with a "transporter_code" array and an
     * "email" string. Otherwise a JSONException is thrown here to the caller and no request is
     * sent.
     */
    @Throws(JSONException::class)
    fun yardArrivalAPI(
        context: Context,
        view: View,
        master_ref: String,
        vins: JsonArray,
        arrival_time: String,
        type: String
    ) {
        Util.showLoading(context)
        helper = SharedPreferenceHelper(context)

        val loginObj = JSONObject()
        loginObj.put(
            "transporter_code",
            JSONObject(helper?.getUserDetails()).getJSONObject("user")
                .getJSONArray("transporter_code")
        )
        loginObj.put("master_ref_no", master_ref)
        // The Gson array is turned into an org.json array through its string form, because the
        // request body is built with org.json.
        loginObj.put("vins", JSONArray(vins.toString()))
        // For example, type "start_rail" puts the time under "start_rail_loading_at" and posts to
        // the savemobilerailloadingstartat path.
        loginObj.put(getType(type), arrival_time)
        loginObj.put(
            "email",
            JSONObject(helper?.getUserDetails()).getJSONObject("user").getString("email")
        )
        val url = "https://backend.example/foxtrot/${getMethod(type)}"

        AndroidNetworking.post(url)
            .addJSONObjectBody(loginObj)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Util.dismissLoading()

                    val status = response?.optString("status")
                    val message = response?.optString("message")
                    // The comparison ignores case. A null response gives a null status, which
                    // compares false, so it falls to the error branch, where a null message shows
                    // as the text "null".
                    if (status.equals("success", true)) {
                        // Every entry in "vins_pref" is removed, not just the VINs sent, and only
                        // after the server reports success; commit writes synchronously.
                        val sp = context.getSharedPreferences("vins_pref", Context.MODE_PRIVATE)
                        val editor = sp.edit()
                        editor.clear()
                        editor.commit()

                        SweetAlerts.apiSuccess(context)
                    } else {
                        SweetAlerts.errorMessage(context, message.toString())
                    }
                }

                // Called for network and HTTP failures; the alert shows the library's error
                // detail.
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(context, view, anError.errorDetail)
                }
            })
    }

    /**
     * Any unrecognised type falls through to the unload-vehicles endpoint. Its cases must stay in
     * step with getType so the timestamp key matches the endpoint.
     */
    private fun getMethod(type: String): String {
        return when (type) {
            "loading" -> "dashboard/savemobileloadingyardarrivals"
            "destination" -> "dashboard/savemobiledestinationyardarrivals"
            "unloading_at_loading"-> "dashboard/savemobileunloadingatloadingyard"
            "start_rail"-> "dashboard/savemobilerailloadingstartat"
            "delivered"-> "dashboard/mobileUpdateAllConfirmDeliveredStatus"
            else -> "dashboard/savemobileunloadvehicles"
        }
    }

    /**
     * An unrecognised type sends the time as "unloading_time", which pairs with getMethod's
     * default endpoint.
     */
    private fun getType(type: String): String {
        return when (type) {
            "loading" -> "loading_yard_reached_on"
            "destination" -> "destination_yard_reachedon"
            "unloading_at_loading"-> "unloading_at_loading_yard_on"
            "start_rail"-> "start_rail_loading_at"
            "delivered"-> "confirm_delivery_date"
            else -> "unloading_time"
        }
    }
}
