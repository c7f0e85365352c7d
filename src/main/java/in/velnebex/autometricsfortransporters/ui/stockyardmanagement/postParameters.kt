/*
 * Collects gate-in details for one VIN in thirteen mutable string fields; gate_in_images is a val,
 * so its list of strings can be filled but never replaced.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

class postParameters (
    var vin_number: String,
    var gate_in_damage: String,
    var gate_in_time: String,
    var transporter_code: String,
    var sbvh: String,
    var car_name: String,
    var transporter_name: String,
    var trip_no: String,
    var dealer_name: String,
    var invoice_no: String,
    var load_no: String,
    var oem_plant: String,
    var rake_no: String,
    val gate_in_images: ArrayList<String>
)
