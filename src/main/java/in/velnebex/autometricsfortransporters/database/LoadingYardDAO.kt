/*
 * Declares Room access to the LoadingYard table. It offers bulk and single inserts that overwrite
 * any row with the same primary key, and it reads every geofence_name as LiveData, which Room
 * refreshes after the table changes.
 */
package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LoadingYardDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun InsertAll(loadingYardList: List<LoadingYardTable>)

    @Query("Select geofence_name from LoadingYard")
    fun getAllLoadingYards(): LiveData<List<String>>

    /**
     * This uses the same query as getAllLoadingYards, so both return every yard name.
     */
    @Query("Select geofence_name from LoadingYard")
    fun getAllUnLoadingYards(): LiveData<List<String>>

    /**
     * This is the single-row form of InsertAll, and an existing key is overwritten in the same
     * way.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun InsertData(loadingYardTable: LoadingYardTable)
    
 }
