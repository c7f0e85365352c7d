package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OemDAO {


     /**
      * A row whose id already exists replaces the stored row instead of failing.
      */
     @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun InsertAll(dealersList: List<OemTable>)


     /**
      * Rows come back as "code - name"; in SQLite a NULL oem_code or oem_name makes the whole entry
      * NULL.
      */
     @Query("Select oem_code || ' - ' || oem_name From Oem")
     fun getOems():LiveData<List<String>>

}
