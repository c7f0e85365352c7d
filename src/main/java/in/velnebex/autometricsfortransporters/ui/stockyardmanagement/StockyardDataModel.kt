/*
 * Wraps the list that Gson maps from the "vacantdata" JSON key, defaulting to an empty list.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StockyardDataModel(
    @SerializedName("vacantdata") val vacantdata: List<Data> = ArrayList()
)
