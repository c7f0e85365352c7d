package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LoadingYard")
class LoadingYardTable(
) {
    /**
     * Not generated, so Id must be assigned before insert; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @PrimaryKey(autoGenerate = false)
    lateinit var Id: String
    @ColumnInfo(name = "GeoFenceName")
    var GeoFenceName: String? = null
    @ColumnInfo(name = "TransporterCode")
    var TransporterCode: String? = null
    @ColumnInfo(name = "IsActive")
    var IsActive: Int? = 0
    @ColumnInfo(name = "RailDeliveryPoint")
    var RailDeliveryPoint: Int? = 0
    @ColumnInfo(name = "RailLoadingPoint")
    var RailLoadingPoint: Int? = 0
}
