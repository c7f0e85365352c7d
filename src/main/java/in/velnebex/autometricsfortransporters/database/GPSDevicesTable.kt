package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GPSDevices")
class GPSDevicesTable {
    /**
     * id is the only key. Under REPLACE, a device with an existing id overwrites the stored row.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    lateinit var id :String

    @ColumnInfo(name = "device_code")
    var deviceCode :String? =null

    @ColumnInfo(name = "status")
    var status :String? =null

    /**
     * This is the only column that getDevices reads.
     */
    @ColumnInfo(name = "status_text")
    var statusText :String? =null

    @ColumnInfo(name = "device_type")
    var deviceType :String? =null

    @ColumnInfo(name = "device_owner")
    var deviceOwner :String? =null

    @ColumnInfo(name = "device_owner_type")
    var deviceOwnerType :String? =null
}
