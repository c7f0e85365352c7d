/*
 * Holds the StockyardBean that BottomStatusFragment assigns before binding.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import androidx.lifecycle.ViewModel

class BottomStstusVM : ViewModel() {


   lateinit var itemsInfo : StockyardBean
}
