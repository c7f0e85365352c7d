/*
 * Room DAO for the Plants table: a bulk insert that replaces rows whose key already exists, and
 * LiveData queries that list plants or look up a plant's code.
 */
package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PlantsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun InsertAll(plantsList: List<PlantsTable>)


    /**
     * Labels come back as "name - code", the reverse of the Oem list's order, and a NULL column
     * makes the whole label NULL.
     */
    @Query("SELECT plant_location_name||' - '|| plant_location_code From Plants")
    fun getAllPlants():LiveData<List<String>>

    @Query("SELECT plant_location_name||' - '|| plant_location_code From Plants Where oem_code = :oemCode")
    fun getPlantsFromCode(oemCode:String):LiveData<List<String>>

    /**
     * Matches the exact plant_location_name, not the "name - code" string the queries above return.
     */
    @Query("SELECT plant_location_code From Plants Where plant_location_name = :plant_name")
    fun getPlantCode(plant_name:String):LiveData<String>
}
