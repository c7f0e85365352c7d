package `in`.velnebex.autometricsfortransporters.database

import android.content.Context

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingOfficersRepository {
    companion object {
        var transporterDB: TransporterDB? = null

        //Returns the database client for the given context.
        fun initializeDB(context: Context): TransporterDB {
            return TransporterDB.getDataseClient(context)
        }

        //Launches a new coroutine to insert all the loading officers in a background thread.
        fun insertAll(context: Context,list: List<LoadingOfficersTable>){
            transporterDB = initializeDB(context)
            // This returns before the rows are written on the IO dispatcher. A failing insert is
            // not reported to the caller.
            CoroutineScope(Dispatchers.IO).launch {
                transporterDB!!.loadingOfficersDao().InsertAll(list)
            }
        }

        var loadingOfficers: LiveData<List<String>>? = null
        //Returns list of loading officers
        fun getLoadingOfficers(context: Context): LiveData<List<String>>? {
            transporterDB = initializeDB(context)
            // The result is also kept in loadingOfficers and replaced on every call. The query
            // runs once it is observed.
            loadingOfficers = transporterDB!!.loadingOfficersDao().getLoadingOfficers()
            return loadingOfficers
        }

    }
}
