/*
 * Shows a truck's route, or all of a transporter's trucks, on a map. The choice depends on the
 * "type" extra and on the class of the "truck" extra. onCreate binds MapActivityViewModel to the
 * layout and reads transporter codes from the stored user details. It then hands off to one init
 * method, which posts a title to viewModel.truck and asks the view model to load the map.
 * Timestamps are first reformatted by getFormattedDate. The all-trucks path instead loads a page
 * straight into the binding's web view.
 */
package `in`.velnebex.autometricsfortransporters.ui.map

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityMapBinding
import `in`.velnebex.autometricsfortransporters.home.TruckRouteActivity
import `in`.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelBean
import `in`.velnebex.autometricsfortransporters.ui.geofence.GeofenceBean
import `in`.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingBean
import `in`.velnebex.autometricsfortransporters.ui.nightdriving.NightDrivingBean
import `in`.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingBean
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RailDetails
import `in`.velnebex.autometricsfortransporters.ui.rake.GPSIntegrationBean
import `in`.velnebex.autometricsfortransporters.ui.stoppage.StoppageBean
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.io.Serializable
import java.text.SimpleDateFormat
import org.json.JSONObject

class MapActivity : AppCompatActivity() {
    private var viewModel: MapActivityViewModel? = null
    var binding: ActivityMapBinding? = null
    private var helper: SharedPreferenceHelper? = null

    companion object {
        val TAG: String = TruckRouteActivity::class.java.simpleName
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created before binding so it can be attached to the layout.
        viewModel = ViewModelProvider(this)[MapActivityViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
        // Setting a lifecycle owner lets the layout observe LiveData such as truck.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        setSupportActionBar(binding?.toolbar)
        // The `!!` relies on the toolbar having just been set as the action bar.
        supportActionBar!!.title = ""

        helper = SharedPreferenceHelper(this)
        val user = JSONObject(helper?.getUserDetails())
        val transporterCode = user.getJSONObject("user")
        // Throws if the stored details lack a "user" object or its transporter_code array.
        val trans_code = transporterCode.getJSONArray("transporter_code")
        val args = intent.extras
        val type = args?.getString("type")

        // The "type" extra names the page. Report screens other than overspeeding and night driving
        // also send their own rows (some as "overspeed"), so the row's class picks its fields.
        if (type == "overspeed" && intent.getSerializableExtra("truck") is OverspeedingBean.Response) {
            val truck =
                intent.getSerializableExtra("truck") as OverspeedingBean.Response
            type?.let { it1 ->
                initOverSpeedData(truck, it1)
            }
        } else if (type == "rail") {
            // The cast throws ClassCastException if the extra is not a RailDetails.Records. The
            // same applies to the rake branch.
            val truck =
                intent.getSerializableExtra("truck") as RailDetails.Records
            type?.let { it1 ->
                initRailDetailsData(truck, it1)
            }
        } else if (type == "alltrucks" ) {
            // Only the first transporter code is used. get(0) throws on an empty array.
            initAllTrucksData(trans_code.get(0).toString())
        } else if(type == "rake"){
            val truck =
                intent.getSerializableExtra("truck") as GPSIntegrationBean.TotalAllTrucks
            initRakeData(truck)
        } else if (intent.getSerializableExtra("truck") is NightDrivingBean.Response) {
            val truck =
                intent.getSerializableExtra("truck") as NightDrivingBean.Response
            initNightDrivingData(truck, type!!)
        } else {
            initReportRowData(intent.getSerializableExtra("truck"), type!!)
        }
    }

    // Continuous travel, harsh braking, geofence and stoppage rows: truck and time range by field.
    // A range still open (a truck not yet out of its fence) runs until now.
    private fun initReportRowData(row: Serializable?, type: String) {
        // An unrecognised or null row returns early, so no map is loaded.
        val (truckNo, from, to) = when (row) {
            is ContinuousTravelBean.Records -> Triple(row.truck_no, row.gps_from_date, row.gps_to_date)
            is HarshBreakingBean.Response -> Triple(row.truck_no, row.timestamp, row.timestamp)
            is GeofenceBean -> Triple(row.truck_no, row.first_inside_fence, row.first_outside_fence)
            is StoppageBean -> Triple(row.truck_no, row.break_start, row.break_end)
            else -> return
        }
        viewModel?.truck?.postValue(truckNo)
        // truckNo and from must be non-null or the `!!` throws. A null or empty end uses
        // Util.currentDateTimeSS.
        viewModel?.loadMap(this, truckNo!!, getFormattedDate(from!!),
            if (to.isNullOrEmpty()) Util.currentDateTimeSS else getFormattedDate(to), type)
    }

    /**
     * The range runs from the first recorded instance to the most recent one. Both must be
     * present.
     */
    private fun initOverSpeedData(
        truck: OverspeedingBean.Response,
        type: String
    ) {
        viewModel?.truck?.postValue(truck.truck_no)
        val fromDate = getFormattedDate((truck.first_instance)!!)
        val endDate = getFormattedDate((truck.recent_instance)!!)
        viewModel?.loadMap(this, (truck.truck_no)!!, fromDate, endDate,type)
    }

    private fun initNightDrivingData(
        truck: NightDrivingBean.Response,
        type: String
    ) {
        viewModel?.truck?.postValue(truck.truck_no)
        val fromDate = getFormattedDate((truck.first_instance)!!)
        val endDate = getFormattedDate((truck.recent_instance)!!)
        viewModel?.loadMap(this, (truck.truck_no)!!, fromDate, endDate,type)
    }

    private fun initAllTrucksData(transporterCode: String) {
        viewModel?.truck?.postValue("All Trucks")
        // Builds the URL from the transporter code and loads it without going through the view
        // model.
        Util.loadMapView(this, binding?.wvMap!!, "https://tracking.example/tptlogin/mobiletrucksonmap/$transporterCode", true)
    }

    private fun initRakeData(data: GPSIntegrationBean.TotalAllTrucks) {
        viewModel?.truck?.postValue(data.truck_no)
        // A null truck_no still posts the title but skips the map load.
        data.truck_no?.let { viewModel?.loadRakeMap(this@MapActivity, it) }
    }

    fun initRailDetailsData(
        truck: RailDetails.Records,
        type: String
    ) {

        viewModel?.truck?.postValue(truck.vehicle_id)

        // Missing fields are sent as "0". The dispatch time is reformatted only when present.
        val vehicleID = if(truck.vehicle_id.isNullOrEmpty()) "0" else truck.vehicle_id
        val billParty = if(truck.bill_to_party.isNullOrEmpty()) "0" else truck.bill_to_party
        val trailerNo = if(truck.trailer_no.isNullOrEmpty()) "0" else truck.trailer_no
        val finishTime = if(truck.first_mile_dispatch_time.isNullOrEmpty()) "0" else getFormattedDate((truck.first_mile_dispatch_time)!!)

        viewModel?.loadRailDetailMap(this, vehicleID!!, trailerNo!!, billParty!!, finishTime)

    }

    /**
     * The Z is quoted, so it is matched as a literal and the text is parsed in the device's
     * default time zone. A value ending "T08:05:09.123Z" becomes "… 08:05:09", with milliseconds
     * dropped. Input that does not match throws ParseException.
     */
    fun getFormattedDate(date: String): String {
        val inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val outputFormat = "yyyy-MM-dd HH:mm:ss"
        val inputFormatter = SimpleDateFormat(inputFormat)
        val outputFormatter = SimpleDateFormat(outputFormat)
        val parsedDate = inputFormatter.parse(date)
        return outputFormatter.format(parsedDate)
    }
}
