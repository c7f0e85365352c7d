/*
 * Shows one truck's details, taken from the starting intent's "truck" extra. The truck goes to
 * TruckDetailViewModel for the data-bound views, while the toolbar, last-packet time, speed and
 * colours are set directly from its fields. A map page loads into the web view, and the driver
 * number, navigate and share views get click handlers. Dialing checks the call permission first.
 * When it must be asked for, the number waits in mobileNumber until onRequestPermissionsResult
 * gets the answer and can dial.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityTruckDetailBinding
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords
import `in`.velnebex.autometricsfortransporters.utils.Util

class TruckDetailActivity : AppCompatActivity() {
    companion object {
        val TAG = HomeActivity::class.java.simpleName
        var lat = ""
    }

    private var binding: ActivityTruckDetailBinding? = null
    private var viewModel: TruckDetailViewModel? = null
    private lateinit var truck: Totalrecords
    var mobileNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TruckDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_truck_detail)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        // The cast requires the intent to carry a Totalrecords under "truck", or it throws. truck
        // is lateinit, so it must be assigned here before any click handler below reads it.
        truck = intent.getSerializableExtra("truck") as Totalrecords
        // postValue hands the truck to the binding later on the main thread. The fields set
        // directly below do not wait for it.
        viewModel?.truck?.postValue(truck)
        binding?.toolbar?.title = truck.truck_no
        if (truck.last_active_on != null) {
            binding?.tvLastPacketTime?.text = Util.formatDateTime(truck.last_active_on!!)
        }
        binding?.tvSpeed?.text = truck.last_known_speed
        // Seconds since the truck last moved pick the icon colour. A value up to 180 (e.g. 120)
        // gives green, 181 or more (e.g. 300) gives red, and an empty or null value gives red. A
        // non-numeric value makes toInt throw.
        if (!TextUtils.isEmpty(truck.elaped_time_from_last_moved_seconds)) {
            if (truck.elaped_time_from_last_moved_seconds!!
                            .toInt() <= 180
            ) {
                binding?.icTruck?.setColorFilter(
                        ContextCompat.getColor(
                                this,
                                R.color.truck_green
                        )
                )
            } else {
                binding?.icTruck?.setColorFilter(
                        ContextCompat.getColor(
                                this,
                                R.color.truck_red
                        )
                )
            }
        } else {
            binding?.icTruck?.setColorFilter(
                    ContextCompat.getColor(
                            this,
                            R.color.truck_red
                    )
            )
        }
        if (!TextUtils.isEmpty(truck.trip_status)) {
            // The match is case-sensitive: any status containing "Not" is purple and any other
            // non-empty status is green. An empty status keeps the layout's colour.
            if (truck.trip_status!!.contains("Not")) {
                binding?.tvTripStatus?.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.purple_500
                        )
                )
            } else {
                binding?.tvTripStatus?.setTextColor(
                        ContextCompat.getColor(
                                this,
                                R.color.truck_green
                        )
                )
            }
        }

        // This runs after the movement colouring, so a travelstatus of 24 or more (e.g. 30)
        // replaces green or red with light grey. A value of 23 leaves the earlier colour in place.
        if (!TextUtils.isEmpty(truck.travelstatus)) {
            val travelStatus = truck.travelstatus?.toInt()!!
            if (travelStatus >= 24) {
                binding?.icTruck?.setColorFilter(
                        ContextCompat.getColor(
                                this,
                                R.color.text_light_grey
                        )
                )
            }
        }
        // The truck number is appended to the path as it is, with no encoding.
        val mapUrl = "https://fleet.example/mobilemap/trucklocation/" + truck.truck_no
        Util.loadMapView(this@TruckDetailActivity, binding?.wvMap!!, mapUrl, false)
        binding?.tvDriverMobileNo?.setOnClickListener {
            // The number is read from the displayed text and kept in the field, so the permission
            // callback can dial it after the system dialog closes.
            mobileNumber = "${binding?.tvDriverMobileNo?.text}"
            if (isPermissionGranted()) {
                callAction(mobileNumber)
            }
        }
        // Decided from the truck itself: the number's text view is bound only on the next frame.
        // INVISIBLE keeps the icon's layout space.
        binding!!.tvPhone
                .visibility = if (!truck.driver_mobile_no.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE

        // The last known coordinates are passed as strings through callGoogleMaps to the view
        // model.
        binding?.navigateToMaps?.setOnClickListener {
            callGoogleMaps(
                    context = this,
                    latitute = "${truck.last_known_latitude}",
                    longitude = "${truck.last_known_longitude}"
            )

        }

        // The loading label hides, and the map and navigate button appear, only once the page has
        // finished loading.
        binding?.wvMap?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding?.loadingLbl
                        ?.setVisibility(View.GONE)
                binding?.wvMap
                        ?.setVisibility(View.VISIBLE)
                binding?.navigateToMaps
                        ?.setVisibility(View.VISIBLE)

            }
        })
binding?.tvShare?.setOnClickListener{
    val lat = truck.last_known_latitude!!.toDouble()
    val lon = truck.last_known_longitude!!.toDouble()
    val shareLoc = "Vehicle : " +
            "${truck.truck_no}" +
            "\nDriver Name : " +
            "${truck.driver_name}" +
            "\nDriver Contact : " +
            "${truck.driver_mobile_no}" +
            "\nDate Time : " +
            (truck.last_active_on?.let { Util.formatDateTime(it) } ?: "") +
            "\nLocation : " +
            "${truck.device_address}" +
            "\nLocate Vehicle : " +
            "https://www.google.com/maps/search/$lat,$lon"


    // A chooser always opens, so the user picks which app receives the plain-text summary.
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Details")
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareLoc)
    startActivity(Intent.createChooser(shareIntent, "Share via"))

}
    }

    /**
     * Returns true only when CALL_PHONE is already held, or below API 23 where install time grants
     * it. Otherwise it starts a request with code 1 and returns false, so the dial happens later
     * in onRequestPermissionsResult.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                Log.v("TAG", "Permission is granted")
                true
            } else {
                Log.v("TAG", "Permission is revoked")
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CALL_PHONE), 1
                )
                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted")
            true
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Code 1 matches the request in isPermissionGranted. An empty grantResults, as when the
        // dialog is dismissed, falls into the denied branch and shows the toast.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED
            ){
                // This redials the number saved when the phone text was tapped.
                callAction(mobileNumber)
            }else {
                //not granted
                Toast.makeText(
                    applicationContext,
                    "Permission denied, Please enable it from settings", Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    private fun callAction(mobileNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$mobileNumber")
        startActivity(intent)
    }

    /**
     * Forwards to the view model so the Maps intent is built in one place.
     */
    private fun callGoogleMaps(
        context: Context,
        latitute: String,
        longitude: String
    ) {
        viewModel?.navigateToGoogleMaps(
                context = context,
                latitude = latitute,
                longitude = longitude
        )
    }
}
