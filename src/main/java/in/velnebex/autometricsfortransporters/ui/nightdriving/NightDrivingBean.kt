/*
 * Holds a parsed night-driving reply: an array of flagged-truck records and a plain array of truck
 * strings, both null until filled.
 */
package `in`.velnebex.autometricsfortransporters.ui.nightdriving

import java.io.Serializable

class NightDrivingBean {

    var response: Array<Response>?=null
    var trucks: Array<String>?=null

    /**
     * Every field is a nullable String, so counts, distances and coordinates arrive as text and
     * must be parsed by the reader. Serializable lets a record go through Java serialization.
     */
    class Response:Serializable{
        var truck_no: String?=null
        var notification_flagged_at:String?=null
        var created_date: String?=null
        var modified_date: String?=null
        var post_notification_count: String?=null
        var first_instance: String?=null
        var first_instance_address: String?=null
        var recent_instance: String?=null
        var recent_instance_address: String?=null
        var distance_from_recent_instance: String?=null
        var distance_from_first_instance: String?=null
        var ready_to_notify: String?=null
        var transporter_code: String?=null
        var transporter_name: String?=null
        var recent_lng: String?=null
        var first_lng: String?=null
        var first_lat: String?=null
        var recent_lat: String?=null
        var occurrence_count: String?=null
        var _id: String?=null
    }
}
