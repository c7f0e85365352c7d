/*
 * Backs the rail first-mile and last-mile screens: it reads loading officers, trucks and dealer
 * codes from the local database through repositories, and it posts JSON requests to the server.
 * Each API method first builds a new SharedPreferenceHelper in helper, reads the stored user
 * details JSON, sends the request, and handles the reply in a listener. dummyTrucksAPI and
 * vinMappingTrucksAPI publish their results through the MutableLiveData fields, which screens
 * observe through read-only getters. dealersAPI writes dealer rows through DealersRepository, the
 * same repository getDealerCode reads from. When either submit call succeeds, the whole
 * "vins_pref" preferences file is cleared.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.JsonArray

import `in`.velnebex.autometricsfortransporters.database.DealersRepository
import `in`.velnebex.autometricsfortransporters.database.DealersTable
import `in`.velnebex.autometricsfortransporters.database.LoadingOfficersRepository
import `in`.velnebex.autometricsfortransporters.database.TrucksRepository
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONArray
import org.json.JSONObject

class FirstMileViewModel : ViewModel() {
    val TAG = FirstMileViewModel::class.java.simpleName

    val mResponse = MutableLiveData<Array<String>>()
    /**
     * Filled only by dummyTrucksAPI with the truck_no of each returned record, and exposed
     * read-only through dummyTrucks.
     */
    val mDummyTrucks = MutableLiveData<List<String>>()
    /**
     * Replaced with a new instance at the start of every API method, so it always reflects the
     * Context of the latest call.
     */
    var helper: SharedPreferenceHelper? = null
    var invoiceDate = MutableLiveData<String>()
    var dispatchDate = MutableLiveData<String>()
    var invoiceTime = MutableLiveData<String>()
    var dispatchTime = MutableLiveData<String>()
    /**
     * Holds the vehicle_id values from the "dummytruckvins" array returned by vinMappingTrucksAPI.
     */
    val mVins = MutableLiveData<List<String>>()
    /**
     * Holds the tos_dummy_truck of the first returned record; vinMappingTrucksAPI sets it to an
     * empty string when there is no record or the request fails.
     */
    val mDummyTruck = MutableLiveData<String>()

    /**
     * These getters return the same objects typed as LiveData, so observers can read values but
     * cannot post them.
     */
    val dummyTrucks: LiveData<List<String>>
        get() { return mDummyTrucks }

    val response: LiveData<Array<String>>
        get() {
            return mResponse
        }

    val vins: LiveData<List<String>>
        get() {
            return mVins
        }

    val dummyTruck: LiveData<String>
        get() {
            return mDummyTruck
        }

    // Loading Officers //////////////////////////////////////////////////////////////////////////

    var loadingOfficers: LiveData<List<String>>? = null // this keeps the records from the DB

    fun getLoadingOfficers(context: Context): LiveData<List<String>> { // returns the records from DB
        // Overwrites the field on every call; the !! throws NullPointerException if the repository
        // returns null.
        loadingOfficers = LoadingOfficersRepository.getLoadingOfficers(context)!!
        return loadingOfficers as LiveData<List<String>>
    }

    // Trucks ////////////////////////////////////////////////////////////////////////////////////

    var trucks: LiveData<List<String>>? = null // this keeps the records from the DB

    fun getTrucks(context: Context, vehicle_no: String): LiveData<List<String>> { // returns the records from DB
        // The filter runs again each time the database source emits, and it is a case-insensitive
        // substring match: "ab12" matches "XAB123", and an empty vehicle_no matches every truck.
        trucks = Transformations.map(TrucksRepository.getAllTrucks(context)) { all -> all.filter { it.contains(vehicle_no, true) } }
        // The mapped LiveData computes its value only after an observer is active, so at this
        // point the logged size is normally null.
        Log.d("TAG", "size is:" + trucks?.value?.size)
        return trucks as LiveData<List<String>>
    }

    // Dealer ////////////////////////////////////////////////////////////////////////////////////

    var dealers: LiveData<List<String>>? = null // this keeps the records from the DB

    fun getDealerCode(context: Context, name: String): LiveData<String> { // returns the records from DB
        // The !! throws NullPointerException if the repository returns null instead of a LiveData.
        return DealersRepository.getDealerCode(context, name)!!
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    fun firstMileAPI(
        context: Context, view: View, master_ref: String, vins: JsonArray, dispatch_time: String, trailer_no: String,
        tos_no: String, loading_officer: String
    ) {
        // The loading indicator shown here is dismissed in both onResponse and onError.
        Util.showLoading(context)
        helper = SharedPreferenceHelper(context)
        val bodyParams = JSONObject()
        // The stored user details must be a JSON object with a "user" object that holds a
        // "transporter_code" array; otherwise the org.json getters throw JSONException before any
        // request is sent.
        bodyParams.put("transporter_code", JSONObject(helper?.getUserDetails()).getJSONObject("user").getJSONArray("transporter_code"))
        bodyParams.put("master_ref_no", master_ref)

        val vinDetails = JSONArray()
        // Each element is expected to be a JSON string such as "VIN1(D01 - Delta)". toString() on
        // a Gson string element keeps the surrounding quotes, and the steps below strip them.
        for (i in vins.iterator()) {
            val vinData = JSONObject()
            // limit = 2 splits only at the first "(". Example: "VIN1(D01 - Delta)" with quotes
            // gives [quote+VIN1, D01 - Delta)+quote]. An element with no "(" has no index 1 and
            // throws IndexOutOfBoundsException.
            val tmp_vin = i.toString().split("(", limit = 2)
            // substring(1) drops the leading quote mark, which leaves VIN1.
            val vin = tmp_vin[0].substring(1, tmp_vin[0].length)
            // Splits only at the first " - ", so a dealer name that itself contains " - " is kept
            // whole. This "code - name" shape matches the dealerName that dealersAPI stores.
            val dealer_info = tmp_vin[1].split(" - ", limit = 2)
            val dealer_code = dealer_info[0]
            // Drops the last two characters, the closing ")" and the trailing quote, so "Delta)"
            // plus quote becomes Delta.
            val dealer_name = dealer_info[1].substring(0, dealer_info[1].length - 2)
            vinData.put("vin", vin)
            vinData.put("dealer_code", dealer_code)
            vinData.put("dealer_name", dealer_name)
            vinDetails.put(vinData)
        }
        bodyParams.put("vins", vinDetails)
        bodyParams.put("dispatch_time", dispatch_time)
        bodyParams.put("trailerno", trailer_no)
        bodyParams.put("tos_no", tos_no)
        bodyParams.put("loading_officer_name", loading_officer)
        // The email comes from the same "user" object; getString throws JSONException if the key
        // is missing.
        bodyParams.put("email", JSONObject(helper?.getUserDetails()).getJSONObject("user").getString("email"))


        AndroidNetworking.post("https://api.example/foxtrot/dashboard/savemobilefirstmiledata")
            .addJSONObjectBody(bodyParams)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Util.dismissLoading()
                    // optString returns an empty string for a missing key, so a reply without
                    // "status" falls through to the error branch.
                    val status = response?.optString("status")
                    val message = response?.optString("message")
                    if (status.equals("success", ignoreCase = true)) {
                        val preferences: SharedPreferences = context.getSharedPreferences("vins_pref", Context.MODE_PRIVATE)
                        val editor: SharedPreferences.Editor = preferences.edit()
                        // clear() removes every key in "vins_pref", not only the VINs just sent.
                        // commit() writes synchronously before the success alert appears.
                        editor.clear()
                        editor.commit()
                        SweetAlerts.apiSuccess(context)
                    } else {
                        SweetAlerts.errorMessage(context, message!!)
                    }
                }

                // The server or network error detail is shown in an alert anchored to the given
                // view.
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(context, view, anError.errorDetail)
                }
            })
    }

    fun lastMileAPI(context: Context, view: View, master_ref: String, vins: JsonArray, dispatch_time: String,
                    trailer_no: String, dummy_truck_no: String) {
        Util.showLoading(context)
        helper = SharedPreferenceHelper(context)
        val bodyParams = JSONObject()
        bodyParams.put("transporter_code", JSONObject(helper?.getUserDetails()).getJSONObject("user").getJSONArray("transporter_code"))
        bodyParams.put("master_ref_no", master_ref)
        // The Gson array is converted to org.json by a string round-trip and sent unchanged,
        // without the VIN and dealer parsing that firstMileAPI applies.
        bodyParams.put("vins", JSONArray(vins.toString()))
        bodyParams.put("dispatch_time", dispatch_time)
        bodyParams.put("trailerno", trailer_no)
        // The dummy truck number goes out under the "gps_truck_no" key; the rest of the body
        // matches firstMileAPI apart from the tos and loading officer fields.
        bodyParams.put("gps_truck_no", dummy_truck_no)
        bodyParams.put("email", JSONObject(helper?.getUserDetails()).getJSONObject("user").getString("email"))



        AndroidNetworking.post("https://api.example/foxtrot/dashboard/savemobilelastmiledata")
            .addJSONObjectBody(bodyParams)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Util.dismissLoading()
                    val status = response?.optString("status")
                    val message = response?.optString("message")
                    // Success handling matches firstMileAPI: it clears the whole "vins_pref" file
                    // and then shows the success alert.
                    if (status.equals("success", ignoreCase = true)) {
                        val preferences: SharedPreferences = context.getSharedPreferences("vins_pref", Context.MODE_PRIVATE)
                        val editor: SharedPreferences.Editor = preferences.edit()
                        editor.clear()
                        editor.commit()
                        SweetAlerts.apiSuccess(context)
                    } else {
                        SweetAlerts.errorMessage(context, message!!)
                    }
                }

                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Util.showAlert(context, view, anError.errorDetail)
                }
            })
    }

    // Used for fetching json data and storing it to DB ///////////////////////////////////////////

    fun dealersAPI(context: Context, view: View, master_ref: String) {
        // This call shows no loading indicator, so neither callback dismisses one.
        helper = SharedPreferenceHelper(context)
        val bodyParams = JSONObject()
        bodyParams.put("transporter_code", JSONObject(helper?.getUserDetails()).getJSONObject("user").getJSONArray("transporter_code"))
        bodyParams.put("master_ref_no", master_ref)

        AndroidNetworking.post("https://api.example/foxtrot/dashboard/mobiletptdealers")
            .addJSONObjectBody(bodyParams)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    // If "records" is absent, nothing is stored and the callback returns early.
                    val data = response?.optJSONArray("records") ?: return
                    val dealers = ArrayList<DealersTable>()
                    // Every entry in "records" must be a JSON object; getJSONObject throws
                    // JSONException otherwise, and nothing is inserted.
                    for (i in 0 until data.length()) {
                        val jsonObject = data.getJSONObject(i)
                        val dealersTable = DealersTable()
                        dealersTable.id = jsonObject.optString("_id")
                        dealersTable.oemCode = jsonObject.optString("oem_code")
                        dealersTable.oemName = jsonObject.optString("oem_name")
                        dealersTable.dealerCode = jsonObject.optString("dealer_code")
                        // Stores the dealer name as "code - name". Example: dealer_code D01 and
                        // dealer_name Delta give "D01 - Delta".
                        dealersTable.dealerName = jsonObject.optString("dealer_code") + " - " + jsonObject.optString("dealer_name")
                        dealersTable.dealerAddress = jsonObject.optString("dealer_address")
                        dealersTable.city = jsonObject.optString("city")
                        dealersTable.state = jsonObject.optString("state")
                        dealersTable.region = jsonObject.optString("region")
                        dealers.add(dealersTable)
                    }

                    // The whole batch goes in one call; an empty "records" array passes an empty
                    // list.
                    DealersRepository.insertAll(context, dealers)
                }

                override fun onError(anError: ANError) {

                    anError.printStackTrace()
                    Util.showAlert(context, view, anError.errorDetail)
                }
            })
    }

    fun dummyTrucksAPI(context: Context, view: View, master_ref: String) {
        // Only master_ref_no is sent here; the user details are not read, although helper is still
        // replaced.
        helper = SharedPreferenceHelper(context)
        val bodyParams = JSONObject()
        bodyParams.put("master_ref_no", master_ref)

        AndroidNetworking.post("https://api.example/foxtrot/dashboard/dummytrucks")
            .addJSONObjectBody(bodyParams)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Log.d(TAG, "response: $response")
                    val data = response?.optJSONArray("records")
                    val trucks = ArrayList<String>()
                    // A reply without "records" still posts an empty list, which clears any trucks
                    // shown before.
                    if (data != null) {
                        for (i in 0 until data.length()) {
                            val jsonObject = data.getJSONObject(i)
                            val truckNo = jsonObject.optString("truck_no")
                            trucks.add(truckNo)
                        }
                    }
                    // postValue can be called from any thread and delivers on the main thread; if
                    // two values are posted before that delivery, only the last one is delivered.
                    mDummyTrucks.postValue(trucks)
                }

                // On failure nothing is posted, so dummyTrucks keeps its previous list.
                override fun onError(anError: ANError) {
                    anError.printStackTrace()
                    Util.showAlert(context, view, anError.errorDetail)
                }
            })
    }

    fun vinMappingTrucksAPI(context: Context, view: View, vin_no: String) {
        helper = SharedPreferenceHelper(context)
        val bodyParams = JSONObject()
        bodyParams.put("vin_no", vin_no)

        AndroidNetworking.post("https://api.example/foxtrot/dashboard/tptvindata")
            .addJSONObjectBody(bodyParams)
            .setOkHttpClient(Util.getOkHttpClient())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Log.d(TAG, "response: $response")
                    val vins = ArrayList<String>()
                    // A missing "dummytruckvins" array is treated as empty, so an empty list is
                    // posted to mVins.
                    val dummy_vins = response?.optJSONArray("dummytruckvins") ?: JSONArray()
                    for (i in 0 until dummy_vins.length()) {
                        // The cast throws ClassCastException if an entry is not a JSON object.
                        val jsonObject = dummy_vins.get(i) as JSONObject
                        val vehicle_id = jsonObject.optString("vehicle_id")
                        vins.add(vehicle_id)
                    }
                    mVins.postValue(vins)

                    val data = response?.optJSONArray("records") ?: JSONArray()
                    // Only the first record is read; any others are ignored.
                    if (data.length() > 0) {
                        val jsonObject = data.get(0) as JSONObject
                        val dummy_truck = jsonObject.optString("tos_dummy_truck")
                        mDummyTruck.postValue(dummy_truck)
                    } else {
                        mDummyTruck.postValue("")
                    }
                }

                // A failure clears dummyTruck but leaves vins unchanged, and it shows no alert.
                override fun onError(anError: ANError) {
                    mDummyTruck.postValue("")
                    anError.printStackTrace()
                }
            })
    }
    
}
