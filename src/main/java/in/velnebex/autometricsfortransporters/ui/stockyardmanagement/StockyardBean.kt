/*
 * Holds one vehicle's stockyard record as mutable fields: identifiers, load and trip details, then
 * times, damage notes and image lists for each stage from gate-in through bay-in and bay-out to
 * gate-out. Times are kept as strings rather than parsed.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

/**
 * Every property is nullable and defaults to null, so an instance can be created empty and filled
 * in field by field; equals and hashCode compare all of them.
 */
data class StockyardBean(
    var _id: String? = null,
    var vin_number: String? = null,
    var car_name: String? = null,
    var gate_in_damage: String? = null,
    var gate_in_time: String? = null,
    var bay_in_time: String? = null,
    var bay_number: String? = null,
    var bay_out_time: String? = null,
    var gate_out_damage: String? = null,
    var gate_out_time: String? = null,
    var transporter_name: String? = null,
    var status: Int? = null,
    var parking_duration_secs: Int? = null,
    var parking_cell: String? = null,
    var is_active: String? = null,
    var load_no: String? = null,
    var dealer_name: String? = null,
    var oem_plant: String? = null,
    var rake_no: String? = null,
    var trip_no: String? = null,
    var invoice_no: String? = null,
    var bay_in_damages: String? = null,
    var bay_out_damages: String? = null,
    var gate_in_images: List<String>? = null,
    var bay_in_images: List<String>? = null,
    var bay_out_images: List<String>? = null
)
