/*
 * Holds one truck stoppage record, with every field, including times, seconds and coordinates,
 * kept as a nullable string.
 */
package `in`.velnebex.autometricsfortransporters.ui.stoppage

import java.io.Serializable

class StoppageBean : Serializable {
    var truck_no: String? = null
    var break_start: String? = null
    var break_end: String? = null
    var break_time_seconds: String? = null
    var break_state: String? = null
    var city: String? = null
    var lat: String? = null
    var lng: String? = null
    var break_address: String? = null
}
