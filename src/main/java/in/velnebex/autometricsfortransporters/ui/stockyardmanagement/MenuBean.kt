/*
 * Pairs a menu row's image resource id with its label text.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

data class MenuBean(var image:Int,var text:String)
