package `in`.velnebex.autometricsfortransporters.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trucks_table")
class TrucksTable {

    /**
     * Rows with the same Id replace each other on insert.
     */
    @PrimaryKey
    lateinit var Id: String

    var TruckNo: String? = null
}
