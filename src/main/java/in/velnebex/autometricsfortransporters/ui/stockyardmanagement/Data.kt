package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

/**
 * One vacant parking cell from the parkingcelldata reply (StockyardDataModel.vacantdata).
 */
data class Data(
    var parking_cell: String? = null
)
