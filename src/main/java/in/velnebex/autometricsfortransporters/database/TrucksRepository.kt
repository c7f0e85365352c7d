/*
 * Wraps the shared database's truck DAO in static helpers: each call fetches the singleton
 * database into a companion field, then either inserts a list in the background or returns a Room
 * LiveData query for the caller to observe.
 */
package `in`.velnebex.autometricsfortransporters.database

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrucksRepository {
    companion object {
        var transporterDB: TransporterDB? = null
        var trucks: LiveData<List<String>>? = null

        fun initializeDB(context: Context): TransporterDB {
            return TransporterDB.getDataseClient(context)
        }

        fun insertAll(context: Context, list: List<TrucksTable>) {
            transporterDB = initializeDB(context)

            // Returns before any rows are written; the insert runs later on the IO dispatcher, and
            // observers of the truck LiveData see the rows once Room notifies them.
            CoroutineScope(Dispatchers.IO).launch {
                transporterDB!!.trucksDao().InsertAll(list)
            }
        }
        /**
         * The returned LiveData runs its query off the main thread and updates observers whenever
         * Trucks changes.
         */
        fun getTrucks(context: Context, vehicle_no: String): LiveData<List<String>>? {
            transporterDB = initializeDB(context)

            trucks = transporterDB!!.trucksDao().getTrucks(vehicle_no)

            return trucks
        }
        fun getAllTrucks(context: Context): LiveData<List<String>> {
            transporterDB = initializeDB(context)

            return transporterDB!!.trucksDao().getAllTrucks()
        }
    }

}
