/*
 * Fetches the user's GPS trucks from a dashboard endpoint and publishes the parsed entries through
 * LiveData for the fragment to observe. Both request methods read the stored user JSON and take
 * its "user" object. They add the transporter code and, when there is one, the first vehicle group
 * to the request, then parse the reply into TrucksBean. A success posts totalrecords to _data,
 * which data exposes read-only, and a failure shows an alert on the given view. Only trucksApi
 * shows or dismisses the loading dialog.
 */
package `in`.velnebex.autometricsfortransporters.ui.gpstrucks

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import `in`.velnebex.autometricsfortransporters.home.HomeViewModel
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONObject

class GPSTrucksViewModel : ViewModel() {
    /**
     * Rebuilt from the fragment's context on every call, so it is null until the first request.
     */
    var helper: SharedPreferenceHelper? = null
    var TAG: String = HomeViewModel::class.java.simpleName

    /**
     * Holds the latest array of entries; postValue lets the callbacks write it from any thread.
     */
    val _data = MutableLiveData<Array<TrucksBean.Totalrecords>>()
    val data: LiveData<Array<TrucksBean.Totalrecords>>
        get() = _data

    fun trucksApi(
        fragment: GPSTrucksFragment,
        view: View,
        showDialog: Boolean
    ) {

        if (showDialog){
            Util.showLoading(fragment.context)
        }

        helper = SharedPreferenceHelper(fragment.context)
        // Throws JSONException if the stored details have no "user" object.
        val userDetails = JSONObject(helper?.userDetails).getJSONObject("user")

        val builder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://transport-api.example/foxtrot/dashboard/mobiletruckwithgps")
        val json = builder.setOkHttpClient(Util.okHttpClient).build()
        // The value is the JSON text of the whole array, so ["T1","T2"] becomes the string
        // ["T1","T2"].
        builder.addBodyParameter(
            "transporter_code", userDetails.getJSONArray("transporter_code").toString()
        )
        // optJSONArray yields null for a missing or non-array key, and ?: 0 turns that into zero,
        // so a missing or empty group adds no group_code. Otherwise only the first element is
        // used, so ["G7","G9"] gives "G7".
        if ((userDetails.optJSONArray("vehicle_group")?.length() ?: 0) > 0) {
            builder.addBodyParameter(
                "group_code",
                userDetails.getJSONArray("vehicle_group").get(0).toString()
            )
        }

        json.getAsObject(TrucksBean::class.java, object : ParsedRequestListener<TrucksBean> {
            override fun onResponse(response: TrucksBean) {
                Log.d(TAG, "response:" + response.totalrecords)
                _data.postValue(response.totalrecords)

                // Dismisses the dialog only if this call opened it.
                if (showDialog)
                Util.dismissLoading()
            }

            override fun onError(error: ANError) {
                // Runs whatever showDialog was.
                Util.dismissLoading()
                error.printStackTrace()
                Util.showAlert(fragment.context, view, error.errorDetail)
            }
        })
    }

    /**
     * Builds the same request as trucksApi and posts to the same _data, but never opens or
     * dismisses a loading dialog.
     */
    fun trucksApiForRefreshClicks(
        fragment: GPSTrucksFragment,
        view: View,
        showDialog: Boolean
    ) {

        helper = SharedPreferenceHelper(fragment.context)
        val userDetails = JSONObject(helper?.userDetails).getJSONObject("user")

        val builder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://transport-api.example/foxtrot/dashboard/mobiletruckwithgps")
        val json = builder.setOkHttpClient(Util.okHttpClient).build()
        builder.addBodyParameter(
            "transporter_code", userDetails.getJSONArray("transporter_code").toString()
        )
        if ((userDetails.optJSONArray("vehicle_group")?.length() ?: 0) > 0) {
            builder.addBodyParameter(
                "group_code",
                userDetails.getJSONArray("vehicle_group").get(0).toString()
            )
        }

        json.getAsObject(TrucksBean::class.java, object : ParsedRequestListener<TrucksBean> {
                override fun onResponse(response: TrucksBean) {
                    Log.d(TAG, "response:" + response.totalrecords)
                    _data.postValue(response.totalrecords)
                }

                override fun onError(error: ANError) {
                    error.printStackTrace()
                    Util.showAlert(fragment.context, view, error.errorDetail)
                }
            })
    }


}
