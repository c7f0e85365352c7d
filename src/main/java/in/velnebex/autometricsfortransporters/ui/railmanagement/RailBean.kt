/*
 * Models a response that holds a message and an array of records, where each record is a flat set
 * of nullable string fields, including counts and coordinates. Records is Serializable so one
 * record can travel in an Intent extra, which is how RailDetailActivity receives it.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import java.io.Serializable

class RailBean {
    /**
     * Only code inside RailBean can assign this, because the setter is private.
     */
    var message: String? = null
        private set
    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var records: kotlin.Array<Records>

    class Records: Serializable{
        var _id: String? = null
        var atdealer: String? = null
        var atdestination: String? = null
        var atloading: String? = null
        var atplant: String? = null

        // Sets the JVM setter name to setcurrent_address instead of the default
        // setCurrent_address.
        @set:JvmName("setcurrent_address")
        var current_address: String? = null
        var current_live_active_on: String? = null
        var current_live_latitude: String? = null
        var current_live_longitude: String? = null
        var delivered: String? = null
        var destination: String? = null
        var destination_yard_id: String? = null
        var intransitdealer: String? = null
        var intransitdestination: String? = null
        var intransitloading: String? = null
        var loadingyard: String? = null
        var loadingyard_id: String? = null
        var master_ref_no: String? = null
        var oem_code: String? = null
        var oem_name: String? = null
        var rail_no: String? = null
        var rakeassign: String? = null
        var source: String? = null
        var source_name: String? = null
        var startrail: String? = null
        var timestamp: String? = null
        var total_vins: String? = null
        var unloadatdestination: String? = null
        var unloadingatloading: String? = null
        var uploaded_by: String? = null
        var uploaded_by_email: String? = null
        var uploaded_on: String? = null

    }
}
