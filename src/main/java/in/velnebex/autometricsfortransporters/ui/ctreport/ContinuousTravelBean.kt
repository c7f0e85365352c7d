/*
 * Holds a continuous-travel reply: a status plus per-truck records, every field a nullable string.
 */
package `in`.velnebex.autometricsfortransporters.ui.ctreport

import java.io.Serializable

/**
 * records is null when the reply holds none.
 */
class ContinuousTravelBean {
    var records: Array<Records>? = null
    var status: String? = null

    /**
     * Serializable, so a single record can be passed by Java serialization. The adapter filters on
     * truck_no.
     */
    class Records : Serializable {
        var truck_no: String? = null
        var _id: String? = null
        var distance_travelled_km: String? = null
        var gps_from_date: String? = null
        var gps_to_date: String? = null
        var start_address: String? = null
        var end_address: String? = null
        var transporter_code: String? = null
        var transporter_name: String? = null
        var probable_start_date: String? = null
        var probable_end_date: String? = null
    }
}
