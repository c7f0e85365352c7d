/*
 * Room entity for the LoadingYard table, one row per yard keyed by a string _id, with a nullable
 * name, a nullable transporter code and three Int columns.
 */
package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LoadingYard")
class LoadingYardTable(
) {
    /**
     * Not generated, so id must be assigned before insert; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id") lateinit var id: String
    @ColumnInfo(name = "geofence_name")
    var geoFenceName: String? = null
    @ColumnInfo(name = "transporter_code")
    var transporterCode: String? = null
    /**
     * These three Int columns default to 0 until the caller sets them.
     */
    @ColumnInfo(name = "isactive")
    var isActive: Int? = 0
    @ColumnInfo(name = "rail_delivery_point")
    var railDeliveryPoint: Int? = 0
    @ColumnInfo(name = "rail_loading_point")
    var railLoadingPoint: Int? = 0
}
