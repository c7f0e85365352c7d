/*
 * Carries the VIN, bay-in time and parking cell for a bay-in form.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

class postBayInParameters(var vin_number: String, var bay_in_time: String, var parking_cell: String) {
}
