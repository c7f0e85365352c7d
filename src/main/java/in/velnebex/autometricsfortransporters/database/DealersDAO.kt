package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DealersDAO {
    /**
     * With REPLACE, a row whose id already exists is replaced by the new one, so re-inserting a
     * list does not fail on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun InsertAll(dealersList: List<DealersTable>)

    @Query("Select dealer_name from Dealers where oem_code=(:oem_code)")
    fun getDealers(oem_code :String): LiveData<List<String>>

    /**
     * If no dealer has this name the LiveData holds null. If several do, only one row's code is
     * returned.
     */
    @Query("Select dealer_code from Dealers where dealer_name=(:name)")
    fun getDealerCode(name :String): LiveData<String>

}
