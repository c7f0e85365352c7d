/*
 * Room entity for the Oem table, keyed by a string _id that callers must assign because it is not
 * generated, with nullable code, name, industry type and timestamp strings.
 */
package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Oem")
class OemTable(

){
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id") lateinit var id: String

    @ColumnInfo(name = "oem_code")
    var oemCode: String?=null

    @ColumnInfo(name = "oem_name")
    var oemName: String?=null

    @ColumnInfo(name = "industry_type")
    var industryType: String?=null

    @ColumnInfo(name = "created_on")
    var createdOn: String?=null

    @ColumnInfo(name = "updated_on")
    var updatedOn: String?=null
}
