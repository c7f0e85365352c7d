package `in`.velnebex.autometricsfortransporters.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plants_table")
class PlantsTable {

    /**
     * Id must be assigned before inserting; reading an unset lateinit primary key throws.
     */
    @PrimaryKey
    lateinit var Id: String

    var Latitude: String? = null

    var Longitude: String? = null

    var CreatedOn: String? = null

    var UpdatedOn: String? = null

    var OemName: String? = null

    var OemCode: String? = null


    var PlantLocationCode: String? = null

    var PlantLocationName: String? = null

    var PlantLocationAddress: String? = null


}
