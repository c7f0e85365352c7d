/*
 * Data holder for a message and a list of vinList entries.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

data class VinNumbersList(
    var message: String? = null,
    var vinList: List<vinList>? = ArrayList()
)
