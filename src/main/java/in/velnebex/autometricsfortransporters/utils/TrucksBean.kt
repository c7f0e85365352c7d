package `in`.velnebex.autometricsfortransporters.utils

/**
 * One selectable row of TrucksListDialog: code is the row's index as text, name the shown text.
 */
class TrucksBean {
    var code: String? = null
    var name: String? = null
    var isChecked: Boolean = false
}
