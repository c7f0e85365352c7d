/*
 * Serializable holder for a status string and an array of per-truck records. Every record field is
 * a nullable String, so a parser fills only the keys that are present and leaves the rest null.
 * Reading records before it is assigned throws UninitializedPropertyAccessException.
 */
package `in`.velnebex.autometricsfortransporters.ui.gpstrucks

import java.io.Serializable

class TruckModel() : Serializable {
    lateinit var records: Array<Records>
    var status: String? =null

    class Records() : Serializable {
        var _id: String? =null
        var actual_lspuser: String? =null
        var area: String? =null
        var dept_code: String? =null
        var device_address: String? =null
        var device_city: String? =null
        var device_state: String? =null
        var elaped_time_from_last_moved_seconds: String? =null
        var modified_date: String? =null
        var speed: String? =null
        var state: String? =null
        var timestamp: String? =null
        var today_distance: String? =null
        var transporter_code: String? =null
        var transporter_name: String? =null
        var truck_no: String? =null
    }
}
