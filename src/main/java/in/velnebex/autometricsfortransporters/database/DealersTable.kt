package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dealers")
class DealersTable {

    /**
     * Id is the only key and must be set before inserting. Rows with an equal Id overwrite each
     * other under REPLACE.
     */
    @PrimaryKey
    @ColumnInfo
    lateinit var Id :String

    /**
     * getDealers filters dealers by this column.
     */
    @ColumnInfo
    var OemCode :String? =null

    @ColumnInfo
    var OemName :String? =null

    @ColumnInfo
    var DealerName :String? =null

    @ColumnInfo
    var DealerCode :String? =null

    @ColumnInfo
    var Region :String? =null

    @ColumnInfo
    var State :String? =null

    @ColumnInfo
    var City :String? =null

    @ColumnInfo
    var DealerAddress :String? =null
}
