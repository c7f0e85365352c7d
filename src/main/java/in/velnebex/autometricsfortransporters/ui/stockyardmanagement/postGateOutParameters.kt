/*
 * Bundles a VIN with its gate-out time and gate-out damage text, all mutable strings.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

class postGateOutParameters (
    var vin_number: String,
    var gate_out_time: String,
    var gate_out_damage: String

)
