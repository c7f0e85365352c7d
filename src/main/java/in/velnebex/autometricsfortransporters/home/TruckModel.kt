/*
 * Holds a status string and an array of nested records; both classes implement Serializable so the
 * whole object graph can be Java-serialized, and every record field is a nullable String
 * defaulting to null.
 */
package `in`.velnebex.autometricsfortransporters.home

import java.io.Serializable

class TruckModel : Serializable {
    var status: String? = null
    /**
     * Being lateinit, reading records before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var records: Array<Records>

    class Records : Serializable {
        var area: String? = null
        var dept_code: String? = null
        var device_address: String? = null
        var device_city: String? = null
        var device_state: String? = null
        var transporter_name: String? = null
        var transporter_code: String? = null
        var _id: String? = null
        var elaped_time_from_last_moved_seconds: String? = null
        var modified_date: String? = null
        var truck_no: String? = null
        var today_distance: String? = null
        var actual_lspuser: String? = null
        var state: String? = null
        var timestamp: String? = null
    }
}
