/*
 * Builds tracking-site map URLs from the given identifiers and dates and hands each URL, with the
 * caller's web view, to Util.loadMapView. No loader reads any state held by this view model, so
 * each call stands alone.
 */
package `in`.velnebex.autometricsfortransporters.ui.map

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.velnebex.autometricsfortransporters.utils.Util

class MapActivityViewModel : ViewModel(){

    var truck: MutableLiveData<String> = MutableLiveData()

    /**
     * Requires the activity's binding and its wvMap to exist, because the !! throws a
     * NullPointerException otherwise.
     */
    fun loadMap(activity : MapActivity,truckNo: String, startDate: String, endDate: String,type:String){
        val url = "https://tracking.example/mapview/${type}/tptlogin/${truckNo}/${startDate}/${endDate}"
        Util.loadMapView(activity,activity.binding?.wvMap!!,url,true)
    }

    /**
     * The path order is vehicle, dealer, truck, which differs from the parameter order. The end of
     * the window is always Util.currentDateTimeSS, so the map runs from startDate up to the moment
     * of the call.
     */
    fun loadRailDetailMap(activity : MapActivity,vehicle_id: String, truck_no: String, dealer_code: String,startDate:String){
        val url = "https://tracking.example/railmap/${vehicle_id}/${dealer_code}/${truck_no}/${startDate}/${Util.currentDateTimeSS}"
        Util.loadMapView(activity,activity.binding?.wvMap!!,url,true)
    }

    fun loadRakeMap(activity : MapActivity,rake_id: String){
        val url = "https://tracking.example/mobilemap/rakelocation/${rake_id}"
        Util.loadMapView(activity,activity.binding?.wvMap!!,url,true)
    }

    /**
     * Unlike the other loaders, this one uses a safe let, so it does nothing when the web view is
     * missing. The context must be an Activity, or the cast throws ClassCastException.
     */
    fun loadAllTrucksMap(activity: TrucksOnMap,transporterCode: String) {
        val url = "https://tracking.example/tptlogin/mobiletrucksonmap/$transporterCode"
        activity.binding?.wvMap?.let {
            Util.loadMapView(activity.context as Activity, it, url, true)
        }
    }

}
