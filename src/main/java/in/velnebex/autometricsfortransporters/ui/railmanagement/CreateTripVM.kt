/*
 * Holds the LiveData lists that the trip screen shows and sends a new trip to the server. Each
 * list getter asks a repository for a LiveData, stores it in a field and returns it, so a repeat
 * call replaces the field. createTripApi reads the saved user details, builds a JSON body from
 * them and the form values, and posts it. It shows a loading indicator before the request and
 * dismisses it in both callbacks.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import `in`.velnebex.autometricsfortransporters.database.LoadingYardRepository
import `in`.velnebex.autometricsfortransporters.database.OemRepository
import `in`.velnebex.autometricsfortransporters.database.PlantsRepository
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONObject

class CreateTripVM : ViewModel() {
    /**
     * Replaced on every getPlantsFromCode call.
     */
    var plants: LiveData<List<String>>? = null
    var oems: LiveData<List<String>>? = null
    var loadingYards: LiveData<List<String>>? = null
    var unLoadingYards: LiveData<List<String>>? = null
    var helper: SharedPreferenceHelper? = null
    val TAG = CreateTripVM::class.java.simpleName
    val mResponse = MutableLiveData<Array<String>>()

    fun getResponse(): LiveData<Array<String>> {
        return mResponse
    }

    fun getPlants(context: Context): LiveData<List<String>>? {
        plants = PlantsRepository.getAllPlants(context)
        return plants
    }

    fun getPlantsFromCode(context: Context, code: String): LiveData<List<String>>? {
        plants = PlantsRepository.getAllPlantsFromCode(context, code)
        // Logs the value the LiveData holds at this moment; if none has been delivered yet, the
        // safe calls log "null".
        Log.d("TAG", "size is:" + plants?.value?.size)
        return plants
    }

    fun getOems(context: Context): LiveData<List<String>>? {
        oems = OemRepository.getOems(context)
        return oems
    }

    fun getLoadingYards(context: Context): LiveData<List<String>>? {
        loadingYards = LoadingYardRepository.getAllLoadingYards(context)
        return loadingYards
    }

    fun getUnLoadingYards(context: Context): LiveData<List<String>>? {
        unLoadingYards = LoadingYardRepository.getAllUnLoadingYards(context)
        return unLoadingYards
    }

    /**
     * Returns the repository's LiveData directly without storing it in a field.
     */
    fun getPlantCode(context: Context, plant_name: String): LiveData<String> {
        return PlantsRepository.getPlantCode(context, plant_name)
    }

    fun createTripApi(
        activity: CreateTripActivity,
        view: View,
        plantCode: String,
        loadingYard: String,
        unLoadingYard: String,
        oemCode: String,
        rail_no: String
    ) {
        // Shown before the body is built; onResponse and onError both dismiss it.
        Util.showLoading(activity)
        helper = SharedPreferenceHelper(activity)
        val body = JSONObject()
        // transporter_code is copied as the JSON array found under "user" in the stored details;
        // org.json's getJSONObject and getJSONArray throw JSONException when a key is absent.
        body.put(
            "transporter_code",
            JSONObject(helper?.getUserDetails()).getJSONObject("user")
                .getJSONArray("transporter_code")
        )
        body.put("oem_code", oemCode)
        body.put("rail_no", rail_no)
        body.put("plant_code", plantCode)
        body.put("loading_yard", loadingYard)
        body.put("unloading_yard", unLoadingYard)
        // The stored details are parsed again here to read the user's email.
        body.put("email", JSONObject(helper?.getUserDetails()).getJSONObject("user").getString("email"))
        AndroidNetworking.post("https://api.example/foxtrot/dashboard/savemobilerailsummary")
            .addJSONObjectBody(body)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Util.dismissLoading()
                    Log.d(TAG, "response:" + response)
                    // optString returns "" for a missing key, so a reply without a status goes to
                    // the error branch.
                    val status: String? = response?.optString("status")
                    val message: String? = response?.optString("message")
                    // The match ignores case, so "SUCCESS" counts as success; a null response
                    // leaves status null, and the comparison is false.
                    if (status.equals("success", ignoreCase = true)) {
                        SweetAlerts.apiSuccess(activity)
                    } else {
                        SweetAlerts.errorMessage(activity, message!!)
                    }
                }

                // Network and HTTP failures arrive here, and errorDetail is shown in an alert tied
                // to the submitting view.
                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(activity, view, error.errorDetail)
                }
            })
    }


}
