/*
 * Gson model of the transporter-list response: a status message and transporter names, both
 * nullable.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import com.google.gson.annotations.SerializedName

data class TransporterNamesBean(
    var message:String? = null,
    @SerializedName("transporterList")
    var transporterList : ArrayList<String>? = null
)
