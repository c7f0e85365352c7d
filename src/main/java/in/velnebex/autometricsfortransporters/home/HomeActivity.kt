package `in`.velnebex.autometricsfortransporters.home

import android.app.SearchManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityHomeBinding
import `in`.velnebex.autometricsfortransporters.login.LoginActivity
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper

class HomeActivity : AppCompatActivity(), HomeAdapter.HomeAdapterListener {
    companion object {
        val TAG: String = HomeActivity::class.java.simpleName
    }

    var helper: SharedPreferenceHelper? = null
    private var binding: ActivityHomeBinding? = null
    private var viewModel: HomeViewModel? = null
    private var adapter: HomeAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = SharedPreferenceHelper(this)
        // Without a stored login, the login screen opens in this screen's place and the rest of
        // setup is skipped, so binding, view model and adapter stay null.
        if (!helper!!.isUserLoggedIn) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding?.setLifecycleOwner(this)
        binding?.viewModel = viewModel

        setSupportActionBar(binding?.toolbar)
        supportActionBar!!.title = "Home"
        // The root view is handed on so that the view model can anchor an error alert to it.
        viewModel?.trucksApi(this, binding?.lvTrucks!!.rootView)
        adapter = HomeAdapter(this)
        binding?.adapter = adapter
        // Each new truck array resets both the adapter's full and filtered lists, so the rows no
        // longer reflect the current search text.
        viewModel?.data?.observe(this) {
            Log.d(TAG, "size is:" + it.size)
            adapter?.updateList(it)
        }
    }

    override fun onTruckClick(truckModel: TruckModel.Records) {
        val bundle = Bundle()
        val intent = Intent(this, TruckDetailActivity::class.java)
        // TruckDetailActivity reads a Totalrecords under "truck": the record's fields are copied by name.
        bundle.putSerializable("truck", Gson().fromJson(Gson().toJson(truckModel), TrucksBean.Totalrecords::class.java))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_search, menu)

        // Get the SearchManager and SearchView
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(ComponentName(applicationContext, HomeActivity::class.java)))

        // Filter the truck list as the query text changes
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false
            }

            // Filtering happens on every keystroke; returning true marks the change as handled
            // here.
            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter?.filter(newText)
                return true
            }
        })

        return super.onCreateOptionsMenu(menu)
    }
}
