/*
 * Mirrors the JSON returned by the pending-installation request: a status plus an array of
 * records, each carrying codes, a truck number and nested transporter names.
 */
package `in`.velnebex.autometricsfortransporters.ui.pendinginstallations

class PendingInstallationsBean {
    var status: String? = null
    lateinit var records: Array<Records>

    class Records {
        var transporter_code: String? = null
        var truck_no: String? = null
        var _id: String? = null

        lateinit var trucktransporter: Array<Trucktransporter>

         class Trucktransporter {
             var transporter_name: String? = null
        }
    }
}
