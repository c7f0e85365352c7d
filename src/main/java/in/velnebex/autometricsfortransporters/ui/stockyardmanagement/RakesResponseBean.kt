/*
 * Holds a message and a nullable list of RakesList items, empty by default.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

data class RakesResponseBean(
    var message: String? = null,
    var rakeList: List<RakesList>? = emptyList()
)
