/*
 * Fetches the consignments under one master reference number and publishes them through LiveData.
 * railDetailsAPI shows a loader, builds a JSON body from the stored user's transporter codes and
 * the reference, posts it, and parses the reply into RailDetails. Both callbacks dismiss the
 * loader; a reply posts its records to mResponse, while an error only shows an alert and posts
 * nothing.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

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

class RailDetailVM : ViewModel() {
    val TAG: String = RailDetailVM::class.java.simpleName
    /**
     * Written only by the network callback; screens observe it through getResponse as read-only
     * LiveData.
     */
    val mResponse: MutableLiveData<Array<RailDetails.Records?>> = MutableLiveData()
    var helper: SharedPreferenceHelper? = null
    var truck: MutableLiveData<RailBean.Records> = MutableLiveData()
    fun getResponse(): LiveData<Array<RailDetails.Records?>> {
        return mResponse
    }

    fun railDetailsAPI(activity: RailDetailActivity, view:View, master_ref: String) {
        Util.showLoading(activity)
        helper = SharedPreferenceHelper(activity)
        val requestBody = JSONObject()
        // The stored user details must be JSON with a "user" object holding a "transporter_code"
        // array; otherwise org.json throws JSONException before any request is sent.
        requestBody.put("transporter_code", JSONObject(helper?.userDetails).getJSONObject("user").getJSONArray("transporter_code"))
        requestBody.put("master_ref_no", master_ref)
        AndroidNetworking.post("https://backend.example/foxtrot/dashboard/mobiletptmasterconsignments")
            .addJSONObjectBody(requestBody)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObject(RailDetails::class.java, object : ParsedRequestListener<RailDetails> {
                override fun onResponse(resultData: RailDetails) {
                    Util.dismissLoading()
                    // An empty array is still posted, so observers clear their rows and the alert
                    // also appears.
                    mResponse.postValue(resultData.records)
                    // A null records array fails this check, so no alert is shown for it, although
                    // null is still posted above.
                    if (resultData.records?.size == 0){
                        Util.showAlert(activity, view, "No consignments available")
                    }
                }
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    // The error detail is shown to the user as it is; mResponse keeps its previous
                    // value.
                    Util.showAlert(activity, view, anError.errorDetail)
                }
            })
    }
}
