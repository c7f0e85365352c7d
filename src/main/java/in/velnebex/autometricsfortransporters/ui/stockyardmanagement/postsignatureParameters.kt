/*
 * Holds a VIN together with signature, phone_number and name strings, all mutable.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

class postsignatureParameters (
    var vin_number: String,
    var signature: String,
    var phone_number: String,
    var name: String

)
