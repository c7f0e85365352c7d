/*
 * Fetches the transporter's trucks and publishes them as LiveData for the activity to observe.
 * trucksApi shows a loading indicator and builds form fields from fixed values plus the token and
 * transporter codes in the stored user details. It posts them, parses the reply into TruckModel
 * and posts its records. Both callbacks dismiss the indicator, and an error is shown as an alert
 * on the given view.
 */
package `in`.velnebex.autometricsfortransporters.home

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

class HomeViewModel : ViewModel() {
    /**
     * Only the response callback writes this, through postValue, which delivers on the main
     * thread. Observers read the read-only data view.
     */
    val _data = MutableLiveData<Array<TruckModel.Records>>()
    val data: LiveData<Array<TruckModel.Records>> get() = _data
     var TAG =HomeViewModel::class.java.simpleName
     var helper: SharedPreferenceHelper? = null

    fun trucksApi(activity: HomeActivity, view: View) {
        Util.showLoading(activity)
        helper = SharedPreferenceHelper(activity)
        val jsonObject = JSONObject()
        jsonObject.put("defaulttab", "all")
        jsonObject.put("deptcode", "SNDG")
        jsonObject.put("is_velnebex_transporter", "1")
        jsonObject.put("israil", "0")
        jsonObject.put("token", JSONObject(helper?.getUserDetails()).optString("token").toString())
        // A stored user without a user object or a transporter_code array makes getJSONObject or
        // getJSONArray throw. The array is sent as its JSON text.
        jsonObject.put("transporter_code", JSONObject(helper?.getUserDetails())
            .getJSONObject("user").getJSONArray("transporter_code").toString())

        AndroidNetworking.post("https://transport-api.example/foxtrot/consignments/mobiletruckwithgps")
            .addBodyParameter(jsonObject.keys().asSequence().associateWith { jsonObject.getString(it) })
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsObject(TruckModel::class.java, object : ParsedRequestListener<TruckModel> {
                override fun onResponse(response: TruckModel) {
                    Util.dismissLoading()
                    Log.d(TAG,"response:"+response.records.size)
                    _data.postValue(response.records)
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(activity, view, anError.errorDetail)
                }
            })
    }
}
