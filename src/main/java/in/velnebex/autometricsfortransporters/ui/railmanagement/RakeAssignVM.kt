/*
 * Sends a rail rake assignment and fetches the VINs for a master reference number, each as an
 * asynchronous POST that shows a loading indicator until its reply or error arrives. Both requests
 * build their body from the stored user's transporter codes and email, read fresh through a new
 * SharedPreferenceHelper on every call. Fetched VINs reach the UI only through mResponse, exposed
 * read-only by getResponse, while GPS device names come from GPSDevicesRepository through
 * getGpsDevices.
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
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.JsonArray
import `in`.velnebex.autometricsfortransporters.database.GPSDevicesRepository
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONArray
import org.json.JSONObject

class RakeAssignVM : ViewModel() {

    /**
     * Recreated from the passed context at the start of each API call, so it stays null until the
     * first call.
     */
    var helper: SharedPreferenceHelper? = null
    /**
     * Holds the LiveData from the latest getGpsDevices call; each call replaces it.
     */
    var devices: LiveData<List<String>>? = null
    /**
     * Written only by getVinsFromMasterRefNo through postValue, so observers get one array per
     * successful fetch, delivered on the main thread.
     */
    val mResponse = MutableLiveData<Array<String>>()
    var dispatchDate = MutableLiveData<String>()
    var dispatchTime = MutableLiveData<String>()

    fun getResponse(): LiveData<Array<String>> {
        return mResponse
    }


    val TAG = RakeAssignVM::class.java.simpleName

    /**
     * Fetches a new LiveData on every call, so the non-null assertion holds because devices was
     * assigned just before.
     */
    fun getGpsDevices(context: Context): LiveData<List<String>> {
        devices = GPSDevicesRepository.getDevices(context)
        return devices!!
    }

    /**
     * Stored user details must be JSON with a "user" object holding a "transporter_code" array and
     * an "email" string, or a JSONException is thrown before any request is sent.
     */
    fun rakeAssignAPI(context: Context, view: View, master_ref: String, vins:JsonArray, dispatch_time: String, fnr_no: String, gps_device_id: String) {

        Util.showLoading(context)

        helper = SharedPreferenceHelper(context)

        val jsonBody = JSONObject()
        jsonBody.put("transporter_code", JSONObject(helper?.getUserDetails()).getJSONObject("user").getJSONArray("transporter_code"))
        jsonBody.put("master_ref_no", master_ref)
        // The Gson array is reparsed from its text into an org.json JSONArray so the body nests a
        // real array rather than a quoted string.
        jsonBody.put("vins", JSONArray(vins.toString()))
        jsonBody.put("dispatch_time", dispatch_time)
        jsonBody.put("fnr_no", fnr_no)
        jsonBody.put("gpsdeviceid", gps_device_id)
        jsonBody.put("email", JSONObject(helper?.getUserDetails()).getJSONObject("user").getString("email"))

        AndroidNetworking.post("https://backend.example/foxtrot/dashboard/savemobilerakeassigndata")
            .addJSONObjectBody(jsonBody)
            .setOkHttpClient(Util.getOkHttpClient())
            .build().getAsJSONObject(object : JSONObjectRequestListener {

                override fun onResponse(response: JSONObject?) {
                    Util.dismissLoading()

                    // optString gives an empty string for a missing key, and with a null response
                    // status is null, so equals fails and the error branch runs.
                    val status = response?.optString("status")
                    val message = response?.optString("message")

                    // The comparison ignores case, so "Success" or "SUCCESS" also count.
                    if (status.equals("success", true)) {
                        // Clears the whole "vins_pref" file, committed synchronously, only after
                        // the server accepts the assignment and before the success alert is shown.
                        val editor = context.getSharedPreferences("vins_pref", Context.MODE_PRIVATE).edit()
                        editor.clear()
                        editor.commit()
                        SweetAlerts.apiSuccess(context)
                    } else {
                        SweetAlerts.errorMessage(context, message!!)
                    }
                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(context, view, error.errorDetail)
                }
            })
    }

    /**
     * Sends the same user fields as rakeAssignAPI with only the master reference added, and
     * expects the reply in the VinsBean shape.
     */
    fun getVinsFromMasterRefNo(context: Context, view: View, master_ref: String) {

        Util.showLoading(context)

        helper = SharedPreferenceHelper(context)

        val jsonBody = JSONObject()
        jsonBody.put("transporter_code", JSONObject(helper?.getUserDetails()).getJSONObject("user").getJSONArray("transporter_code"))
        jsonBody.put("master_ref_no", master_ref)
        jsonBody.put("email", JSONObject(helper?.getUserDetails()).getJSONObject("user").getString("email"))

        AndroidNetworking.post("https://backend.example/foxtrot/dashboard/mobiletptstartedrailatloading")
            .addJSONObjectBody(jsonBody)
            .setOkHttpClient(Util.getOkHttpClient())
            .build().getAsObject(VinsBean::class.java, object : ParsedRequestListener<VinsBean> {

                override fun onResponse(response: VinsBean) {

                    Util.dismissLoading()

                    val vinlist = ArrayList<String>()

                    // Keeps record order; records with vehicle numbers "A1" and "B2" give the
                    // array ["A1", "B2"], and no records give an empty array.
                    response.records.forEach {
                        vinlist.add(it.vehicle_no!!)
                    }

                    mResponse.postValue(vinlist.toTypedArray())
                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(context, view, error.errorDetail)
                }
            })
    }

}
