/*
 * Holds the parsed reply of the truck dashboard request: three truck counts kept as strings, plus
 * three arrays of per-truck records split into all trucks, trucks with GPS and trucks without GPS.
 */
package `in`.velnebex.autometricsfortransporters.ui.rake

import java.io.Serializable

class GPSIntegrationBean {
    /**
     * The counts stay strings and are shown as text; a count missing from the reply stays null and
     * is displayed as "null".
     */
    var totalTrucksCount: String? = null
    var totalTrucksWithGPSCount: String? = null
    var totalTrucksWithoutGPSCount: String? = null
    /**
     * Kotlin throws UninitializedPropertyAccessException if one of these arrays is read before the
     * parser has set it.
     */
    lateinit var totalTrucks: Array<TotalAllTrucks>
    lateinit var totalTrucksWithGPS: Array<TotalAllTrucks>
    lateinit var totalTrucksWithoutGPS: Array<TotalAllTrucks>

    /**
     * One truck record, with every field kept as a nullable string. It is Serializable so it can
     * travel in a Bundle to the map screen.
     */
    class TotalAllTrucks : Serializable {
        var _id: String? = null
        var address: String? = null
        var battery_percentage: String? = null
        var city: String? = null
        var current_geofence_name: String? = null
        var device_address: String? = null
        var device_city: String? = null
        var device_id: String? = null
        var device_state: String? = null
        var district: String? = null
        var elaped_time_from_last_moved_seconds: String? = null
        var last_active_on: String? = null
        var last_known_speed: String? = null
        var last_moved_time: String? = null
        var org_name: String? = null
        var packettimeseconds: String? = null
        var state: String? = null
        var timestamp: String? = null
        var today_distance: String? = null
        var travel_status: String? = null
        var travelstatus: String? = null
        var truck_no: String? = null
        var yesterday_distance_km: String? = null
    }

}
