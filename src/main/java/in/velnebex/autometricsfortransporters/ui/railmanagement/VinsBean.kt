/*
 * Parsed reply of the VIN lookup: a message plus vehicle-number records.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

class VinsBean {
    var message: String? = null
    lateinit var records: Array<Records>

    class Records {
        var vehicle_no: String? = null
    }
}
