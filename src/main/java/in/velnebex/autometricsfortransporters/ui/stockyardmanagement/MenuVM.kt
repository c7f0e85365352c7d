/*
 * Declares an empty ViewModel that MenusFragment binds to its layout.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import androidx.lifecycle.ViewModel

class MenuVM : ViewModel() {

}
