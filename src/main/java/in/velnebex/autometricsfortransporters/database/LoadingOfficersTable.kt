/*
 * Defines the Room row for one loading officer, stored in the LoadingOfficers table and keyed by a
 * string _id. Every other column is a nullable string, so a row can hold only its id.
 * LoadingOfficersDAO inserts lists of these rows with REPLACE and reads back load_officer_name.
 */
package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LoadingOfficers")
class LoadingOfficersTable {
    /**
     * id must be set before inserting. Under REPLACE, an existing id overwrites that officer's
     * row.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    lateinit var id :String

    @ColumnInfo(name = "load_officer_code")
    var loadOfficerCode :String?=null

    @ColumnInfo(name = "load_officer_name")
    var loadOfficerName :String? =null

    @ColumnInfo(name = "load_officer_mobile")
    var loadOfficerMobile :String? =null

    @ColumnInfo(name = "load_officer_email")
    var loadOfficerEmail :String? =null

    @ColumnInfo(name = "officer_type")
    var officerType :String? =null

    @ColumnInfo(name = "load_officer_alternative")
    var loadOfficerAlternative :String? =null

}
