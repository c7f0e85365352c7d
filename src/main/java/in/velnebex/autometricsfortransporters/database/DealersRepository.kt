package `in`.velnebex.autometricsfortransporters.database

import android.content.Context

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DealersRepository {
    companion object {
        var transporterDB: TransporterDB? = null

        //Returns the database client for the given context.
        fun initializeDB(context: Context): TransporterDB {
            return TransporterDB.getDataseClient(context)
        }

        //Launches a new coroutine to insert all the dealers in a background thread.
        fun insertAll(context: Context,list: List<DealersTable>){
            transporterDB = initializeDB(context)
            // The insert runs later on the IO dispatcher, so this returns before any rows are
            // written. An exception from the insert never reaches the caller.
            CoroutineScope(Dispatchers.IO).launch {
                transporterDB!!.dealersDao().InsertAll(list)
            }
        }

        var dealers: LiveData<List<String>>? = null
        //Returns list of dealers based on oem code
        fun getDealers(context: Context,oem_code: String): LiveData<List<String>>? {
            transporterDB = initializeDB(context)
            // The query runs when the LiveData is observed. The result is also kept in dealers,
            // which each call overwrites.
            dealers = transporterDB!!.dealersDao().getDealers(oem_code)
            return dealers
        }

        var dealerCode: LiveData<String>? = null
        //Returns code of dealer based on name
        fun getDealerCode(context: Context,name: String): LiveData<String>? {
            transporterDB = initializeDB(context)
            dealerCode = transporterDB!!.dealersDao().getDealerCode(name)
            return dealerCode
        }
    }
}
