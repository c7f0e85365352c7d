package `in`.velnebex.autometricsfortransporters.ui.railmanagement

/**
 * Reply of mobiletptoems: the transporter's OEMs, each with its plants.
 */
class OemPlants {
    lateinit var records: Array<Records>

    class Records {
        var _id: String? = null
        var oem_code: String? = null
        var oem_name: String? = null
        var created_on: String? = null
        var industry_type: String? = null
        var updated_on: String? = null
        var plants: Array<LoadingYardOfficers.Plants>? = null
    }
}
