/*
 * Groups one vehicle's VIN, bay-out time and parking cell as mutable strings.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

class postBayOutParameters (

    var vin_number: String,
    var bay_out_time:String,
    var parking_cell:String

)
