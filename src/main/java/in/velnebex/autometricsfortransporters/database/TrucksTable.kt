package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Trucks")
class TrucksTable {

    /**
     * Rows with the same id replace each other on insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id") lateinit var id: String

    @ColumnInfo(name = "truck_no") var truckNo: String? = null
}
