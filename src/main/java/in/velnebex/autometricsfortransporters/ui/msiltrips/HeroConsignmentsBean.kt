/*
 * Describes the JSON shape of a consignment list so Gson can turn a response body into objects.
 * Gson builds the outer class, then fills its consignments array with HeroConsignments records.
 * Each record is a flat set of nullable vehicle, location, distance, trip, dealer and counter
 * fields, plus a nested address object, a nested location object and a "truck" array of HeroTruck
 * records. HeroTruck repeats a subset of the same keys and has its own copies of the nested types,
 * AddressSet_1 and LastKnownLocation_1. Every field starts as null and stays null unless the
 * parsed JSON holds a non-null value for its key.
 */
package `in`.velnebex.autometricsfortransporters.ui.msiltrips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Outer object of the response. Gson creates it through the implicit no-argument constructor and
 * sets its field by reflection, so the property stays null when the key "consignments" is absent
 * or null.
 */
class HeroConsignmentsBean {
    /**
     * An empty JSON array yields an empty Kotlin array rather than null, so callers have to check
     * for both before indexing.
     */
    @SerializedName("consignments")
    @Expose
    var consignments: Array<HeroConsignments>? = null

    /**
     * One consignment record. Every property is a public nullable var, so a missing key and an
     * explicit JSON null both end up as null. The declared type, not the JSON, decides how each
     * value is read, which matters wherever the server might send a number in a different form
     * than the field expects.
     */
    class HeroConsignments {
        @SerializedName("_id")
        @Expose
        var _id: String? = null

        @SerializedName("org_id")
        @Expose
        var org_id: Int? = null

        @SerializedName("org_name")
        @Expose
        var org_name: String? = null

        @SerializedName("truck_no")
        @Expose
        var truck_no: String? = null

        /**
         * Gson fills a List<String> with a new ArrayList. A number element such as 7 is read as
         * the text "7", while a nested object inside the array makes parsing fail.
         */
        @SerializedName("attached_orgs")
        @Expose
        var attached_orgs: List<String>? = null

        @SerializedName("installed_location")
        @Expose
        var installed_location: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("device_id")
        @Expose
        var device_id: String? = null

        /**
         * Timestamps are kept as raw strings and nothing here checks their format, so any caller
         * converting them to dates must handle whatever format arrives.
         */
        @SerializedName("created_date")
        @Expose
        var created_date: String? = null

        @SerializedName("created_on")
        @Expose
        var created_on: String? = null

        @SerializedName("modified_on")
        @Expose
        var modified_on: String? = null

        @SerializedName("updated_on")
        @Expose
        var updated_on: String? = null

        @SerializedName("address_updated_on")
        @Expose
        var address_updated_on: String? = null

        @SerializedName("device_registered_on")
        @Expose
        var device_registered_on: String? = null

        // Explicit JVM names keep the getIs_/setIs_ accessor form for "is_" properties
        @get:JvmName("getIs_active")
        @set:JvmName("setIs_active")
        @SerializedName("is_active")
        @Expose
        var is_active: Int? = null

        /**
         * Kotlin treats a property name that starts with "is" followed by a non-lowercase
         * character as a boolean-style name. Without these annotations the getter would be
         * is_replaced() and the setter set_replaced(). Gson reads and writes the field directly,
         * so the JvmName choice affects only Java callers, not the JSON.
         */
        @get:JvmName("getIs_replaced")
        @set:JvmName("setIs_replaced")
        @SerializedName("is_replaced")
        @Expose
        var is_replaced: Int? = null

        @get:JvmName("getIs_critical")
        @set:JvmName("setIs_critical")
        @SerializedName("is_critical")
        @Expose
        var is_critical: Int? = null

        @SerializedName("replaced_on")
        @Expose
        var replaced_on: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        /**
         * These coordinates are Double, unlike the String lat and lng inside AddressSet. A value
         * sent as 28.6 arrives here as 28.6, while the same value there is stored as the text
         * "28.6".
         */
        @SerializedName("address_checked_lat")
        @Expose
        var address_checked_lat: Double? = null

        @SerializedName("address_checked_lng")
        @Expose
        var address_checked_lng: Double? = null

        /**
         * Parsed into AddressSet, whose fields are private with no accessors in that class, so
         * only reflection-based code such as Gson reads or writes them.
         */
        @SerializedName("address_set")
        @Expose
        var address_set: AddressSet? = null

        @SerializedName("address_type")
        @Expose
        var address_type: String? = null

        /**
         * Nested lat/lng object kept separately from the flat last_known_latitude and
         * last_known_longitude keys below. The two forms are parsed independently, and nothing
         * here keeps them equal.
         */
        @SerializedName("last_known_location")
        @Expose
        var last_known_location: LastKnownLocation? = null

        /**
         * Int fields accept a whole JSON number or a numeric string: 42, 42.0 and "42" all give
         * 42. A value of 42.5, or one beyond the Int range, makes Gson throw JsonSyntaxException,
         * which ends the whole parse.
         */
        @SerializedName("last_known_speed")
        @Expose
        var last_known_speed: Int? = null

        @SerializedName("last_known_latitude")
        @Expose
        var last_known_latitude: Double? = null

        @SerializedName("last_known_longitude")
        @Expose
        var last_known_longitude: Double? = null

        @SerializedName("last_known_ignition")
        @Expose
        var last_known_ignition: String? = null

        @SerializedName("last_moved_time")
        @Expose
        var last_moved_time: String? = null

        @SerializedName("last_moved_latitude")
        @Expose
        var last_moved_latitude: Double? = null

        @SerializedName("last_moved_longitude")
        @Expose
        var last_moved_longitude: Double? = null

        @SerializedName("last_active_on")
        @Expose
        var last_active_on: String? = null

        @SerializedName("city")
        @Expose
        var city: String? = null

        @SerializedName("district")
        @Expose
        var district: String? = null

        @SerializedName("pincode")
        @Expose
        var pincode: String? = null

        @SerializedName("state")
        @Expose
        var state: String? = null

        @SerializedName("transporter_code")
        @Expose
        var transporter_code: String? = null

        @SerializedName("transporter_name")
        @Expose
        var transporter_name: String? = null

        @SerializedName("oem_code")
        @Expose
        var oem_code: String? = null

        @SerializedName("oem_name")
        @Expose
        var oem_name: String? = null

        /**
         * Double fields take any JSON number, so an integer 120 is stored as 120.0. They do not
         * fail on fractional values, unlike the Int fields.
         */
        @SerializedName("today_distance")
        @Expose
        var today_distance: Double? = null

        @SerializedName("today_distance_updated_on")
        @Expose
        var today_distance_updated_on: String? = null

        @SerializedName("yesterday_distance_km")
        @Expose
        var yesterday_distance_km: Double? = null

        @SerializedName("yesterday_distance_updated_on")
        @Expose
        var yesterday_distance_updated_on: String? = null

        @SerializedName("aprox_dist_travelled_from_start")
        @Expose
        var aprox_dist_travelled_from_start: Double? = null

        /**
         * The base reading is Int while the running reading below is Double. So 45000 parses for
         * both, but 45000.5 parses only for running_odometer_reading and makes this field throw.
         */
        @SerializedName("base_odometer_reading")
        @Expose
        var base_odometer_reading: Int? = null

        @SerializedName("running_odometer_reading")
        @Expose
        var running_odometer_reading: Double? = null

        @SerializedName("base_odometer_reading_time")
        @Expose
        var base_odometer_reading_time: String? = null

        @SerializedName("odometer_updated_on")
        @Expose
        var odometer_updated_on: String? = null

        @SerializedName("running_odometer_updated_till")
        @Expose
        var running_odometer_updated_till: String? = null

        @SerializedName("last_24_hrs_distance")
        @Expose
        var last_24_hrs_distance: Double? = null

        @SerializedName("last_24_hrs_distance_calc_from")
        @Expose
        var last_24_hrs_distance_calc_from: String? = null

        @SerializedName("current_geofence_name")
        @Expose
        var current_geofence_name: String? = null

        @SerializedName("probable_last_break_end")
        @Expose
        var probable_last_break_end: String? = null

        @SerializedName("plant_location_name")
        @Expose
        var plant_location_name: String? = null

        @SerializedName("plant_location_code")
        @Expose
        var plant_location_code: String? = null

        @SerializedName("invoice_no")
        @Expose
        var invoice_no: String? = null

        @SerializedName("invoice_date")
        @Expose
        var invoice_date: String? = null

        @SerializedName("dealer_name")
        @Expose
        var dealer_name: String? = null

        @SerializedName("dealer_code")
        @Expose
        var dealer_code: String? = null

        @SerializedName("driver_name")
        @Expose
        var driver_name: String? = null

        @SerializedName("trip_no")
        @Expose
        var trip_no: String? = null

        /**
         * Whole-number field, unlike the Double distances: 350 parses, while 350.7 fails with
         * JsonSyntaxException.
         */
        @SerializedName("distance_in_km")
        @Expose
        var distance_in_km: Int? = null

        @SerializedName("eway_bill_date")
        @Expose
        var eway_bill_date: String? = null

        @SerializedName("expected_trip_end")
        @Expose
        var expected_trip_end: String? = null

        @SerializedName("revised_trip_end")
        @Expose
        var revised_trip_end: String? = null

        @SerializedName("consigner_coordinates")
        @Expose
        var consigner_coordinates: String? = null

        @SerializedName("consignee_coordinates")
        @Expose
        var consignee_coordinates: String? = null

        @SerializedName("gate_in_time")
        @Expose
        var gate_in_time: String? = null

        @SerializedName("gate_out_time")
        @Expose
        var gate_out_time: String? = null

        @SerializedName("transit_time")
        @Expose
        var transit_time: Int? = null

        @SerializedName("distance_from_dealer_location")
        @Expose
        var distance_from_dealer_location: Int? = null

        @SerializedName("recent_dealer_reported")
        @Expose
        var recent_dealer_reported: String? = null

        @SerializedName("left_dealer_marked")
        @Expose
        var left_dealer_marked: String? = null

        /**
         * Declared as String, unlike the Int is_active, is_replaced and is_critical. Gson's String
         * handling turns numbers and booleans into text, so 1 becomes "1" and true becomes "true",
         * and any check against this value must compare strings.
         */
        @get:JvmName("getIs_transshipment")
        @set:JvmName("setIs_transshipment")
        @SerializedName("is_transshipment")
        @Expose
        var is_transshipment: String? = null

        @SerializedName("transshipment_date")
        @Expose
        var transshipment_date: String? = null

        @SerializedName("transhipment_reason")
        @Expose
        var transhipment_reason: String? = null

        @SerializedName("force_closure_reason")
        @Expose
        var force_closure_reason: String? = null

        @SerializedName("force_closure_other_reason")
        @Expose
        var force_closure_other_reason: String? = null

        @SerializedName("force_closure_time")
        @Expose
        var force_closure_time: String? = null

        @SerializedName("old_truck_no")
        @Expose
        var old_truck_no: String? = null

        @SerializedName("sourcefrom")
        @Expose
        var sourcefrom: String? = null

        @SerializedName("vehicle_mode")
        @Expose
        var vehicle_mode: String? = null

        /**
         * These counters are nullable Int, so null means the key was absent or null in the JSON,
         * which code reading them must keep apart from a real 0.
         */
        @SerializedName("transit_delay")
        @Expose
        var transit_delay: Int? = null

        @SerializedName("overspeeding_exception")
        @Expose
        var overspeeding_exception: Int? = null

        @SerializedName("loading_delay_exception")
        @Expose
        var loading_delay_exception: Int? = null

        @SerializedName("unloading_delay_exception")
        @Expose
        var unloading_delay_exception: Int? = null

        @SerializedName("nightdriving_exception")
        @Expose
        var nightdriving_exception: Int? = null

        @SerializedName("enroute_exception")
        @Expose
        var enroute_exception: Int? = null

        @SerializedName("transhipment_done_on")
        @Expose
        var transhipment_done_on: String? = null

        @SerializedName("fasttag_analyzed")
        @Expose
        var fasttag_analyzed: Int? = null

        @SerializedName("no_gps_data")
        @Expose
        var no_gps_data: Int? = null

        @SerializedName("no_gps_data_lifetime")
        @Expose
        var no_gps_data_lifetime: Int? = null

        /**
         * The JSON key "truck" maps to this private array. Gson fills it by reflection regardless
         * of visibility, and the public consignments property below is how Kotlin code reaches it.
         */
        @SerializedName("truck")
        @Expose
        private var heroTruck: Array<HeroTruck>? = null
        /**
         * The custom getter and setter never use field, so Kotlin gives this property no backing
         * field and Gson does not see it. Only heroTruck takes part in parsing, and reading or
         * writing consignments acts on the array that heroTruck holds.
         */
        var consignments: Array<HeroTruck>?
            get() = heroTruck
            set(consignments) {
                heroTruck = consignments
            }
    }

    /**
     * Both fields are private Double, so a quoted value such as "12.9" is still parsed into a
     * number, while a non-numeric string fails.
     */
    class LastKnownLocation {
        @SerializedName("lat")
        @Expose
        private var lat: Double? = null

        @SerializedName("lng")
        @Expose
        private var lng: Double? = null
    }

    /**
     * Element type of the "truck" array. It mirrors a subset of the consignment keys with every
     * field private and uses its own nested types, so a change to a shared key has to be made in
     * both classes for the two to parse alike.
     */
    class HeroTruck {
        @SerializedName("_id")
        @Expose
        private var _id: String? = null

        @SerializedName("org_id")
        @Expose
        private var org_id: Int? = null

        @SerializedName("org_name")
        @Expose
        private var org_name: String? = null

        @SerializedName("truck_no")
        @Expose
        private var truck_no: String? = null

        @SerializedName("attached_orgs")
        @Expose
        private var attached_orgs: List<String>? = null

        @SerializedName("installed_location")
        @Expose
        private var installed_location: String? = null

        @SerializedName("device_id")
        @Expose
        private var device_id: String? = null

        @SerializedName("created_date")
        @Expose
        private var created_date: String? = null

        @SerializedName("modified_on")
        @Expose
        private var modified_on: String? = null

        @SerializedName("address_updated_on")
        @Expose
        private var address_updated_on: String? = null

        @SerializedName("device_registered_on")
        @Expose
        private var device_registered_on: String? = null

        /**
         * Unlike the consignment class, these is_ properties need no JvmName annotations. Kotlin
         * generates no getter or setter for a private property with default accessors, so no
         * accessor name arises.
         */
        @SerializedName("is_active")
        @Expose
        private var is_active: Int? = null

        @SerializedName("is_replaced")
        @Expose
        private var is_replaced: Int? = null

        @SerializedName("replaced_on")
        @Expose
        private var replaced_on: String? = null

        @SerializedName("address")
        @Expose
        private var address: String? = null

        @SerializedName("address_checked_lat")
        @Expose
        private var address_checked_lat: Double? = null

        @SerializedName("address_checked_lng")
        @Expose
        private var address_checked_lng: Double? = null

        @SerializedName("address_set")
        @Expose
        private var address_set: AddressSet_1? = null

        @SerializedName("address_type")
        @Expose
        private var address_type: String? = null

        /**
         * Uses the data class LastKnownLocation_1 rather than LastKnownLocation. Both map the same
         * lat and lng keys, so the expected JSON shape is identical.
         */
        @SerializedName("last_known_location")
        @Expose
        private var last_known_location: LastKnownLocation_1? = null

        @SerializedName("last_known_speed")
        @Expose
        private var last_known_speed: Int? = null

        @SerializedName("last_known_latitude")
        @Expose
        private var last_known_latitude: Double? = null

        @SerializedName("last_known_ignition")
        @Expose
        private var last_known_ignition: String? = null

        @SerializedName("last_moved_time")
        @Expose
        private var last_moved_time: String? = null

        @SerializedName("last_moved_latitude")
        @Expose
        private var last_moved_latitude: Double? = null

        @SerializedName("last_moved_longitude")
        @Expose
        private var last_moved_longitude: Double? = null

        @SerializedName("last_active_on")
        @Expose
        private var last_active_on: String? = null

        @SerializedName("city")
        @Expose
        private var city: String? = null

        @SerializedName("district")
        @Expose
        private var district: String? = null

        @SerializedName("pincode")
        @Expose
        private var pincode: String? = null

        @SerializedName("state")
        @Expose
        private var state: String? = null

        @SerializedName("transporter_code")
        @Expose
        private var transporter_code: String? = null

        @SerializedName("transporter_name")
        @Expose
        private var transporter_name: String? = null

        @SerializedName("today_distance")
        @Expose
        private var today_distance: Double? = null

        @SerializedName("today_distance_updated_on")
        @Expose
        private var today_distance_updated_on: String? = null

        @SerializedName("yesterday_distance_km")
        @Expose
        private var yesterday_distance_km: Double? = null

        @SerializedName("yesterday_distance_updated_on")
        @Expose
        private var yesterday_distance_updated_on: String? = null

        @SerializedName("base_odometer_reading")
        @Expose
        private var base_odometer_reading: Int? = null

        @SerializedName("running_odometer_reading")
        @Expose
        private var running_odometer_reading: Double? = null

        @SerializedName("base_odometer_reading_time")
        @Expose
        private var base_odometer_reading_time: String? = null

        @SerializedName("odometer_updated_on")
        @Expose
        private var odometer_updated_on: String? = null

        @SerializedName("running_odometer_updated_till")
        @Expose
        private var running_odometer_updated_till: String? = null

        @SerializedName("last_24_hrs_distance")
        @Expose
        private var last_24_hrs_distance: Double? = null

        @SerializedName("last_24_hrs_distance_calc_from")
        @Expose
        private var last_24_hrs_distance_calc_from: String? = null

        @SerializedName("current_geofence_name")
        @Expose
        private var current_geofence_name: String? = null

        @SerializedName("probable_last_break_end")
        @Expose
        private var probable_last_break_end: String? = null
    }

    /**
     * Address breakdown for a consignment. Every value, including lat, lng and the distance keys,
     * is a String, so Gson stores a JSON number as its text (0.35 becomes "0.35"), and any
     * arithmetic needs an explicit conversion first.
     */
    class AddressSet {
        @SerializedName("lat")
        @Expose
        private var lat: String? = null

        @SerializedName("lng")
        @Expose
        private var lng: String? = null

        @SerializedName("poi")
        @Expose
        private var poi: String? = null

        @SerializedName("poi_dist")
        @Expose
        private var poi_dist: String? = null

        @SerializedName("village")
        @Expose
        private var village: String? = null

        @SerializedName("street")
        @Expose
        private var street: String? = null

        @SerializedName("street_dist")
        @Expose
        private var street_dist: String? = null

        @SerializedName("houseName")
        @Expose
        private var houseName: String? = null

        @SerializedName("houseNumber")
        @Expose
        private var houseNumber: String? = null

        @SerializedName("subLocality")
        @Expose
        private var subLocality: String? = null

        @SerializedName("subSubLocality")
        @Expose
        private var subSubLocality: String? = null

        @SerializedName("locality")
        @Expose
        private var locality: String? = null

        @SerializedName("subDistrict")
        @Expose
        private var subDistrict: String? = null

        @SerializedName("city")
        @Expose
        private var city: String? = null

        @SerializedName("district")
        @Expose
        private var district: String? = null

        @SerializedName("area")
        @Expose
        private var area: String? = null

        @SerializedName("state")
        @Expose
        private var state: String? = null

        @SerializedName("pincode")
        @Expose
        private var pincode: String? = null

        @SerializedName("formatted_address")
        @Expose
        private var formatted_address: String? = null
    }

    /**
     * Same keys and String types as AddressSet, kept as a separate class for HeroTruck. Gson
     * treats the two as unrelated types, so an edit to one does not carry over to the other.
     */
    class AddressSet_1 {
        @SerializedName("lat")
        @Expose
        private var lat: String? = null

        @SerializedName("lng")
        @Expose
        private var lng: String? = null

        @SerializedName("poi")
        @Expose
        private var poi: String? = null

        @SerializedName("poi_dist")
        @Expose
        private var poi_dist: String? = null

        @SerializedName("village")
        @Expose
        private var village: String? = null

        @SerializedName("street")
        @Expose
        private var street: String? = null

        @SerializedName("street_dist")
        @Expose
        private var street_dist: String? = null

        @SerializedName("houseName")
        @Expose
        private var houseName: String? = null

        @SerializedName("houseNumber")
        @Expose
        private var houseNumber: String? = null

        @SerializedName("subLocality")
        @Expose
        private var subLocality: String? = null

        @SerializedName("subSubLocality")
        @Expose
        private var subSubLocality: String? = null

        @SerializedName("locality")
        @Expose
        private var locality: String? = null

        @SerializedName("subDistrict")
        @Expose
        private var subDistrict: String? = null

        @SerializedName("city")
        @Expose
        private var city: String? = null

        @SerializedName("district")
        @Expose
        private var district: String? = null

        @SerializedName("area")
        @Expose
        private var area: String? = null

        @SerializedName("state")
        @Expose
        private var state: String? = null

        @SerializedName("pincode")
        @Expose
        private var pincode: String? = null

        @SerializedName("formatted_address")
        @Expose
        private var formatted_address: String? = null
    }

    /**
     * Because both constructor parameters have defaults, Kotlin on the JVM also emits a
     * no-argument constructor, which Gson uses before setting the private fields by reflection. As
     * a data class, it compares, hashes and prints by lat and lng, unlike the plain
     * LastKnownLocation.
     */
    data class LastKnownLocation_1(
        private var lat: Double? = null,
        private var lng: Double? = null
    )
}
