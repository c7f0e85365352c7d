/*
 * Fetches the truck dashboard from the server for the signed-in transporter. It reads the
 * transporter codes from the stored user details and posts them as JSON. The reply is parsed into
 * GPSIntegrationBean and published through LiveData for the fragment to observe. Both request
 * methods show the shared loading indicator and dismiss it in each callback. On error they show an
 * alert instead.
 */
package `in`.velnebex.autometricsfortransporters.ui.rake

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
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONException
import org.json.JSONObject

class GPSIntegrationVM : ViewModel() {

    companion object{
        const val TAG = "GPSIntegrationVM"
    }

    var helper: SharedPreferenceHelper?=null
    /**
     * Only this view model writes the value; observers see it through the read-only response.
     */
    val mResponse = MutableLiveData<GPSIntegrationBean>()
    val response: LiveData<GPSIntegrationBean>
        get() = mResponse

    /**
     * The stored user JSON must contain a "user" object with a "transporter_code" array. Otherwise
     * JSONObject or getJSONObject throws before any request is sent.
     */
    fun gpsIntegarionApi(fragment: GPSIntegrationFragment,view:View) {
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)
        val json= JSONObject(helper?.getUserDetails())
        val jo = json.getJSONObject("user")

        val param = JSONObject()
        // The array is sent as its JSON text rather than as an array. For example, the codes A and
        // B are sent as the string ["A","B"].
        param.put("transporter_code",jo.getJSONArray("transporter_code").toString())

        AndroidNetworking.post("https://transport.example/foxtrot/dashboard/getTrucksForMobile")
            .addJSONObjectBody(param)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObject(GPSIntegrationBean::class.java, object : ParsedRequestListener<GPSIntegrationBean> {
                override fun onResponse(response: GPSIntegrationBean) {
                    Util.dismissLoading()
                    // postValue can be called from any thread and delivers the value to observers
                    // on the main thread.
                    mResponse.postValue(response)
                }

                // On failure the LiveData is left unchanged, so the screen keeps whatever counts
                // it showed before.
                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(fragment.context,view,error.errorDetail)
                }
            })
    }
    /**
     * Sends a fixed transporter code and reads the raw JSON reply. It only logs the "TotalTrucks"
     * field and never updates the LiveData.
     */
    @Throws(JSONException::class)
    fun gpsIntegarionApiObject(fragment: GPSIntegrationFragment,view:View) {
        Util.showLoading(fragment.context)
        val param = JSONObject()
        param.put("transporter_code","SAMPLE_RAKE")
        AndroidNetworking.post("https://transport.example/foxtrot/dashboard/getTrucksForMobile")
            .addJSONObjectBody(param)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Util.dismissLoading()
                    Log.d(TAG, "response:" + response?.optString("TotalTrucks"))
                }

                override fun onError(error: ANError?) {
                    Util.dismissLoading()
                    error?.printStackTrace()
                    Util.showAlert(fragment.context,view,error?.errorDetail)
                }
            })
    }

}
