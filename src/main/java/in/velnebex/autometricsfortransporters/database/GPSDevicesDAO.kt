package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GPSDevicesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun InsertAll(devicesList: List<GPSDevicesTable>)

    /**
     * Returns StatusText for every device, with no filter and no ordering.
     */
    @Query("Select StatusText from devices")
    fun getDevices(): LiveData<List<String>>

}
