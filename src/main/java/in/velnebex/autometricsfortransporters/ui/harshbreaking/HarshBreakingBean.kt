/*
 * Holds a reply whose response array lists alert records. Every field of each record is a nullable
 * string, so speed, coordinates and timestamps stay text. Response is Serializable.
 */
package `in`.velnebex.autometricsfortransporters.ui.harshbreaking

import java.io.Serializable

class HarshBreakingBean {

    /**
     * Null when the reply holds no list.
     */
    var response: Array<Response?>? = null

    class Response : Serializable {
         var _id: String? = null
         var alert_address: String? = null
         /**
          * The adapter compares this as text against "13".
          */
         var alert_id: String? = null
         var altitude: String? = null
         var battery: String? = null
         var device_id: String? = null
         var ignition: String? = null
         var latitude: String? = null
         var longitude: String? = null
         var main_power_status: String? = null
         var packet_type: String? = null
         var process: String? = null
         var speed: String? = null
         var timestamp: String? = null
         var transporter_code: String? = null
         var truck_no: String? = null
         var version: String? = null
    }
}
