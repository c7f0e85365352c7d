/*
 * Wraps the Oem table for callers: insertAll writes a list on Dispatchers.IO without waiting, and
 * getOems returns the "code - name" list from oemDao as LiveData. Both first fetch the database
 * through initializeDB and keep it in transporterDB.
 */
package `in`.velnebex.autometricsfortransporters.database

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OemRepository {
    companion object{
        var transporterDB: TransporterDB? = null
        var oemList: LiveData<List<String>>? = null
        var oemCode: LiveData<String>? = null
    fun initializeDB(context: Context): TransporterDB {
        return TransporterDB.getDataseClient(context)
    }


     fun insertAll(context: Context, list: List<OemTable>) {
        transporterDB = initializeDB(context)
        CoroutineScope(Dispatchers.IO).launch {
            transporterDB!!.oemDao().InsertAll(list)
        }
    }

     /**
      * Returns the DAO LiveData just stored, so in practice the result is not null.
      */
     fun getOems(context: Context): LiveData<List<String>>? {
        transporterDB = initializeDB(context)
        oemList = transporterDB!!.oemDao().getOems()
        return oemList
    }


    }



}
