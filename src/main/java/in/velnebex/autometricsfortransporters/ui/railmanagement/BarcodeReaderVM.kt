package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import `in`.velnebex.autometricsfortransporters.database.DealersRepository

/**
 * View model of the scanner screens: the dealers synced for an OEM, as "code - name" entries.
 */
class BarcodeReaderVM : ViewModel() {
    fun getDealers(context: Context, oem: String): LiveData<List<String>>? {
        return DealersRepository.getDealers(context, oem)
    }
}
