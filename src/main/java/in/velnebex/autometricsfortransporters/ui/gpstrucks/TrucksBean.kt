/*
 * Gives the shape that GPSTrucksViewModel parses the dashboard reply into: a status string and an
 * array of truck entries. Every entry field is a nullable String that stays null when its key is
 * absent. Numbers, coordinates and times therefore arrive as text, and each reader must convert
 * them.
 */
package `in`.velnebex.autometricsfortransporters.ui.gpstrucks

import java.io.Serializable

/**
 * Only the nested entry type implements Serializable; this wrapper does not.
 */
class TrucksBean {
    var status: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * happen at the view model's log line if parsing never set it.
     */
    lateinit var totalrecords: Array<Totalrecords>

    class Totalrecords() : Serializable{
        var _id: String? = null
        var address: String? = null
        var address_checked_lat: String? = null
        var address_checked_lng: String? = null
        var address_type: String? = null
        var address_updated_on: String? = null
        var aprox_dist_travelled_from_start: String? = null
        var base_odometer_reading: String? = null
        var base_odometer_reading_time: String? = null
        var city: String? = null
        var commented_date: String? = null
        var commented_user_name: String? = null
        var created_date: String? = null
        var device_address: String? = null
        var device_city: String? = null
        var device_id: String? = null
        var device_registered_on: String? = null
        var device_state: String? = null
        var driver_mobile_no: String? = null
        var driver_mobile_no_1: String? = null
        var driver_name: String? = null
        // The elapsed seconds are kept as text, so a value such as "3600" needs toLong() before
        // any arithmetic.
        var elaped_time_from_last_moved_seconds: String? = null
        var installed_location: String? = null
        var is_active: String? = null
        var is_replaced: String? = null
        var last_24_hrs_distance: String? = null
        var last_24_hrs_distance_calc_from: String? = null
        var last_active_on: String? = null
        var last_known_ignition: String? = null
        var last_known_latitude: String? = null
        var last_known_longitude: String? = null
        var last_known_speed: String? = null
        var last_moved_latitude: String? = null
        var last_moved_longitude: String? = null
        var last_moved_time: String? = null
        var modified_on: String? = null
        var odometer_updated_on: String? = null
        var org_id: String? = null
        var org_name: String? = null
        // A plain count of seconds kept as a string, with no unit conversion done here.
        var packettimeseconds: String? = null
        var pincode: String? = null
        var poi: String? = null
        var probable_last_break_end: String? = null
        var replaced_on: String? = null
        var running_odometer_reading: String? = null
        var running_odometer_updated_till: String? = null
        var state: String? = null
        var target_location: String? = null
        var timestamp: String? = null
        var today_distance: String? = null
        var today_distance_updated_on: String? = null
        var transporter_code: String? = null
        var transporter_name: String? = null
        var travelstatus: String? = null
        var trip_status: String? = null
        var truck_no: String? = null
        var user_comment: String? = null
        var voicebox_installed_on: String? = null
        var yesterday_distance_km: String? = null
        var yesterday_distance_updated_on: String? = null
    }
}
