/*
 * Loads stock-yard data step by step and submits a bulk bay-out, posting JSON to a single
 * stock-yard endpoint for every call. The keys in each request body decide what comes back: a
 * transporter list, the rakes for one transporter, the VINs for chosen rakes, or the bay-out
 * result. Parsed transporter, rake and VIN responses go into three LiveData holders that the
 * fragment observes. The fragment supplies the context for the loading indicator and alerts, and
 * the view for alerts. Each later step takes its input from the one before: a transporter name,
 * then rake numbers, then VIN numbers.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener

import `in`.velnebex.autometricsfortransporters.login.LoginViewModel
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONArray
import org.json.JSONObject

class BulkUploadVM : ViewModel() {
    /**
     * Holds the rake response and is set in both branches of the rake callback. The field is
     * public and mutable, and `data` gives a read-only view of it.
     */
    val _data = MutableLiveData<RakesResponseBean>()
    val _dataVinsList = MutableLiveData<VinNumbersList>()

    val _dataTransporterList = MutableLiveData<TransporterNamesBean>()
    val data: LiveData<RakesResponseBean>
        get() = _data
    val dataVinsList: LiveData<VinNumbersList>
        get() = _dataVinsList

    val dataTransporterList: LiveData<TransporterNamesBean>
        get() = _dataTransporterList



        /**
         * Sends {"transporter":"list"} and shows no loading indicator. A response counts as
         * success only if its message is exactly "Success", with matching case. Otherwise an alert
         * appears and the previous list stays in place.
         */
        fun getTransporterNames(fragment: BulkUploadBayoutFragment, view: View){
            val rack_number = JSONArray()
            val obj = JSONObject()
                obj.put("transporter", "list")

            AndroidNetworking.post("https://api.example/service/consignments/getStockYardData")
                .addJSONObjectBody(obj) // posting json
                .setOkHttpClient(Util.getOkHttpClient())
                .build()
                .getAsObject(TransporterNamesBean::class.java, object : ParsedRequestListener<TransporterNamesBean> {
                    override fun onResponse(response: TransporterNamesBean) {
                        response.let {
                        if(it.message.equals("Success")) {
                            _dataTransporterList.postValue(it)
                        }else{
                            Util.showAlert(fragment.context,view,"No data available")
                        }
                        }
                    }
                    // Network or parse failures only print the stack trace, so the user sees no
                    // alert here.
                    override fun onError(error: ANError) {
                        error.printStackTrace()

                    }
                })
        }



    /**
     * The body carries the transporter name and an empty rake_list, for example
     * {"transporter_name":"T1","rake_list":[]}.
     */
    fun getRakesNumberAsperTransporterNames(fragment: BulkUploadBayoutFragment, transporterName:String,view: View){
        Util.showLoading(fragment.context)
        val rack_number = JSONArray()
        val obj = JSONObject()
        obj.put("transporter_name", transporterName)
        obj.put( "rake_list", rack_number)

        Log.e("parms",obj.toString())

        AndroidNetworking.post("https://api.example/service/consignments/getStockYardData")
            .addJSONObjectBody(obj) // posting json
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(RakesResponseBean::class.java, object : ParsedRequestListener<RakesResponseBean> {
                override fun onResponse(response: RakesResponseBean) {
                    response.let {
                        if(it.message.equals("Success")) {
                            _data.postValue(it)
                        }else{
                            // A non-Success response is still posted, so observers receive it
                            // along with the alert.
                            _data.postValue(it)
                            Util.showAlert(fragment.context,view,"No data available")
                        }
                    }
                    // This runs after both branches, so every parsed response hides the loading
                    // indicator.
                    Util.dismissLoading()
                }
                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()

                }

            })
    }


    /**
     * The rake_list key carries the caller's selected rake numbers, alongside the transporter
     * name.
     */
    fun getVinNumberAsperTransporterRakesNames(rakeNumber:ArrayList<String>, fragment: BulkUploadBayoutFragment,
                                               transporterName:String, view: View){
        Util.showLoading(fragment.context)
        val rackListArray = JSONArray()
        rackListArray.put(rakeNumber)

        val obj = JSONObject()
        obj.put("transporter_name",transporterName)
        obj.put("rake_list",rakeNumber)
        Log.e("rakes->",obj.toString())
        AndroidNetworking.post("https://api.example/service/consignments/getStockYardData")
            .addJSONObjectBody(obj) // posting json
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsObject(VinNumbersList::class.java, object : ParsedRequestListener<VinNumbersList> {
                override fun onResponse(response: VinNumbersList) {
                    response.let {
                        // A non-Success message posts nothing, shows no alert and leaves the
                        // previous VIN list in place.
                        if(it.message.equals("Success")) {
                            _dataVinsList.postValue(it)
                            // A Success response with an empty VIN list is still posted, and then
                            // an alert is shown.
                            if (it.vinList!!.isEmpty()){
                                Util.showAlert(fragment.context,view,"No data available")
                            }

                        }
                    }
                    Util.dismissLoading()
                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()

                }
            })
    }

    /**
     * Sends the VINs, the bay-out name and update_stock_yard set to the string "1". The response
     * is read as a raw JSONObject rather than a bean.
     */
    fun sendBulkUploadBayOut(context:Activity,vinNumbers: ArrayList<String>,fragment: BulkUploadBayoutFragment,
                             bayOutName:String,view:View){
        Util.showLoading(fragment.context)
        val arrayObj = JSONArray()
        arrayObj.put(vinNumbers)
        val obj = JSONObject()
        obj.put("bay_out_name",bayOutName)
        obj.put("vin_numbers_list",vinNumbers)
        obj.put("update_stock_yard","1")
        Log.e("bulk_upload",obj.toString())

        AndroidNetworking.post("https://api.example/service/consignments/getStockYardData")
            .addJSONObjectBody(obj) // posting json
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d(LoginViewModel.TAG, "user response ::$response")
                    response.let {
                        // Unlike the other requests, this one compares the message to "Success"
                        // ignoring case.
                        if(it.optString("message").equals("Success",true)) {
                            SweetAlerts.apiSuccessFromFragments(context)
                        }else{
                            // On failure the server's own message text is shown to the user.
                            Util.showAlert(view.context,view,it.optString("message").toString())
                            Util.dismissLoading()
                        }
                        Util.dismissLoading()

                    }
                }
                // Unlike the other requests, a transport failure here shows an alert built from
                // the error detail.
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                        Util.showAlert(view.context,view,anError.errorDetail)
                }
            })
    }
}
