package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrucksDAO {
    /**
     * REPLACE overwrites rows whose id already exists, so re-syncing the same list leaves no
     * duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun InsertAll(dealersList: List<TrucksTable>)

    @Query("Select _id from Trucks where truck_no= :vehicle_no")
    fun getTrucks(vehicle_no: String):
            LiveData<List<String>>

    @Query("Select truck_no from Trucks")
    fun getAllTrucks(): LiveData<List<String>>
}
