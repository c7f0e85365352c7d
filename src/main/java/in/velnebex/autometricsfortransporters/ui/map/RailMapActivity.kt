/*
 * Screen that lets the user pick a truck number or a device id and shows that vehicle's location
 * in a web view. onCreate binds the layout to RailMapVM, asks it to fetch the truck and device
 * lists, and appends each emitted list to a local master list. Checking a radio button picks which
 * input is visible and rebuilds its autocomplete adapter from the matching master list. Picking an
 * entry calls RailMapVM.loadMap with "0" in the slot for the other kind of id.
 */
package `in`.velnebex.autometricsfortransporters.ui.map

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityRailMapBinding
import `in`.velnebex.autometricsfortransporters.home.TruckRouteActivity
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter

class RailMapActivity : AppCompatActivity() {
    private var viewModel: RailMapVM? = null
    private var trucks:List<String>?=null
    private var devices:List<String>?=null
    private var type: String?= null
    var binding : ActivityRailMapBinding? =null

    companion object{
        val TAG = TruckRouteActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same RailMapVM across configuration changes for this
        // activity.
        viewModel = ViewModelProvider(this).get(RailMapVM::class.java)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rail_map)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        setSupportActionBar(binding?.toolbar)
        supportActionBar!!.title = "View Map"

        // The request starts before the observers below are attached. LiveData keeps its latest
        // value, so a response that arrives early still reaches them.
        viewModel?.getTrucksDevices(this,binding?.rg?.rootView!!)

        // These lists outlive onCreate because the radio listener's closures read them each time a
        // button is checked.
        val masterTrucksList = ArrayList<String>()
        val masterDevicesList = ArrayList<String>()

        viewModel?.trucks?.observe(this, Observer{
            masterTrucksList.addAll(it)
        })

        viewModel?.devices?.observe(this, Observer{
            masterDevicesList.addAll(it)
        })

        // Each adapter takes a copy of the master list at the moment its button is checked. Names
        // that arrive after that appear only once the user switches modes again.
        binding?.rg?.setOnCheckedChangeListener { _, checked ->
            when (checked) {
                R.id.rb_truck-> {
                    this@RailMapActivity.type = "truck"
                    binding?.tlDevice?.visibility= View.GONE
                    binding?.tlTruckNo?.visibility= View.VISIBLE
                    // Clearing the text drops any earlier selection from the input that was hidden
                    // and is now shown again.
                    binding?.tlTruckNo?.editText?.setText(null)
                    val list = ArrayList<String>()
                    list.addAll(masterTrucksList)
                    val  adapter = TrucksAdapter(this, R.layout.item_spinner, R.id.item, list)
                    val textView = binding?.tlTruckNo?.editText
                    // editText is typed as EditText, and only an AutoCompleteTextView accepts an
                    // adapter, so other view types are left without suggestions.
                    if(textView is AutoCompleteTextView){
                        textView.setAdapter(adapter)
                    }
                }

                R.id.rb_device-> {
                    this@RailMapActivity.type = "device"
                    binding?.tlTruckNo?.visibility= View.GONE
                    binding?.tlDevice?.visibility= View.VISIBLE
                    binding?.tlDevice?.editText?.setText(null)
                    val list = ArrayList<String>()
                    list.addAll(masterDevicesList)
                    val  adapter = TrucksAdapter(this, R.layout.item_spinner, R.id.item, list)
                    val textView = binding?.tlDevice?.editText
                    if(textView is AutoCompleteTextView){
                        textView.setAdapter(adapter)
                    }
                }

            }

        }

        // A truck pick sends "0" as the device id, so the location URL carries only the truck
        // number.
        binding?.atTruckNo?.setOnItemClickListener { adapterView, _, position, _ ->
            val truck_no: String = adapterView.getItemAtPosition(position).toString()
            viewModel?.loadMap(this,truck_no,"0")
        }

        binding?.atDevice?.setOnItemClickListener{ adapterView, _, position, _ ->
            val device_id: String = adapterView.getItemAtPosition(position).toString()
            // Mirrors the truck listener: "0" fills the truck slot and only the device id is real.
            viewModel?.loadMap(this,"0",device_id)
        }
    }
}
