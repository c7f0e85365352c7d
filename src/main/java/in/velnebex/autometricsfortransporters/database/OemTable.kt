package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OEM")
class OemTable(

){
    /**
     * Must be set by the caller before insert, since OemDAO replaces rows by this key.
     */
    @PrimaryKey(autoGenerate = false)
    lateinit var Id: String

    @ColumnInfo(name = "OemCode")
    var OemCode: String?=null

    @ColumnInfo(name = "OemName")
    var OemName: String?=null

    @ColumnInfo(name = "IndustryType")
    var IndustryType: String?=null

    @ColumnInfo(name = "CreatedOn")
    var CreatedOn: String?=null

    @ColumnInfo(name = "UpdatedOn")
    var UpdatedOn: String?=null
}
