/*
 * Backs the rail management screen by posting the signed-in user's transporter codes, read from
 * stored user details, to several dashboard endpoints. railManagementAPI feeds the trip summary
 * list, which the fragment observes through getResponse. loadingOfficersApi, oemPlantsApi and
 * trucksApi instead write lookup data for yards, officers, GPS devices, OEMs, plants and trucks
 * into local repositories. Each request method first rebuilds the shared helper field from the
 * fragment context, so the fragment needs a context when the call starts. The remaining methods
 * open other screens and pass the chosen trip as a Serializable extra under the key item.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import `in`.velnebex.autometricsfortransporters.database.GPSDevicesRepository
import `in`.velnebex.autometricsfortransporters.database.GPSDevicesTable
import `in`.velnebex.autometricsfortransporters.database.LoadingOfficersRepository
import `in`.velnebex.autometricsfortransporters.database.LoadingOfficersTable
import `in`.velnebex.autometricsfortransporters.database.LoadingYardRepository
import `in`.velnebex.autometricsfortransporters.database.LoadingYardTable
import `in`.velnebex.autometricsfortransporters.database.OemRepository
import `in`.velnebex.autometricsfortransporters.database.OemTable
import `in`.velnebex.autometricsfortransporters.database.PlantsRepository
import `in`.velnebex.autometricsfortransporters.database.PlantsTable
import `in`.velnebex.autometricsfortransporters.database.TrucksRepository
import `in`.velnebex.autometricsfortransporters.database.TrucksTable
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONObject

class RailManagementViewModel : ViewModel() {

    /**
     * Assigned in the init block, so it holds the simple class name before any method can read it.
     */
    lateinit var TAG: String
    /**
     * Holds the latest records array from the summary endpoint; it can hold null when a reply has
     * no records field.
     */
    val mResponse = MutableLiveData<Array<RailBean.Records>>()

    /**
     * Replaced on every API call, so it always wraps the context of the most recent caller.
     */
    var helper: SharedPreferenceHelper? = null

    init {
        TAG = RailManagementViewModel::class.java.simpleName
    }

    /**
     * Exposes the list as read-only LiveData, so observers cannot post values themselves.
     */
    fun getResponse(): LiveData<Array<RailBean.Records>> {
        return mResponse
    }

    /**
     * The cast requires the view's context to be an Activity; any other context type throws
     * ClassCastException here.
     */
    fun createTrip(view: View) {
        view.context.startActivity(
                Intent(
                        view.context as Activity,
                        CreateTripActivity::class.java
                )
        )
    }

    /**
     * Requests the trip summary and publishes its records through mResponse, showing alerts for an
     * empty or failed result.
     */
    fun railManagementAPI(fragment: RailManagementFragment, view: View, isShow: Boolean?) {
        // The loading dialog is shown only when no flag is passed
        if (isShow == null) {
            Util.showLoading(fragment.context)
        }
        helper = SharedPreferenceHelper(fragment.context)
        val body = JSONObject()
        // getJSONArray throws JSONException if the stored user has no transporter_code array, so
        // the request is never sent in that case.
        body.put(
                "transporter_code",
                JSONObject(helper?.userDetails)
                        .getJSONObject("user")
                        .getJSONArray("transporter_code")
        )
        // optString does not throw when oem is missing. For a user
        // {"transporter_code":["T1"],"oem":"X"} the body becomes
        // {"transporter_code":["T1"],"oem":"X"}.
        body.put(
                "oem",
                JSONObject(helper?.userDetails)
                        .getJSONObject("user")
                        .optString("oem")
        )
        AndroidNetworking.post("https://fleet-api.example/foxtrot/dashboard/mobiletptsummary")
                .addJSONObjectBody(body)
                .setOkHttpClient(Util.okHttpClient)
                .build()
                .getAsObject(RailBean::class.java, object : ParsedRequestListener<RailBean> {
                    override fun onResponse(response: RailBean) {
                        // Only an empty array shows the alert; every list, an empty one too, is
                        // posted, so the observer clears old rows and stops the refresh spinner.
                        if (response.records != null && response.records!!.size == 0) {
                            Util.showAlert(fragment.context, view, "No data available")
                        }
                        // postValue can be called from any thread and delivers the value on the
                        // main thread.
                        mResponse.postValue(response.records)
                        Util.dismissLoading()
                    }

                    // Nothing is posted on failure, so observers keep the list they already show.
                    override fun onError(anError: ANError) {
                        Util.dismissLoading()
                        anError.printStackTrace()
                        Util.showAlert(fragment.context, view, anError.errorDetail)
                    }
                })
    }

    /**
     * Downloads the first-mile options and stores four lists through three repositories. Loading
     * and unloading officers both become LoadingOfficersTable rows in the same repository and
     * differ only in the officerType the server sends.
     */
    fun loadingOfficersApi(fragment: RailManagementFragment, view: View) {
        // The application context is taken before the request, while the view is still available.
        val appContext = view.context.applicationContext
        helper = SharedPreferenceHelper(fragment.context)
        val dataTrip = JSONObject(helper?.userDetails).getJSONObject("user")
        val body = JSONObject()
        body.put("transporter_code", dataTrip.getJSONArray("transporter_code"))
        AndroidNetworking.post("https://fleet-api.example/foxtrot/dashboard/mobilefirstmileoptions")
                .addJSONObjectBody(body)
                .setOkHttpClient(Util.okHttpClient)
                .build()
                .getAsObject(LoadingYardOfficers::class.java, object : ParsedRequestListener<LoadingYardOfficers> {
                    override fun onResponse(response: LoadingYardOfficers) {
                        val loadingYards = ArrayList<LoadingYardTable>()
                        // A null list throws here. The lists are handled one after another, so if
                        // a later list is null, the inserts for the earlier lists have already
                        // run.
                        response.loadingyards!!.also {
                            for (item in it) {
                                // Any exception while mapping one yard, such as a missing _id,
                                // drops only that yard and the loop carries on. The officer and
                                // device loops below have no such guard.
                                try {
                                    val loadingYard = LoadingYardTable()
                                    loadingYard.id = item._id!!
                                    loadingYard.geoFenceName = item.geofence_name
                                    loadingYard.transporterCode = item.transporter_code
                                    // The safe call keeps a missing value as null instead of
                                    // converting it.
                                    loadingYard.isActive = item.isactive?.toInt()
                                    loadingYard.railDeliveryPoint =
                                            item.rail_delivery_point?.toInt()
                                    loadingYard.railLoadingPoint = item.rail_loading_point?.toInt()
                                    loadingYards.add(loadingYard)
                                } catch (e: Exception) {
                                }
                            }

                        }
                        // The application context is used so the writes still happen if the
                        // fragment is no longer attached when the response arrives.
                        LoadingYardRepository.insertAll(appContext, loadingYards)

                        val loadingOfficers = ArrayList<LoadingOfficersTable>()
                        response.loadingofficers!!.also {
                            for (item in it) {
                                val loadingOfficer = LoadingOfficersTable()
                                loadingOfficer.id = item._id!!
                                loadingOfficer.loadOfficerCode = item.load_officer_code
                                loadingOfficer.loadOfficerName = item.load_officer_name
                                loadingOfficer.loadOfficerEmail = item.load_officer_email
                                loadingOfficer.loadOfficerMobile = item.load_officer_mobile
                                loadingOfficer.loadOfficerAlternative = item.load_officer_alternate
                                loadingOfficer.officerType = item.officer_type
                                loadingOfficers.add(loadingOfficer)
                            }

                        }
                        // Unloading officers are inserted into this same repository just after
                        // this call.
                        LoadingOfficersRepository.insertAll(
                                appContext,
                                loadingOfficers
                        )

                        val unloadingOfficers = ArrayList<LoadingOfficersTable>()
                        response.unloadingofficers!!.also {
                            for (item in it) {
                                val unLoadingOfficer = LoadingOfficersTable()
                                unLoadingOfficer.id = item._id!!
                                unLoadingOfficer.loadOfficerCode = item.load_officer_code
                                unLoadingOfficer.loadOfficerName = item.load_officer_name
                                unLoadingOfficer.loadOfficerEmail = item.load_officer_email
                                unLoadingOfficer.loadOfficerMobile = item.load_officer_mobile
                                unLoadingOfficer.loadOfficerAlternative = item.load_officer_alternate
                                unLoadingOfficer.officerType = item.officer_type
                                unloadingOfficers.add(unLoadingOfficer)
                            }

                        }
                        LoadingOfficersRepository.insertAll(
                                appContext,
                                unloadingOfficers
                        )

                        val gpsDevices = ArrayList<GPSDevicesTable>()
                        response.gpsdevices!!.also {
                            for (item in it) {
                                val gpsDevice = GPSDevicesTable()
                                gpsDevice.id = item._id!!
                                gpsDevice.deviceCode = item.device_code
                                gpsDevice.deviceOwner = item.device_owner
                                gpsDevice.deviceOwnerType = item.device_owner_type
                                gpsDevice.deviceType = item.device_type
                                gpsDevice.status = item.status
                                gpsDevice.statusText = item.status_text
                                gpsDevices.add(gpsDevice)
                            }
                        }
                        GPSDevicesRepository.insertAll(
                                appContext,
                                gpsDevices
                        )
                    }

                    // This method shows no loading dialog, so the error path only prints the trace
                    // and shows an alert.
                    override fun onError(anError: ANError) {
                        anError.printStackTrace()
                        Util.showAlert(fragment.context, view, anError.errorDetail)
                    }
                })
    }

    /**
     * Downloads the transporter's OEMs with their nested plants and stores both in local
     * repositories.
     */
    fun oemPlantsApi(fragment: RailManagementFragment, view: View) {
        helper = SharedPreferenceHelper(fragment.context)
        val dataTrip = JSONObject(helper?.userDetails).getJSONObject("user")
        val body = JSONObject()
        body.put("transporter_code", dataTrip.getJSONArray("transporter_code"))
        AndroidNetworking.post("https://fleet-api.example/foxtrot/dashboard/mobiletptoems")
                .addJSONObjectBody(body)
                .setOkHttpClient(Util.okHttpClient)
                .build()
                .getAsObject(OemPlants::class.java, object : ParsedRequestListener<OemPlants> {
                    override fun onResponse(response: OemPlants) {
                        val oems = ArrayList<OemTable>()
                        // Unlike the lists above, records is used without a null assertion.
                        response.records.also {
                            for (item in it) {
                                val oem = OemTable()
                                oem.id = item._id!!
                                oem.oemCode = item.oem_code
                                oem.oemName = item.oem_name
                                oem.createdOn = item.created_on
                                oem.industryType = item.industry_type
                                oem.updatedOn = item.updated_on
                                oems.add(oem)

                                // A fresh list is built for each OEM and inserted inside the loop,
                                // so plants are written one OEM at a time, before any OEM row is
                                // written at the end.
                                val plants = ArrayList<PlantsTable>()
                                // Every OEM record must carry a plants list; a null one throws,
                                // and the OEM insert below is then never reached.
                                for (plant in item.plants!!) {
                                    val plantTable = PlantsTable()
                                    plantTable.id = plant._id!!
                                    plantTable.oemCode = plant.oem_code
                                    plantTable.oemName = plant.oem_name
                                    plantTable.createdOn = plant.created_on
                                    plantTable.updatedOn = plant.updated_on
                                    plantTable.plantLocationCode = plant.plant_location_code
                                    // The display name joins the plant name and its code, so name
                                    // North with code P1 is stored as North - P1.
                                    plantTable.plantLocationName =
                                            plant.plant_location_name + " - " + plant.plant_location_code
                                    plantTable.plantLocationAddress = plant.plant_location_address
                                    plantTable.latitude = plant.latitude
                                    plantTable.longitude = plant.longitude
                                    plants.add(plantTable)
                                }
                                // requireContext throws IllegalStateException if the fragment has
                                // been detached when the reply arrives. loadingOfficersApi avoids
                                // this by using the application context.
                                PlantsRepository.insertAll(fragment.requireContext(), plants)
                            }
                        }
                        OemRepository.insertAll(fragment.requireContext(), oems)
                    }

                    override fun onError(anError: ANError) {
                        anError.printStackTrace()
                        Util.showAlert(fragment.context, view, anError.errorDetail)
                    }
                })
    }

    /**
     * Fetches the transporter's vehicles and parses the raw JSON by hand instead of into a bean
     * class.
     */
    fun trucksApi(fragment: RailManagementFragment, view: View) {
        helper = SharedPreferenceHelper(fragment.context)
        val dataTrip = JSONObject(helper?.userDetails).getJSONObject("user")
        val body = JSONObject()
        body.put("transporter_code", dataTrip.getJSONArray("transporter_code"))
        AndroidNetworking.post("https://fleet-api.example/foxtrot/dashboard/mobiletptvehicles")
                .addJSONObjectBody(body)
                .setOkHttpClient(Util.okHttpClient)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(jsonObject: JSONObject?) {
                        val trucks = ArrayList<TrucksTable>()
                        // When the reply has no records array, nothing is inserted and no alert is
                        // shown.
                        if (jsonObject?.optJSONArray("records") != null) {
                            val jArryRecords = jsonObject.optJSONArray("records")
                            // Only _id and truck_no are copied from each record; every other field
                            // is ignored.
                            for (i in 0 until jArryRecords.length()) {
                                val truck = TrucksTable()
                                truck.id = jArryRecords.optJSONObject(i).optString("_id")
                                truck.truckNo = jArryRecords.optJSONObject(i).optString("truck_no")
                                trucks.add(truck)
                            }
                            TrucksRepository.insertAll(fragment.requireContext(), trucks)
                        }
                    }

                    // This listener's error parameter is nullable, so every access to it uses a
                    // safe call.
                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        Util.showAlert(fragment.context, view, anError?.errorDetail)
                    }
                })
    }

    /**
     * Opens the first-mile batch screen, passing the trip under item and the caller's type string
     * unchanged under type.
     */
    fun mileBatch(fragment: RailManagementFragment, trip: RailBean.Records, type: String) {
        val bundle = Bundle()
        val batchIntent = Intent(fragment.context, FirstMileBatchActivity::class.java)
        bundle.putSerializable("item", trip)
        bundle.putString("type", type)
        batchIntent.putExtras(bundle)
        // The safe call skips the launch when the fragment has no context at that moment.
        fragment.context?.startActivity(batchIntent)
    }

    /**
     * Uses the same bundle layout as mileBatch but targets the yard arrival screen.
     */
    fun yardArrival(fragment: RailManagementFragment, trip: RailBean.Records, type: String) {
        val bundle = Bundle()
        val yardIntent = Intent(fragment.context, YardArrivalActivity::class.java)
        bundle.putSerializable("item", trip)
        bundle.putString("type", type)
        yardIntent.putExtras(bundle)
        fragment.context?.startActivity(yardIntent)
    }

    /**
     * Passes only the trip; unlike the two methods above, no type extra is set.
     */
    fun rakeAssign(fragment: RailManagementFragment, trip: RailBean.Records) {
        val bundle = Bundle()
        val rakeIntent = Intent(fragment.context, RakeAssignActivity::class.java)
        bundle.putSerializable("item", trip)
        rakeIntent.putExtras(bundle)
        fragment.context?.startActivity(rakeIntent)
    }
}
