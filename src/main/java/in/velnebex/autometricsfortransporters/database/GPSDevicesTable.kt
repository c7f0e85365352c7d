package `in`.velnebex.autometricsfortransporters.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "devices")
class GPSDevicesTable {
    /**
     * Id is the only key. Under REPLACE, a device with an existing Id overwrites the stored row.
     */
    @PrimaryKey
    @ColumnInfo
    lateinit var Id :String

    @ColumnInfo
    var DeviceCode :String? =null

    @ColumnInfo
    var Status :String? =null

    /**
     * This is the only column that getDevices reads.
     */
    @ColumnInfo
    var StatusText :String? =null

    @ColumnInfo
    var DeviceType :String? =null

    @ColumnInfo
    var DeviceOwner :String? =null

    @ColumnInfo
    var DeviceOwnerType :String? =null
}
