package `in`.velnebex.autometricsfortransporters.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OemDAO {


     /**
      * A row whose Id already exists replaces the stored row instead of failing.
      */
     @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun InsertAll(dealersList: List<OemTable>)


     /**
      * Rows come back as "code - name"; in SQLite a NULL OemCode or OemName makes the whole entry
      * NULL.
      */
     @Query("Select OemCode || ' - ' || OemName From OEM")
     fun getOems():LiveData<List<String>>

}
