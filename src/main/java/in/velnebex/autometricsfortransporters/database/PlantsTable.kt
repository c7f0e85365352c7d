/*
 * Defines the Room row for the Plants table: one plant location keyed by a string id, with
 * coordinates, timestamps, OEM details and location details all kept as nullable text.
 */
package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Plants")
class PlantsTable {

    /**
     * id must be assigned before inserting; reading an unset lateinit primary key throws.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id") lateinit var id: String

    /**
     * Coordinates are stored as text, so any numeric comparison or distance calculation must parse
     * them first.
     */
    @ColumnInfo(name = "latitude") var latitude: String? = null

    @ColumnInfo(name = "longitude") var longitude: String? = null

    @ColumnInfo(name = "created_on") var createdOn: String? = null

    @ColumnInfo(name = "updated_on") var updatedOn: String? = null

    @ColumnInfo(name = "oem_name") var oemName: String? = null

    @ColumnInfo(name = "oem_code") var oemCode: String? = null


    @ColumnInfo(name = "plant_location_code") var plantLocationCode: String? = null

    @ColumnInfo(name = "plant_location_name") var plantLocationName: String? = null

    @ColumnInfo(name = "plant_location_address") var plantLocationAddress: String? = null


}
