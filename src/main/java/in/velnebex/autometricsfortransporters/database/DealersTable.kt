package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Dealers")
class DealersTable {

    /**
     * id is the only key and must be set before inserting. Rows with an equal id overwrite each
     * other under REPLACE.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    lateinit var id :String

    /**
     * getDealers filters dealers by this column.
     */
    @ColumnInfo(name = "oem_code")
    var oemCode :String? =null

    @ColumnInfo(name = "oem_name")
    var oemName :String? =null

    @ColumnInfo(name = "dealer_name")
    var dealerName :String? =null

    @ColumnInfo(name = "dealer_code")
    var dealerCode :String? =null

    @ColumnInfo(name = "region")
    var region :String? =null

    @ColumnInfo(name = "state")
    var state :String? =null

    @ColumnInfo(name = "city")
    var city :String? =null

    @ColumnInfo(name = "dealer_address")
    var dealerAddress :String? =null
}
