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
     * Returns status_text for every device, with no filter and no ordering.
     */
    @Query("Select status_text from GPSDevices")
    fun getDevices(): LiveData<List<String>>

}
