/*
 * Fetches the transporter's trucks and devices from a dashboard endpoint and exposes each as a
 * list of distinct strings. It also loads a single vehicle's location map into the activity's web
 * view. getTrucksDevices reads the transporter codes from the stored user-details JSON and posts
 * them. On success it publishes both lists through the mutable LiveData that the read-only trucks
 * and devices properties expose. On error it shows an alert and publishes nothing. The loading
 * indicator shown before the request is dismissed in both callbacks.
 */
package `in`.velnebex.autometricsfortransporters.ui.map

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONObject

class RailMapVM : ViewModel(){

    var mTrucks: MutableLiveData<List<String>> = MutableLiveData()
    var mDevices: MutableLiveData<List<String>> = MutableLiveData()

    val trucks: LiveData<List<String>>
        get() = mTrucks
    val devices: LiveData<List<String>>
        get() = mDevices

    /**
     * Both ids always go into the path. The activity passes "0" for whichever one the user did not
     * choose.
     */
    fun loadMap(activity: RailMapActivity, truckNo:String, device:String){
        val url = "https://tracking.example/trucklocation/${truckNo}/${device}"
        Util.loadMapView(activity,activity.binding?.wvMap!!,url,true)
    }

    fun getTrucksDevices(activity: RailMapActivity,view: View) {
        Util.showLoading(activity)
        // The stored details must parse as JSON with user.transporter_code as an array. Otherwise
        // a JSONException is thrown after the loading indicator is already shown and before any
        // request is sent.
        val preferenceHelper = SharedPreferenceHelper(activity)
        val json = JSONObject()
        val userD = preferenceHelper.getUserDetails()
        val userDetails = JSONObject(userD)
        json.put("transporter_code",
            userDetails.getJSONObject("user").getJSONArray("transporter_code"))
        // The body has the form {"transporter_code":[...]}, with the array copied unchanged from
        // the user details.
        AndroidNetworking.post("https://tracking.example/foxtrot/dashboard/mobiledevicetrucks")
            .addJSONObjectBody(json)
            .setOkHttpClient(Util.okHttpClient)
            .build().getAsJSONObject(
                object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        Util.dismissLoading()
                        // A null response leaves devices null, so the !! in the loop throws. A
                        // missing key makes getJSONArray throw.
                        var devices = response?.getJSONArray("devices")
                        var trucks = response?.getJSONArray("trucks")
                        val truckList = ArrayList<String>()
                        val deviceList = ArrayList<String>()
                        for (i in 0 until devices!!.length()) {
                            val deviceId = devices.getJSONObject(i).optString("device_id")
                            // List contains keeps the first-seen order and drops repeats.
                            // optString returns "" for a missing field, so
                            // [{device_id:"A"},{device_id:"A"},{}] becomes ["A",""].
                            if (!deviceList.contains(deviceId)) {
                                deviceList.add(deviceId)
                            }
                        }
                        for (i in 0 until trucks!!.length()) {
                            val truckNo = trucks.getJSONObject(i).optString("truck_no")
                            if (!truckList.contains(truckNo)) {
                                truckList.add(truckNo)
                            }
                        }
                        // postValue works from any thread and delivers on the main thread. Devices
                        // are posted before trucks.
                        mDevices.postValue(deviceList)
                        mTrucks.postValue(truckList)
                    }

                    override fun onError(anError: ANError) {
                        Util.dismissLoading()
                        anError.printStackTrace()
                        // The alert uses the error's detail text and is anchored to the view the
                        // activity passed in.
                        Util.showAlert(activity,view,anError.errorDetail)
                    }
                }
            )

    }
}
