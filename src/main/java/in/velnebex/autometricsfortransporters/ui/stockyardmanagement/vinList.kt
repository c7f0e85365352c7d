/*
 * Pairs a VIN with a checked flag; by default the VIN is empty and the flag is false, and the data
 * class compares instances by value.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

data class vinList(
    var vin_number: String = "",
    var checked: Boolean = false
)
