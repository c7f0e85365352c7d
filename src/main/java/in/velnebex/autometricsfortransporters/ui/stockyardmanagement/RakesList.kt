/*
 * Holds one rake number and whether its checkbox is ticked.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

data class RakesList(
    var rake_num: String = "",
    var checked: Boolean = false
)
