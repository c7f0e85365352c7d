/*
 * Gives callers static access to the LoadingYard table through loadingYardDao of the shared
 * TransporterDB. Each method first calls initializeDB and stores the result in transporterDB, so
 * no separate setup call is needed. Writes launch on Dispatchers.IO and return at once, while
 * reads hand back Room LiveData that is also cached in a companion field.
 */
package `in`.velnebex.autometricsfortransporters.database

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingYardRepository {
    companion object {
        var transporterDB: TransporterDB? = null
        var loadingYardTable: LiveData<List<String>>? = null
        var unLoadingList: LiveData<List<String>>? = null

        fun initializeDB(context: Context): TransporterDB {
            return TransporterDB.getDataseClient(context)
        }

        fun insertData(context: Context, username: String, password: String) {

            transporterDB = initializeDB(context)

            CoroutineScope(Dispatchers.IO).launch {
                val loadingYardTable = LoadingYardTable()
                loadingYardTable.run {
                    transporterDB!!.loadingYardDao().InsertData(loadingYardTable)
                }
            }
        }

        fun insertAll(context: Context, list: List<LoadingYardTable>) {
            transporterDB = initializeDB(context)
            // The launched coroutine is not kept, so callers return before the insert finishes and
            // cannot wait for its result.
            CoroutineScope(Dispatchers.IO).launch {
                transporterDB!!.loadingYardDao().InsertAll(list)
            }
        }

        fun getAllLoadingYards(context: Context): LiveData<List<String>> {
            transporterDB = initializeDB(context)
            // Each call replaces the cached LiveData, so this field holds only the most recent
            // query.
            loadingYardTable = transporterDB!!.loadingYardDao().getAllLoadingYards()
            return loadingYardTable!!
        }

        fun getAllUnLoadingYards(context: Context): LiveData<List<String>> {
            transporterDB = initializeDB(context)
            unLoadingList = transporterDB!!.loadingYardDao().getAllUnLoadingYards()
            return unLoadingList!!

        }
    }
}
