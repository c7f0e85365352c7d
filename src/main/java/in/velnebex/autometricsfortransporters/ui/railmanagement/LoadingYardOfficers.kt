/*
 * Holds lists of loading yards, loading and unloading officers, plants and GPS devices as mutable
 * nested record classes that have no behaviour of their own. Nearly every field is a nullable
 * String that defaults to null. The top-level arrays and a few inner arrays are lateinit, so each
 * must be assigned before it is first read.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

class LoadingYardOfficers {
    /**
     * None of these five arrays has an empty default, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingyards: Array<Loadingyards>
    lateinit var loadingofficers: Array<Loadingofficers>
    lateinit var plants: Array<Plants>
    lateinit var unloadingofficers: Array<Unloadingofficers>
    lateinit var gpsdevices: Array<Gpsdevices>

    class Loadingofficers {
        var _id: String? = null
        var created_on: String? = null
        var load_locations: Array<String>? = null
        var load_officer_alternate: String? = null
        var load_officer_code: String? = null
        var load_officer_email: String? = null
        var load_officer_mobile: String? = null
        var load_officer_name: String? = null
        var officer_type: String? = null
        // Unlike the nullable load_locations above, transporter_code is lateinit and non-null, so
        // it fails on first read if it was never assigned.
        lateinit var transporter_code: Array<String>
        var updated_on: String? = null

    }

    class Loadingyards {
        var _id: String? = null
        /**
         * Coordinates are stored as raw Strings, and nothing in this class parses or checks them.
         */
        var geofence_centriod_coordinates : String? = null
        var geofence_coordinates: String? = null
        var geofence_name: String? = null
        /**
         * This is a nested label/value pair rather than a plain String like the other fields.
         */
        var geofence_type: Geofence_type? = null
        var isactive: String? = null
        var notify_me: String? = null
        var rail_delivery_point: String? = null
        var rail_loading_point: String? = null
        var transporter_code: String? = null
    }

    class Geofence_type {
        var label: String? = null
        var value: String? = null
    }

    class Plants {
        var _id: String? = null
        var created_on: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var oem_code: String? = null
        var oem_name: String? = null
        var plant_location_address: String? = null
        var plant_location_code: String? = null
        var plant_location_name: String? = null
        lateinit var transporter_code: Array<String>
        var updated_on: String? = null
    }

    class Unloadingofficers {
        var _id: String? = null
        /**
         * This is named created_date here but created_on in Loadingofficers and Plants.
         */
        var created_date: String? = null
        /**
         * load_locations is lateinit here but nullable in Loadingofficers, so code that reads both
         * kinds of officer must handle it differently.
         */
        lateinit var load_locations: Array<String>
        var load_officer_alternate: String? = null
        var load_officer_code: String? = null
        var load_officer_email: String? = null
        var load_officer_mobile: String? = null
        var load_officer_name: String? = null
        var officer_type: String? = null
        var updated_on: String? = null
    }

    /**
     * All seven fields are optional Strings, so a device record may lack any of them.
     */
    class Gpsdevices {
        var _id: String? = null
        var device_code: String? = null
        var device_owner: String? = null
        var device_owner_type: String? = null
        var device_type: String? = null
        var status: String? = null
        var status_text: String? = null
    }

}
