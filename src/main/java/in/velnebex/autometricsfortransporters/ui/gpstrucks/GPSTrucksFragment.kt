/*
 * Shows GPS-tracked trucks in a list: arrays from GPSTrucksViewModel.data are sorted by timestamp,
 * kept in `list` and handed to GPSTrucksAdapter. A radio group chooses one of four views (all,
 * travelling, idle, inactive), and each view is rebuilt from `list`. A search box in the options
 * menu stores its text in searchedData. codeAfterFilterSearch is the shared step: with no query it
 * reapplies the checked radio filter, and otherwise it passes the query to the adapter's Filter.
 * Swipe-to-refresh reloads through the view model and switches back to All.
 */
package `in`.velnebex.autometricsfortransporters.ui.gpstrucks

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentGpstrucksBinding
import `in`.velnebex.autometricsfortransporters.home.HomeActivity
import `in`.velnebex.autometricsfortransporters.home.TruckDetailActivity
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.utils.Util

class GPSTrucksFragment : Fragment(), GPSTrucksAdapter.GPSTrucksAdapterListener {

    private lateinit var viewModel: GPSTrucksViewModel
    private lateinit var binding: FragmentGpstrucksBinding
    private lateinit var adapter: GPSTrucksAdapter

    /**
     * Current search text. Only the empty string counts as no query.
     */
    private var searchedData: String = ""
    /**
     * Latest sorted array from the view model and the source for every filter. It is null until
     * the first result arrives, so filters do nothing before then.
     */
    var list: Array<TrucksBean.Totalrecords>? = null
    /**
     * Each filter sets this to its input array, not to its filtered result. filterListForAll reads
     * it back.
     */
    var idleSearchList: Array<TrucksBean.Totalrecords>? = null
    private var searchView: SearchView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this).get(GPSTrucksViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gpstrucks, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)

        val view = binding.lvGpsTrucks.rootView
        viewModel.trucksApi(this, view, true)
        adapter = GPSTrucksAdapter(requireContext(), this)
        binding.adapter = adapter

        viewModel.data.observe(viewLifecycleOwner, Observer {
            Log.d(HomeActivity.TAG, "size is:" + it.size)
            // Arrays of size 0 or 1 skip the sort. sortByDescending reorders the observed array in
            // place.
            if(it.size>1){
                // newest first
                it.sortByDescending { record -> record.timestamp }
            }
            list = it
            // arrayOf(*it) builds a new array holding the same records, so the adapter and `list`
            // do not share one array object.
            adapter.updateList(arrayOf(*it), "all")
            // Stops the refresh spinner for the first load and for each pull-to-refresh, once data
            // arrives.
            binding.swipreRefreshLayout.isRefreshing = false

        })

        // Each branch filters `list` and then calls codeAfterFilterSearch. With an empty query
        // that applies the same radio filter a second time. With a query it narrows the adapter
        // through its Filter.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->

            when (group.checkedRadioButtonId) {
                R.id.rb_traveling -> {
                    filterList(list)
                    codeAfterFilterSearch()
                }
                R.id.rb_idle -> {
                    filterListForIdle(list)
                    codeAfterFilterSearch()

                }
                R.id.rb_inactive -> {
                    filterListForInactive(list)
                    codeAfterFilterSearch()
                }
                R.id.rb_all -> {
                    filterListForAll(list)
                    codeAfterFilterSearch()
                }
            }
        }

        // Opens MapActivity with type "alltrucks" in the extras.
        binding.floatingActionButton.setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(context, MapActivity::class.java)
            bundle.putString("type", "alltrucks")
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Reloads with the flag set to false. Checking rbAll fires the radio listener if All was
        // not already checked.
        binding.swipreRefreshLayout.setOnRefreshListener {

            val view = binding.lvGpsTrucks.rootView
            viewModel.trucksApiForRefreshClicks(this, view, false)
            binding.rbAll.isChecked = true

        }


        return binding.root
    }

    /**
     * The truck goes in as a Serializable extra under "truck", even when it is null.
     */
    override fun onTruckClick(truck: TrucksBean.Totalrecords?) {
        val bundle = Bundle()
        val intent = Intent(context, TruckDetailActivity::class.java)
        bundle.putSerializable("truck", truck)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onPhoneClick(mobile: String) {
        // activity!! throws if the fragment is no longer attached.
        Util.requestCallPermission(mobile, activity!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }

        searchView?.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Runs on each keystroke. Clearing the box back to "" restores the plain radio filter.
            override fun onQueryTextChange(newText: String): Boolean {
                searchedData = newText
                codeAfterFilterSearch()
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to the SearchView.
                return false
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun filterList(listCustom: Array<TrucksBean.Totalrecords>?) {

        idleSearchList = listCustom
        if (listCustom != null) {

            val filteredList = ArrayList<TrucksBean.Totalrecords>()
            for (item in listCustom) {
                val speed = item.last_known_speed
                // Travelling means a speed above 0. A speed string that is not a number is
                // skipped.
                if ((speed?.toDoubleOrNull() ?: 0.0) > 0) {
                    filteredList.add(item)
                }
            }

            // Example: speeds "12.5" and "0.0" keep only the first record; a null speed counts as
            // 0.0 and is dropped.
            adapter.updateList(filteredList.toTypedArray(), "travel")
        }
    }

    private fun filterListForIdle(listCustom: Array<TrucksBean.Totalrecords>?) {

        idleSearchList = listCustom
        if (listCustom != null) {

            val filteredList = ArrayList<TrucksBean.Totalrecords>()
            for (item in listCustom) {
                val speed = item.last_known_speed
                // A record with speed "0" and travelstatus "24" passes the idle test (<= 24) and
                // also the inactive test (>= 24).
                val travel_status = item.travelstatus
                // Idle means a reported speed of exactly 0 and a travelstatus of 24 or less. A
                // non-empty travelstatus that is not a plain integer, such as "3.5", makes
                // Integer.parseInt throw NumberFormatException.
                if (speed?.toDoubleOrNull() == 0.0 && travel_status != null && travel_status != "" && Integer.parseInt(travel_status) <= 24) {
                    filteredList.add(item)
                }
            }

            adapter.updateList(filteredList.toTypedArray(), "idle")
        }
    }

    private fun filterListForInactive(listCustom: Array<TrucksBean.Totalrecords>?) {

        idleSearchList = listCustom
        if (listCustom != null) {

            val filteredList = ArrayList<TrucksBean.Totalrecords>()
            for (item in listCustom) {
                val travel_status = item.travelstatus
                // Speed is not checked here. Travelstatus "30" is inactive whatever the speed, and
                // the same parseInt rule as for idle applies.
                if (travel_status != null && travel_status != "" && Integer.parseInt(travel_status) >= 24) {
                    filteredList.add(item)
                }
            }
            adapter.updateList(filteredList.toTypedArray(), "inactive")
        }
    }

    private fun filterListForAll(listCustom: Array<TrucksBean.Totalrecords>?) {

        idleSearchList = listCustom
        if (listCustom != null)
            // At this point idleSearchList is listCustom, so the adapter gets a copy of the input
            // array.
            adapter.updateList(arrayOf(*idleSearchList ?: arrayOf()), "all")

    }

    private fun codeAfterFilterSearch() {
        // The equals check passes only for "", and isNullOrBlank is then always true. Whitespace
        // such as "  " therefore goes to the adapter filter.
        if (searchedData.equals("", ignoreCase = true) && searchedData.isNullOrBlank()) {
            // If none of the first three buttons is checked, the inactive filter is used.
            if (binding.rbAll.isChecked)
                filterListForAll(list)
            else if (binding.rbTraveling.isChecked)
                filterList(list)
            else if (binding.rbIdle.isChecked)
                filterListForIdle(list)
            else
                filterListForInactive(list)
        } else {
            // If the adapter's filter is null, nothing is filtered and only the refresh
            // notification runs.
            adapter.filter?.filter(searchedData)
            adapter.notifyDataSetChanged()
        }
    }
}
