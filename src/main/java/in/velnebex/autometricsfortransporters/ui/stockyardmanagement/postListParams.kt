/*
 * Wraps gate-in images as byte arrays; the field is read-only, but the list itself can still
 * change.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

class postListParams (
    val gate_in_images: ArrayList<ByteArray>
)
