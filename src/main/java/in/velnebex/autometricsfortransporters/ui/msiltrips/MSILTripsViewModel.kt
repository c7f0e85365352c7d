/*
 * Loads consignment lists from a remote service and hands them to the trips fragment through
 * LiveData. Each request method reads the stored user details, builds a JSON body keyed on the
 * transporter code and posts it. In the success callback it pushes the parsed array into a mutable
 * holder, whose read-only view the fragment observes. consignmentsApi and trucksApi both fill
 * data, while consignmentsHeroApi fills herodata. Every callback dismisses the loading dialog and
 * shows empty results or errors as an alert on the view it was given.
 */
package `in`.velnebex.autometricsfortransporters.ui.msiltrips

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.home.HomeViewModel
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONArray
import org.json.JSONObject

class MSILTripsViewModel  : ViewModel() {

    /**
     * Reassigned from the fragment's context at the start of every request method.
     */
    var helper : SharedPreferenceHelper?=null
    /**
     * Log entries from this class carry HomeViewModel's simple name as their tag.
     */
    var TAG= HomeViewModel::class.java.simpleName

    /**
     * Written only through postValue in the callbacks, and may receive null when the response has
     * no consignments array.
     */
    val _data= MutableLiveData<Array<ConsignmentsBean.Consignments>>()
    val data: LiveData<Array<ConsignmentsBean.Consignments>> = _data

    val _herodata= MutableLiveData<Array<HeroConsignmentsBean.HeroConsignments>>()
    val herodata: LiveData<Array<HeroConsignmentsBean.HeroConsignments>> = _herodata


    /**
     * Throws JSONException before any request is sent if the stored user details lack a user
     * object or its transporter_code array.
     */
    fun consignmentsApi(fragment: MSILTripsFragment, view: View, showDialog: Boolean) {

        if (showDialog)
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)

        var jObject:JSONObject= JSONObject(helper?.userDetails)

        var user:JSONObject= jObject.getJSONObject("user")


        var param: JSONObject = JSONObject()

        // The whole array is sent as its JSON text, so codes T1 and T2 go out as the string
        // ["T1","T2"] rather than as an array.
        param.put("transporter_code",user.getJSONArray("transporter_code").toString())
        var jsonArray:JSONArray?= user.optJSONArray("vehicle_group")
        if (jsonArray!=null && jsonArray.length()>0)
        // Only the first group is sent. An empty array sends no group_code.
        param.put("group_code",jsonArray.get(0).toString())
        // A missing is_hero, or any value other than "1", selects Maruti.
        if (user.optString("is_hero")=="1")
            param.put("oem_code","HERO")
            else
            param.put("oem_code","Maruti")
        Log.d(TAG, "param1:$param")
        // The request runs asynchronously on the client from Util.getOkHttpClient, so this method
        // returns before either callback fires.
        AndroidNetworking.post("https://fleet.example/foxtrot/consignments/mobiletptconsignments")
            .addJSONObjectBody(param)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(ConsignmentsBean::class.java, object :
                ParsedRequestListener<ConsignmentsBean> {
                override fun onResponse(response: ConsignmentsBean) {

                        Util.dismissLoading()
                        Log.d(TAG, "response:" + response.consignments?.size)
                            // postValue lets this callback run off the main thread, and observers
                            // receive the array on the main thread. A null array is posted as it
                            // is.
                            _data.postValue(response.consignments)
                        // A null array fails this size check, so only an empty array triggers the
                        // alert.
                        if (response.consignments?.size == 0) {
                            Util.showAlert(fragment.context, view, "No consignments available")
                        }


                }

                override fun onError(error: ANError) {

                    Util.dismissLoading()
                    error.printStackTrace()
                    // The alert text is the networking library's error detail string.
                    Util.showAlert(fragment.context,view,error.errorDetail)

                }
            });

    }

    /**
     * Follows the same flow as consignmentsApi but calls the hero trips endpoint. It sends no
     * oem_code and fills herodata instead of data.
     */
    fun consignmentsHeroApi(fragment: MSILTripsFragment, view: View, showDialog: Boolean) {

        if (showDialog)
        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)

        var jObject:JSONObject= JSONObject(helper?.userDetails)

        var user:JSONObject= jObject.getJSONObject("user")

        var param: JSONObject = JSONObject()
        param.put("transporter_code",user.getJSONArray("transporter_code").toString())
        var jsonArray:JSONArray?= user.optJSONArray("vehicle_group")
        if (jsonArray!=null && jsonArray.length()>0)
        param.put("group_code",jsonArray.get(0).toString())
        Log.d(TAG, "param$param")
        AndroidNetworking.post("https://fleet.example/foxtrot/consignments/tptherotrips")
            .addJSONObjectBody(param)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(HeroConsignmentsBean::class.java, object :
                ParsedRequestListener<HeroConsignmentsBean> {
                override fun onResponse(response: HeroConsignmentsBean) {

                        Util.dismissLoading()
                        Log.d(TAG, "response:" + response.consignments?.size)

                            _herodata.postValue(response.consignments)
                        if (response.consignments?.size == 0) {
                            Util.showAlert(fragment.context, view, "No consignments available")
                        }


                }

                override fun onError(error: ANError) {

                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(fragment.context,view,error.errorDetail)

                }
            });

    }

    /**
     * Always shows the loading dialog and posts to the same endpoint as consignmentsApi with only
     * transporter_code, without group_code or oem_code. Its result replaces whatever
     * consignmentsApi last posted into data.
     */
    fun trucksApi(fragment: MSILTripsFragment, view: View) {

        Util.showLoading(fragment.context)
        helper = SharedPreferenceHelper(fragment.context)

        var jObject:JSONObject= JSONObject(helper?.userDetails)

        var user:JSONObject= jObject.getJSONObject("user")


        var param: JSONObject = JSONObject()

        param.put("transporter_code",user.getJSONArray("transporter_code").toString())
        AndroidNetworking.post("https://fleet.example/foxtrot/consignments/mobiletptconsignments")
            .addJSONObjectBody(param)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(ConsignmentsBean::class.java, object :
                ParsedRequestListener<ConsignmentsBean> {
                override fun onResponse(response: ConsignmentsBean) {

                    Util.dismissLoading()
                    Log.d(TAG, "response:" + response.consignments?.size)
                    _data.postValue(response.consignments)
                    if (response.consignments?.size == 0) {
                        Util.showAlert(fragment.context, view, "No consignments available")
                    }


                }

                override fun onError(error: ANError) {

                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(fragment.context,view,error.errorDetail)

                }
            });

    }

}
