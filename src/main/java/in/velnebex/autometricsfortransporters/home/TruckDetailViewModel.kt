/*
 * Holds the truck shown on the detail screen in LiveData for data binding. It provides view
 * handlers that open the route and consignments screens, each passing that truck in a Bundle under
 * "truck". It also launches Google Maps navigation from given coordinates.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords

class TruckDetailViewModel : ViewModel() {

    var TAG = TruckDetailViewModel::class.java.simpleName
    var truck = MutableLiveData<Totalrecords>()
    fun route(view: View) {
        val bundle = Bundle()
        val intent = Intent(
            view.context,
            TruckRouteActivity::class.java
        )
        // If the activity's postValue has not been delivered yet, truck.value is null and the
        // extra is null.
        bundle.putSerializable("truck", truck.value)
        intent.putExtras(bundle)
        view.context.startActivity(intent)
    }

    fun consignments(view: View) {
        val bundle = Bundle()
        val intent = Intent(
            view.context,
            TruckConsignmentsActivity::class.java
        )
        bundle.putSerializable("truck", truck.value)
        intent.putExtras(bundle)
        view.context.startActivity(intent)
    }

    fun navigateToGoogleMaps(
        context: Context,
        latitude: String,
        longitude: String
    ) {
        // The coordinates go into the saddr parameter joined by a comma: latitude "12.9" and
        // longitude "77.6" give "saddr=12.9,77.6".
        val uriBegin = "http://maps.google.com/maps?saddr="
        val uriSource = latitude+ ','+ longitude
        val encodedUriPath = Uri.parse("$uriBegin$uriSource")
        val mapIntent = Intent(Intent.ACTION_VIEW, encodedUriPath)
        // Pinning the class limits the intent to the Google Maps app. If that app is not
        // installed, startActivity throws ActivityNotFoundException.
        mapIntent.setClassName(
                "com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity"
        )
        // context is the activity passed in through callGoogleMaps.
        context.startActivity(mapIntent)
    }


}
