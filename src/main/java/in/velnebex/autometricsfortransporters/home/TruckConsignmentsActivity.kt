/*
 * Shows the consignments of one truck, which arrives as the serializable "truck" intent extra.
 * onCreate links a view model to the data-bound layout, gives it the truck, sets the default date
 * range and starts the request. The list adapter is refreshed each time the view model's data
 * emits.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityTruckConsignmentsBinding
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean
import `in`.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter

class TruckConsignmentsActivity : AppCompatActivity() , ConsignmentsAdapter.ConsignmentsAdapterListener {
    lateinit var truck: TrucksBean.Totalrecords
    var binding: ActivityTruckConsignmentsBinding? = null
    private var viewModel: TruckConsignmentsViewModel? = null
    private  var adapter: MSILTripsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TruckConsignmentsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_truck_consignments)
        binding?.setLifecycleOwner(this)
        binding?.viewModel = viewModel

        setSupportActionBar(binding?.toolbar)
        supportActionBar!!.title = ""

        // The cast throws if the extra is missing or of another type. truck must be assigned
        // before consignmentsApi, because that call reads truck_no from it.
        truck = (intent.getSerializableExtra("truck")) as TrucksBean.Totalrecords
        viewModel?.truck?.postValue(truck)
        viewModel?.getCurrentDate(this)
        // Alerts raised by the request are shown against the list's root view.
        viewModel?.consignmentsApi(this, binding?.lvConsignments?.rootView!!)

        adapter = MSILTripsAdapter(this, null)
        binding?.setAdapter(adapter)

        // Observing with this activity as owner stops updates once the activity is destroyed.
        viewModel?.data?.observe(this, {
            Log.d(HomeActivity.TAG, "size is:" + it.size)
            adapter?.updateList(it)
        })
    }

    companion object{
        val TAG = TruckConsignmentsActivity::class.java.simpleName
    }
}
