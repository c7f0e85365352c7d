/*
 * Gives callers static access to the Plants table through plantsDao of the shared TransporterDB.
 * Each method fetches the database with initializeDB first. insertAll writes on Dispatchers.IO
 * without waiting, and the three read methods return Room LiveData that holds data only once it is
 * observed.
 */
package `in`.velnebex.autometricsfortransporters.database

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlantsRepository {
    companion object{
        var transporterDB: TransporterDB? = null
        var plantCode: LiveData<String>? = null
        var plantsTable: LiveData<List<String>>? = null

        fun initializeDB(context: Context): TransporterDB {
            return TransporterDB.getDataseClient(context)
        }

         fun insertAll(context: Context, list: List<PlantsTable>) {
            transporterDB = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                transporterDB!!.plantsDao().InsertAll(list)
            }
        }

        fun getAllPlants(context: Context): LiveData<List<String>> {
            transporterDB = initializeDB(context)

            plantsTable = transporterDB!!.plantsDao().getAllPlants()
            return plantsTable!!
        }

        fun getAllPlantsFromCode(context: Context, code: String): LiveData<List<String>> {
            transporterDB = initializeDB(context)
            // Shares plantsTable with getAllPlants, so the field holds whichever list was
            // requested last.
            plantsTable = transporterDB!!.plantsDao().getPlantsFromCode(code)
            // The new LiveData has not been observed yet, so its value is usually null here and
            // the log prints "size is:null".
            Log.d("TAG", "size is:"+plantsTable?.value?.size)
            return plantsTable!!
        }

        fun getPlantCode(context: Context,plant_name:String): LiveData<String> {
            transporterDB = initializeDB(context)
            plantCode = transporterDB!!.plantsDao().getPlantCode(plant_name)
            return plantCode!!
        }


}
}
