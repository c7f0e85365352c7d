package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "loadingOfficers")
class LoadingOfficersTable {
    /**
     * Id must be set before inserting. Under REPLACE, an existing Id overwrites that officer's
     * row.
     */
    @PrimaryKey
    @ColumnInfo
    lateinit var Id :String

    @ColumnInfo
    var LoadOfficerCode :String?=null

    /**
     * getLoadingOfficers returns only this column.
     */
    @ColumnInfo
    var LoadOfficerName :String? =null

    @ColumnInfo
    var LoadOfficerMobile :String? =null

    @ColumnInfo
    var LoadOfficerEmail :String? =null

    @ColumnInfo
    var OfficerType :String? =null

    @ColumnInfo
    var LoadOfficerAlternative :String? =null

}
