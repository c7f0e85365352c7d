/*
 * Holds a parsed overspeeding reply: an array of per-truck Response records and a list of truck
 * numbers, each exposed through a field and a getter.
 */
package `in`.velnebex.autometricsfortransporters.ui.overspeeding

import java.io.Serializable

class OverspeedingBean {
    @JvmField var response: Array<Response>? = null
    @JvmField var trucks: Array<String>? = null
    fun getResponse() = response
    fun getTrucks() = trucks

    class Response:Serializable {
        var first_instance: String? = null
        var ready_to_notify: String? = null
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var consignment_codes: Array<String>
        var recent_instance: String? = null
        var _id: String? = null
        var truck_no: String? = null
        var created_date: String? = null
        var modified_date: String? = null
        var occurence_count: String? = null
        var speed: String? = null
        var recent_instance_address: String? = null
    }
}
