/*
 * Serializable record of one truck's geofence event; GeofenceIncursionAdapter shows it and formats
 * its first-inside and first-outside fence times.
 */
package `in`.velnebex.autometricsfortransporters.ui.geofence

import java.io.Serializable

class GeofenceBean : Serializable {
    var truck_no: String? = null
    var location_status: String? = null
    var _id: String? = null
    var fence_id: String? = null
    var fence_name: String? = null
    var dept_code: String? = null
    var created_date: String? = null

    var first_inside_fence: String? = null
    var first_outside_fence: String? = null
}
