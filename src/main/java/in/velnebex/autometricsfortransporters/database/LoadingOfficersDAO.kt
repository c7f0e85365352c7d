package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LoadingOfficersDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun InsertAll(loadingYardList: List<LoadingOfficersTable>)

    @Query("Select load_officer_name from LoadingOfficers")
    fun getLoadingOfficers(): LiveData<List<String>>

    /**
     * Room inserts into the table of the entity type, so this writes a LoadingYardTable row, not a
     * LoadingOfficers row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun InsertData(loadingYardTable: LoadingYardTable)

}
