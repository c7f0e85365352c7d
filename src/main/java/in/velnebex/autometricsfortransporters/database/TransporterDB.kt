/*
 * Declares the Room database over the seven entity tables, with one DAO getter per table; the
 * companion builds the database once per process and returns that same instance to every caller.
 */
package `in`.velnebex.autometricsfortransporters.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Raising the version without adding a migration makes the destructive fallback drop and recreate
 * every table, so all cached rows are lost.
 */
@Database(
        entities = [TrucksTable::class, DealersTable::class, GPSDevicesTable::class, LoadingOfficersTable::class, LoadingYardTable::class, OemTable::class, PlantsTable::class],
        exportSchema = false,
        version = 7
)
abstract class TransporterDB: RoomDatabase() {
    // Data Access Objects
    abstract fun trucksDao(): TrucksDAO
    abstract fun dealersDao(): DealersDAO
    abstract fun gpsDevicesDao(): GPSDevicesDAO
    abstract fun loadingOfficersDao(): LoadingOfficersDAO
    abstract fun loadingYardDao(): LoadingYardDAO
    abstract fun oemDao(): OemDAO
    abstract fun plantsDao(): PlantsDAO

    companion object {
        // For Singleton instantiation
        @Volatile
        private var INSTANCE: TransporterDB? = null

        fun getDataseClient(context: Context): TransporterDB {
            if (INSTANCE != null) return INSTANCE!!
            synchronized(this) {
                // Re-checked under the lock so two threads that both saw null do not each build a
                // database; the unlocked read above is the fast path.
                INSTANCE?.let { return it }
                INSTANCE = Room.databaseBuilder(
                        context,
                        TransporterDB::class.java,
                        "TRANSPORTER_DATABASE"
                )
                        .fallbackToDestructiveMigration()
                        .build()
                return INSTANCE!!
            }
        }
    }
}
