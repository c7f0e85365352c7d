/*
 * Holds one response as a message plus an array of shipment records, each a mutable bag of
 * nullable strings covering loading yard, rake, first-mile, last-mile dealer and destination
 * stages. No field is parsed or validated. Only Records implements Serializable, so one record can
 * travel through Java serialization but the RailDetails holder cannot. A few setters reject null
 * with a NullPointerException, while every other field accepts it.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import java.io.Serializable

class RailDetails {
    var message: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Once
     * assigned, elements may still be null, so callers must null-check each entry.
     */
    lateinit var records: Array<Records?>

    /**
     * With no serialVersionUID declared, Java computes one from the class shape. Adding, removing
     * or renaming a field changes it and breaks reading records written before the change.
     * Deserialization sets fields directly without calling the custom setters, so a restored
     * record can hold null even where a setter would refuse it.
     */
    class Records : Serializable {
        var _id: String? = null
        var batchno: String? = null
        var bill_to_party: String? = null
        var bill_to_party_name: String? = null
        var dest_arrival_update_by: String? = null
        // Reads back null until set, but never accepts null
        var dest_arrival_update_email: String? = null
            set(value) {
                field = value!!
            }
        var dest_arrival_update_username: String? = null
        // Same null-rejecting setter: assigning null throws NullPointerException, so a mapper or
        // caller that sets it must supply a value.
        var dest_arrival_updated_on: String? = null
            set(value) {
                field = value!!
            }
        // These dest_arrivar_ fields are stored independently of the dest_arrival_ fields above;
        // writing one set leaves the other unchanged.
        var dest_arrivar_update_by: String? = null
        var dest_arrivar_update_email: String? = null
        var dest_arrivar_update_username: String? = null
        var dest_arrivar_updated_on: String? = null
        var deviceplaceat: String? = null
        var driver_mobile: String? = null
        var driver_name: String? = null
        var expected_rake_dispatch_date: String? = null
        // Independent of first_mile_dispatch_time; nothing here copies one into the other.
        var first_mil_dispatch_time_default: String? = null
        var first_mile_dispatch_time: String? = null
        var fnr_no: String? = null
        var gpsdevice_status: String? = null
        var gpsdevice_status_text: String? = null
        var gpsdeviceid: String? = null
        var invoice_date: String? = null
        var last_mile_dealer_batchno: String? = null
        var last_mile_dealer_deviceplace_at: String? = null
        var last_mile_dealer_dispatch_date: String? = null
        var last_mile_dealer_driver_mobile: String? = null
        var last_mile_dealer_driver_name: String? = null
        var last_mile_dealer_gps_device_id: String? = null
        var last_mile_dealer_mode_type: String? = null
        var last_mile_dealer_org_dispatch_date: String? = null
        var last_mile_dealer_trailer_no: String? = null
        var last_mile_dealer_transporter_name: String? = null
        var last_mile_dealer_trc_no: String? = null
        var last_mile_update_by: String? = null
        var last_mile_update_email: String? = null
        var last_mile_update_username: String? = null
        var last_mile_updated_on: String? = null
        var loading_officer_code: String? = null
        var loading_officer_name: String? = null
        var loading_yard_reached_on: String? = null
        var loading_yard_update_by: String? = null
        var loading_yard_update_email: String? = null
        var loading_yard_update_on: String? = null
        var loading_yard_update_userid: String? = null
        var loadingyard: String? = null
        var loadingyard_id: String? = null
        var master_ref_no: String? = null
        var material_no: String? = null
        var modetype: String? = null
        var plant_code: String? = null
        var rake_delivery_point_reached: String? = null
        var rake_delivery_point_reached_on: String? = null
        var rake_destination_point: String? = null
        var rake_destination_point_name: String? = null
        var rake_gps_device_id: String? = null
        var rake_gps_device_id_2: String? = null
        var rake_loading_yard: String? = null
        var rake_loading_yard_name: String? = null
        var rake_unloading_officer_code: String? = null
        var rake_unloading_officer_name: String? = null
        var rake_update_by: String? = null
        var rake_update_email: String? = null
        var rake_update_username: String? = null
        var rake_updated_on: String? = null
        // Rejects null on assignment like the setters above.
        var recent_dealer_reported: String? = null
            set(value) {
                field = value!!
            }
        var status: String? = null
        var storage_location: String? = null
        var trailer_no: String? = null
        var transporter_name: String? = null
        var updated_by: String? = null
        var updated_on: String? = null
        var updated_user_email: String? = null
        var updated_userid: String? = null
        var uploaded_by: String? = null
        var uploaded_by_email: String? = null
        var uploaded_on: String? = null
        var vehicle_id: String? = null
        var vehicle_no: String? = null
        // Also rejects null on assignment; the default null remains until a value is set.
        var vehicle_unloading_time: String? = null
            set(value) {
                field = value!!
            }
    }
}
