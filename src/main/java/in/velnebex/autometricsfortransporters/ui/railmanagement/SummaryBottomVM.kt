/*
 * Holds the rail trip SummaryBottomSheet sets for its layout to bind.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import androidx.lifecycle.ViewModel

class SummaryBottomVM : ViewModel() {
    lateinit var trip: RailBean.Records
}
