package `in`.velnebex.autometricsfortransporters.database

import android.content.Context

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GPSDevicesRepository {
    companion object {
        var transporterDB: TransporterDB? = null

        //Returns the database client for the given context.
        fun initializeDB(context: Context): TransporterDB {
            return TransporterDB.getDataseClient(context)
        }

        //Launches a new coroutine to insert all the devices in a background thread.
        fun insertAll(context: Context,list: List<GPSDevicesTable>){
            transporterDB = initializeDB(context)
            // The insert runs later on the IO dispatcher, so this returns before the rows are
            // stored. An insert exception is not reported back here.
            CoroutineScope(Dispatchers.IO).launch {
                transporterDB!!.gpsDevicesDao().InsertAll(list)
            }
        }

        var devices: LiveData<List<String>>? = null
        //Returns list of devices
        fun getDevices(context: Context): LiveData<List<String>>? {
            transporterDB = initializeDB(context)
            // The returned LiveData is also kept in devices, which each call replaces. The query
            // runs when it is observed.
            devices = transporterDB!!.gpsDevicesDao().getDevices()
            return devices
        }

        var dealerCode: LiveData<String>? = null

    }
}
