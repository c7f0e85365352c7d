/*
 * Holds a message and rake numbers as plain strings, not RakesList items.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

data class RakesResponseBean1(
    var message: String? = null,
    var rakeArray: List<String>? = emptyList()
)
