/*
 * Sends the pending-installation request and publishes its records through LiveData.
 * pendingInstallationsAPI reads the saved user JSON, builds a body with the transporter codes and,
 * when present, the first vehicle group, posts it and has the response parsed into
 * PendingInstallationsBean. On success the records are posted to mResponse, which the fragment
 * observes. On an empty result or an error an alert is shown on the passed view, and the loading
 * dialog is dismissed in both cases.
 */
package `in`.velnebex.autometricsfortransporters.ui.pendinginstallations

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONObject

class PendingInstallationsViewModel() : ViewModel() {

    var helper: SharedPreferenceHelper? = null
    var TAG = PendingInstallationsViewModel::class.java.simpleName
    val mResponse = MutableLiveData<Array<PendingInstallationsBean.Records>>()

    fun getResponse(): LiveData<Array<PendingInstallationsBean.Records>> {
        return mResponse
    }

    fun  pendingInstallationsAPI(fragment: PendingInstallationsFragment, view: View, isShowing: Boolean) {
        if(isShowing)
            Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        // The stored user details must be JSON with a "user" object holding a transporter_code
        // array; getJSONObject and getJSONArray throw when either is missing.
        val json = JSONObject(helper!!.getUserDetails())
        val user = json.getJSONObject("user")
        val jsonBody = JSONObject()
        // The whole array is sent as its JSON text, so ["T1","T2"] becomes the string
        // "[\"T1\",\"T2\"]" rather than an array.
        jsonBody.put("transporter_code", "${user.getJSONArray("transporter_code")}")
        val groupCode = user.optJSONArray("vehicle_group")
        // Only the first vehicle group is sent, and the field is left out when the array is
        // absent or empty.
        groupCode?.takeIf { it.length() > 0 }?.let {
            jsonBody.put("group_code", groupCode.get(0).toString())
        }
        Log.e("param_>", jsonBody.toString())
        AndroidNetworking.post("https://transport-api.example/foxtrot/consignments/getPendingInstallatonData")
            .addJSONObjectBody(jsonBody)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(PendingInstallationsBean::class.java, object : ParsedRequestListener<PendingInstallationsBean> {
                override fun onResponse(response: PendingInstallationsBean) {
                    // Called even when isShowing was false and no dialog was opened.
                    Util.dismissLoading()
                    Log.d(TAG, "response:" + response.records.size)
                    // postValue works from any thread, so the result reaches observers on the main
                    // thread whichever thread runs this callback.
                    mResponse.postValue(response.records)
                    // Empty records are still posted first, so the list is cleared before the
                    // alert appears.
                    if(response.records.isEmpty()) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    // The alert shows the error detail text that the networking library supplies.
                    Util.showAlert(fragment.context, view, anError.errorDetail)
                }
            })
    }
}
