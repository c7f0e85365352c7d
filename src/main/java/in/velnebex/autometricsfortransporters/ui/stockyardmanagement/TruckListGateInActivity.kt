/*
 * Sets up the gate-in screen by creating the activity-scoped TruckListVM and binding the layout
 * with it as its lifecycle-aware viewmodel. It then reads the screen's "type", and possibly a VIN,
 * from the launching intent's extras.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityTruckListGateInBinding
import org.json.JSONArray

class TruckListGateInActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTruckListGateInBinding
    private lateinit var viewModel: TruckListVM
    var focused = true
    /**
     * Assigned only when the intent carries a "type" extra; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type :String
    var darteServer = ""
    var selectedTruckNo =""
    /**
     * Like type, this stays unassigned unless the Serializable branch below runs.
     */
    lateinit var vinNumber :String
    var selectedVinList = ArrayList<String>()
    var list = ArrayList<String>()
    var jsonarray = JSONArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes the viewmodel to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(TruckListVM::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_truck_list_gate_in)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel


        // "type" may arrive as a Serializable (together with the VIN) or as a plain String
        val bundle = intent.extras
        if (bundle != null) {
            // A String extra is also Serializable, so this branch runs for String values too; a
            // missing "vin_number" then becomes the text "null".
            if(bundle.getSerializable("type") != null){
                type = bundle.getSerializable("type").toString()
                vinNumber = bundle.getSerializable("vin_number").toString()

            }

            // This reads the same "type" value again, so it never changes what the branch above
            // stored.
            if(bundle.getString("type") != null){
                type = bundle.getString("type").toString()
            }
        }
    }


}
