/*
 * Holds consignment and truck tracking records as plain mutable data, with a top-level wrapper
 * that carries an array of consignments. Each consignment keeps its own copy of location, odometer
 * and telemetry fields and also links to an array of trucks whose entries repeat many of those
 * same fields. There is no logic here, so every parse, null check and conversion happens in the
 * code that reads these objects.
 */
package `in`.velnebex.autometricsfortransporters.ui.msiltrips

/**
 * Every class in this file has only a no-argument constructor, so instances start empty and are
 * filled by assigning properties one at a time.
 */
class ConsignmentsBean {

    /**
     * Stays null until assigned, so callers must tell an absent list apart from an empty array.
     */
    var consignments: Array<Consignments>? = null

    /**
     * Nested rather than inner, so instances hold no reference to an enclosing ConsignmentsBean
     * and can be created on their own.
     */
    class Consignments {
        /**
         * Every property except truck is a nullable String that starts as null, so numbers,
         * coordinates, times and flags are all kept as text and must be parsed and null-checked by
         * the reader.
         */
        var consignment_code: String? = null
        var for_code: String? = null
        var consigner_code: String? = null
        /**
         * Stored as one string, whereas the position fields further down split latitude and
         * longitude into separate properties.
         */
        var consigner_coordinates: String? = null
        var consignee_code: String? = null
        var consignee_city: String? = null
        var consignee_state: String? = null
        var consignee_coordinates: String? = null
        var consignee_name: String? = null
        var trip_no: String? = null
        var parent_transporter_code: String? = null
        var transporter_code: String? = null
        var transporter_name: String? = null
        var invoice_date: String? = null
        var invoice_time: String? = null
        var items: String? = null
        var distance: String? = null
        var distance_in_km: String? = null
        var location_type: String? = null
        var status: String? = null
        var created_date: String? = null
        var modified_date: String? = null
        var city_coords_updated: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var msgtype: String? = null
        var last_packet_latitude: String? = null
        var last_packet_longitude: String? = null
        var last_moved_time: String? = null
        var base_odometer_reading: String? = null
        var speed: String? = null
        var address: String? = null
        var last_address_lat: String? = null
        var last_address_lng: String? = null
        var timestamp: String? = null
        /**
         * The misspelled name is the property's real name, and renaming it also changes the name
         * every caller uses.
         */
        var elaped_time_from_last_moved_seconds: String? = null
        var direction: String? = null
        var city: String? = null
        var state: String? = null
        var signal: String? = null
        var battery: String? = null
        var vehicle_mode: String? = null
        var area: String? = null
        var ignition: String? = null
        var distance_from_prev_point_mtr: String? = null
        var truck_no: String? = null
        var driver_code2: String? = null
        var driver_code1: String? = null
        var dept_code: String? = null
        var transit_time: String? = null
        var actual_lspuser: String? = null
        var actual_lspemail: String? = null
        var odometer_updated_on: String? = null
        var running_odometer_reading: String? = null
        var running_odometer_updated_till: String? = null
        var today_distance: String? = null
        var today_distance_updated_on: String? = null
        var distance_from_dealer_location: String? = null
        /**
         * Unlike the other properties, this one is non-null lateinit with no default, so reading
         * it before anything assigns it throws UninitializedPropertyAccessException rather than
         * returning null.
         */
        lateinit var truck: Array<Truck>
        var trip_start: String? = null
        var expected_trip_end: String? = null
        var revised_trip_end: String? = null
        var distance_per_leg: String? = null
        var time_per_leg: String? = null
        var route_id: String? = null
        var crossed_60kms: String? = null
        var crossing_60_kms_time_mins: String? = null
        var dealer_name: String? = null
        var dealer_distance_from_plant: String? = null
        var dealer_distance_updated_on: String? = null
        var _id: String? = null
        var nightdriving_exception: String? = null
        var spoc_contact_name: String? = null
        var spoc_contact_number: String? = null
        var spoc_email_id: String? = null
        var gate_in_time: String? = null
        var distance_travelled_in_24_hrs_kms: String? = null
        var last_active_on: String? = null
        var gate_out_time: String? = null
        var distance_calculated_from: String? = null
        var cluster: String? = null
    }


    /**
     * Many property names are the same as in Consignments, but this class has no link to those
     * values, so a matching value must be assigned to each object separately.
     */
    class Truck {
        var truck_no: String? = null
        var base_odometer_reading: String? = null
        var direction: String? = null
        var city: String? = null
        var state: String? = null
        var signal: String? = null
        var battery: String? = null
        var area: String? = null
        var ignition: String? = null
        var distance_from_prev_point_mtr: String? = null
        var actual_lspuser: String? = null
        var actual_lspemail: String? = null
        var odometer_updated_on: String? = null
        var running_odometer_reading: String? = null
        var running_odometer_updated_till: String? = null
        var _id: String? = null
        var speed: String? = null
        var address: String? = null
        var last_address_lat: String? = null
        var last_address_lng: String? = null
        var timestamp: String? = null
        var elaped_time_from_last_moved_seconds: String? = null
        var today_distance: String? = null
        var today_distance_updated_on: String? = null
        var msgtype: String? = null
        var last_packet_latitude: String? = null
        var last_moved_time: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var last_packet_longitude: String? = null
        /**
         * This property exists only on Truck and has no counterpart in Consignments.
         */
        var last_address_updated: String? = null
        var location_type: String? = null
        var modified_date: String? = null
        var created_date: String? = null
        var distance: String? = null
    }

}
