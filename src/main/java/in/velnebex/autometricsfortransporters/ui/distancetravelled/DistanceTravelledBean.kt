/*
 * Holds a parsed report response: a status plus an array of records, with every record field kept
 * as a nullable string.
 */
package `in`.velnebex.autometricsfortransporters.ui.distancetravelled

 class DistanceTravelledBean {
	 var status: String? = null
	 /**
	  * Reading it before the parser assigns it throws UninitializedPropertyAccessException.
	  */
	 lateinit var records: Array<Records>

	class Records {
		var _id: String? = null
		var truck_no: String? = null
		var transporter_code: String? = null
		var from_date: String? = null
		var to_date: String? = null
		var report_date: String? = null
		var dept_code: String? = null
		var total_travel_time_mins: String? = null
		var total_break_time_mins: String? = null
		// The adapter converts this to an integer of seconds, as it does travel_duration.
		var breaks_duration: String? = null
		var travel_duration: String? = null
		var breaks: String? = null
		var gps_available: String? = null
		var distance_in_km: String? = null
		var total_distance_travelled_km: String? = null
		var transporter_name: String? = null
	}
}
