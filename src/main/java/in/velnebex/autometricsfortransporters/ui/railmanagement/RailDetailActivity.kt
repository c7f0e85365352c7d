/*
 * Shows the details of one record received under the "truck" extra. onCreate posts the record to
 * RailDetailVM, calls railDetailsAPI with its master_ref_no, and passes each list from getResponse
 * to RailDetailAdapter. Search text goes to the adapter's filter. A map click sends the tapped
 * item to MapActivity.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityRailDetailsBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity

class RailDetailActivity : AppCompatActivity(), RailDetailAdapter.RailDetailAdapterListener {
    private lateinit var adapter: RailDetailAdapter
    private var viewModel: RailDetailVM? = null
    private var binding: ActivityRailDetailsBinding? = null
    private lateinit var truck: RailBean.Records
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        viewModel = ViewModelProvider(this).get(RailDetailVM::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rail_details)
        binding?.lifecycleOwner = this
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The non-null cast throws if the extra is missing or of another type.
        truck = intent.getSerializableExtra("truck") as RailBean.Records
        // postValue delivers the record to observers later, on the main thread.
        viewModel?.truck?.postValue(truck)
        binding?.viewModel = viewModel
        adapter = RailDetailAdapter(this,this)
        binding?.adapter = adapter
        // The adapter and binding must already exist here. The !! operators throw if
        // lvConsignments or master_ref_no is null.
        viewModel?.railDetailsAPI(this, binding?.lvConsignments!!.rootView, truck.master_ref_no!!)

        // The observer runs only while this activity is at least started, and it stops when the
        // activity is destroyed.
        viewModel?.getResponse()?.observe(this, {
            Log.d(TAG,"size is:"+it.size)
            adapter.updateList(it)
        })

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_search, menu)

        // Associate searchable configuration with the SearchView
        val menuItem = menu?.findItem(R.id.action_search)
        val searchManager = this.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (menuItem != null) {
            searchView = menuItem.actionView as SearchView
        }
        // If the menu has no search item, searchView stays null and the safe calls skip the setup.
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(this.componentName))
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Returning false lets SearchView run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                //Filtering is implemented in the adapter
                adapter.filter?.filter(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    companion object{
        val TAG = RailDetailActivity::class.java.simpleName
    }

    /**
     * The adapter calls this method. It reuses the "truck" key and adds type "rail" for
     * MapActivity.
     */
    override fun onMapClick(item: RailDetails.Records) {
        val bundle = Bundle()
        val intent = Intent(this, MapActivity::class.java)
        bundle.putSerializable("truck", item)
        bundle.putString("type","rail")
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
