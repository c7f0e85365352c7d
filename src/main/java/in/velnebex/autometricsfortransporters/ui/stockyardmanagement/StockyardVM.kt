/*
 * Holds the stockyard screen's state and the actions it starts: moving between screens through
 * intents, and two POST calls whose results reach observers through LiveData. The stock list goes
 * from the server into _data and the transporter names into _dataTransporterList. The fragment
 * reads both through the LiveData getters, which return the same objects typed as read-only. The
 * navigation methods only build intents and start activities, passing the VIN and action type as
 * extras. Failures and empty results are reported as alerts on the given view, not through
 * LiveData, so the fragment and view must still be usable when a response arrives.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONException
import org.json.JSONObject

class StockyardVM : ViewModel() {
    /**
     * Backing store for the stockyard list. Each successful fetch replaces it wholesale, including
     * with an empty array when the server returns no rows.
     */
    val _data = MutableLiveData<Array<StockyardBean>>()
    /**
     * Set only when the transporter response's message matches exactly, so observers never receive
     * a rejected response.
     */
    val _dataTransporterList = MutableLiveData<TransporterNamesBean>()

    fun getData(): LiveData<Array<StockyardBean>> {
        return _data
    }

    fun getDataTransporterList(): LiveData<TransporterNamesBean> {
        return _dataTransporterList
    }


    /**
     * Opens the VIN scanner for a bay action. The type goes in through a Bundle and the VIN
     * directly, and putExtras merges both into one extras set, so the scanner reads each under its
     * own key. If the fragment is detached, its context is null and nothing starts.
     */
    fun bayIn(fragment: StockyardManagementFragment, type: String, vin_number: String) {
        val vInNumberIntent = Intent(fragment.context, VInScannerActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("type", type)
        vInNumberIntent.putExtra("vin_number", vin_number)
        vInNumberIntent.putExtras(bundle)
        fragment.context?.startActivity(vInNumberIntent)

    }

    fun openQRCodeActivity(view: View) {
        val activity = view.context as Activity
        val intent = Intent(activity, VInScannerActivity::class.java)
        // Gate-in sends an empty VIN instead of leaving the extra out, so the scanner always
        // receives a non-null string.
        intent.putExtra("type", "gate In")
        intent.putExtra("vin_number", "")
        view.context.startActivity(intent)
    }


    fun openGateOutActivity(view: View) {
        val activity = view.context as Activity
        val intent = Intent(activity, GateOutActivity::class.java)
        view.context.startActivity(intent)
    }

    /**
     * Starts the gate in/out screen, passing the VIN as a serializable extra under vin_number.
     */
    fun callSignatureActivity(fragment: StockyardManagementFragment, type: String, vin_number: String) {
        val intent = Intent(fragment.context, StockyardGateInOutActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("vin_number", vin_number)
        intent.putExtras(bundle)
        fragment.context?.startActivity(intent)
    }

    /**
     * Fetches the full stockyard list with an empty JSON body. isShow controls only whether the
     * loading dialog appears, while dismissLoading runs on every outcome.
     */
    fun stockYardDetails(fragment: StockyardManagementFragment, view: View, isShow: Boolean) {
        if (isShow) {
            Util.showLoading(fragment.context)
        }
        val jsonObject = JSONObject()
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementDataSendMobile")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObjectList(StockyardBean::class.java, object : ParsedRequestListener<List<StockyardBean>> {
                override fun onResponse(dataBeanList: List<StockyardBean>) {
                    Util.dismissLoading()
                    // postValue hands the array to observers on the main thread. An empty list
                    // still replaces earlier rows, so the screen clears before the alert appears.
                    _data.postValue(dataBeanList.toTypedArray())
                    if (dataBeanList.size == 0) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Log.e("ss", anError.message.toString())
                    Util.showAlert(fragment.context, view, anError.errorDetail)
                }
            })
    }

    /**
     * Sends the same request and handles the result the same way as stockYardDetails, but never
     * shows or dismisses a loading dialog and does not log errors.
     */
    fun stockYardDetailsOnResume(fragment: StockyardManagementFragment, view: View, isShow: Boolean?) {
        val jsonObject = JSONObject()
        AndroidNetworking.post("http://203.0.113.10:8000/stockYardManagementDataSendMobile")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObjectList(StockyardBean::class.java, object : ParsedRequestListener<List<StockyardBean>> {
                override fun onResponse(dataBeanList: List<StockyardBean>) {

                    _data.postValue(dataBeanList.toTypedArray())
                    if (dataBeanList.size == 0) {
                        Util.showAlert(fragment.context, view, "No data available")
                    }
                }

                override fun onError(anError: ANError) {
                    anError.printStackTrace()
                    Util.showAlert(fragment.context, view, anError.errorDetail)
                }
            })
    }

    /**
     * JSONObject.put declares JSONException, which this annotation passes on. The body asks for
     * the list with transporter=list.
     */
    @Throws(JSONException::class)
    fun getTransporterNames(fragment: StockyardManagementFragment, view: View) {
        val jsonObject = JSONObject()
        jsonObject.put("transporter", "list")
        AndroidNetworking.post("https://api.example/foxtrot/consignments/getStockYardData")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(TransporterNamesBean::class.java, object : ParsedRequestListener<TransporterNamesBean> {
                override fun onResponse(dataBeanList: TransporterNamesBean) {
                    // The match is exact and case-sensitive. "success" or a null message both fall
                    // through to the alert, because the nullable equals returns false for null.
                    if (dataBeanList.message.equals("Success", ignoreCase = false)) {
                        _dataTransporterList.postValue(dataBeanList)
                    } else Util.showAlert(fragment.context, view, "No data available")
                }

                override fun onError(anError: ANError) {
                    anError.printStackTrace()
                    Util.showAlert(fragment.context, view, anError.errorDetail)
                }
            })

    }

}
