/*
 * Shows a filterable list of geofence incursion records for a chosen date range and opens a map
 * for a selected record. onCreateView binds the view model to the data-bound layout, observes its
 * response and date LiveData, and wires the filter controls. The date pickers report back through
 * onDateSet, which posts a day-month-year string into fromDate or toDate, and the submit button
 * asks the view model to run the query. Pull-to-refresh re-runs initDates, and each change to the
 * search text is passed to the adapter's filter.
 */
package `in`.velnebex.autometricsfortransporters.ui.geofence

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentGeofenceIncursionBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.TrucksListDialog

import org.json.JSONArray

class GeofenceIncursionFragment : Fragment(), MyDatePicker.OnDateSetListener,TrucksListDialog.OnOkListener,GeofenceIncursionAdapter.Listener {
    private val TAG = GeofenceIncursionFragment::class.java.simpleName
    private lateinit var viewModel: GeofenseIncursionVM
    private var searchView: SearchView? = null
    private lateinit var adapter: GeofenceIncursionAdapter
    private lateinit var binding: FragmentGeofenceIncursionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping the view model to the fragment keeps it alive across view recreation for as long
        // as this fragment exists.
        viewModel = ViewModelProvider(this).get(GeofenseIncursionVM::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_geofence_incursion, container, false)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        val swipreRefreshLayout = binding.swipreRefreshLayout
        val lvOverSpeed = binding.lvGeofence
        // The first load passes true; the refresh listener below passes false.
        viewModel.initDates(this,lvOverSpeed,true)
        val isShow = arguments?.getBoolean("isShow")
        adapter = GeofenceIncursionAdapter(requireContext(), this)
        binding.adapter = adapter

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers. Each new list replaces the adapter
        // contents and stops the refresh spinner.
        viewModel.response?.observe(viewLifecycleOwner, Observer {
            Log.d(TAG,"size is:"+it.size)
            adapter.updateList(it)
            swipreRefreshLayout.isRefreshing = false
        })
        viewModel.fromDate?.observe(viewLifecycleOwner, Observer {
            binding.etFromDate?.let { fromDateView ->
                fromDateView.setText(it.toString())
            }
        })
        viewModel.toDate?.observe(viewLifecycleOwner, Observer {
            binding.etToDate?.let { toDateView ->
                toDateView.setText(it.toString())
            }
        })
        initFilter()
        swipreRefreshLayout.setOnRefreshListener {
            binding?.let {
                viewModel.initDates(this,lvOverSpeed,false)
            }
        }
        return binding.root
    }

    private fun initFilter() {
        binding.etFromDate?.let {
            it.setOnClickListener {
                // Both pickers are built the same way and differ only in their tag, which
                // onDateSet uses to decide which date field to update.
                val datePicker = MyDatePicker(this, false)
                datePicker.show(childFragmentManager, "from_date")
            }
        }
        binding.etToDate?.let {
            it.setOnClickListener {
                val datePicker = MyDatePicker(this, false)
                datePicker.show(childFragmentManager, "to_date")
            }
        }
        binding.btnSubmit.setOnClickListener {
            binding?.let {
                val view = it.lvGeofence?.rootView
                // Passes the root view of the list's hierarchy. The non-null assertion throws if
                // the list view is missing from the binding.
                viewModel.geofenceIncursionApi(this, view!!)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The search view is only wired up when the menu item exists and its action view is a
        // SearchView.
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        }
        if (searchView != null) {
            searchView
                ?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning true marks the change as handled, so the list is filtered on every
                    // keystroke.
                    override fun onQueryTextChange(newText: String): Boolean {
                        adapter.filter?.let {filter ->
                            filter.filter(newText)
                        }
                        return true
                    }

                    // Returning false leaves submit handling to the SearchView's default
                    // behaviour, using the searchable info set above.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        return false
                    }
                })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
        tag: String
    ) {
        // DatePicker months are zero-based, so one is added. For example, day 5 and month 0 give
        // "05-01-" followed by the year.
        val dateData = "${String.format("%02d", day)}-${
            String.format("%02d", (month + 1))
        }-$year"
        // Any tag other than "from_date" updates toDate.
        if (tag == "from_date") {
            viewModel.fromDate?.postValue(dateData)
        } else {
            viewModel.toDate?.postValue(dateData)
        }

    }

    /**
     * Keeps the JSON selection for the request and posts the display string for the UI.
     */
    override fun selectedTrucks(selectedTrucks: String, selected: JSONArray) {
        viewModel.selectedTrucksArr = selected
        viewModel.selectedTrucks.postValue(selectedTrucks)
    }

    override fun onMapClick(truck: GeofenceBean) {
        val bundle = Bundle()
        val intent = Intent(context,MapActivity::class.java)
        bundle.putSerializable("truck",truck)
        // The map screen receives the type "overspeed" for geofence records as well.
        bundle.putString("type","overspeed")
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
