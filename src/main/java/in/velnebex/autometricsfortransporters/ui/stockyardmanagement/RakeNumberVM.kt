/*
 * Declares an empty ViewModel that RakeNumberSearchDialog obtains for itself.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import androidx.lifecycle.ViewModel

class RakeNumberVM : ViewModel() {

}
