/*
 * Shows night-driving trips for trucks, with date-range and truck filters, pull-to-refresh, a
 * local search box and a jump to a map. onCreateView builds NightDrivingViewModel and the
 * data-bound layout, sets the default dates, starts the first load and pushes each response into
 * NightDrivingTripsAdapter. The date-picker and truck-dialog callbacks write into the view model's
 * LiveData, whose observers copy the values into the text fields. The submit button then runs the
 * filtered request, while the search box only filters the list the adapter already holds.
 */
package `in`.velnebex.autometricsfortransporters.ui.nightdriving

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentNightDrivingBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter
import `in`.velnebex.autometricsfortransporters.utils.TrucksListDialog
import org.json.JSONArray

class NightDrivingFragment : Fragment(), MyDatePicker.OnDateSetListener, TrucksListDialog.OnOkListener,
                                NightDrivingTripsAdapter.NightDrivingAdapterListener {

    private lateinit var binding: FragmentNightDrivingBinding
    private lateinit var viewModel: NightDrivingViewModel
    private val TAG = NightDrivingFragment::class.java.simpleName
    private lateinit var adapter: NightDrivingTripsAdapter
    private var searchView: androidx.appcompat.widget.SearchView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(NightDrivingViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_night_driving, container, false)

        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        setHasOptionsMenu(true)

        // This is null when the fragment has no arguments bundle; otherwise Bundle.getBoolean
        // returns false for a missing key.
        val isShow = arguments?.getBoolean("isShow") ?: null
        viewModel.initDates()
        
        // initDates runs just before this call, so the first request sees the default date range.
        viewModel.nightDrivingApi(this!!, binding.lvNightDriving.rootView!!, isShow)
        adapter = NightDrivingTripsAdapter(requireContext(), this)
        binding.setAdapter(adapter)
        // Every response also stops the refresh spinner, so a pull-to-refresh ends when new data
        // arrives.
        viewModel.response?.observe(viewLifecycleOwner, Observer {
            adapter.updateList(it)
            binding.swipreRefreshLayout.isRefreshing = false
        })

        //Autometrics date & Truck Filter
        viewModel.fromDate?.observe(viewLifecycleOwner, Observer {
            binding.etFromDate?.setText("$it")
        })
        viewModel.toDate?.observe(viewLifecycleOwner, Observer {
            binding.etToDate?.setText("$it")
        })

        // The local adapter shadows the field and only feeds the truck dropdown; the trip list
        // keeps its own adapter.
        viewModel.getTrucks(requireContext())?.observe(viewLifecycleOwner, Observer {
            val adapter = TrucksAdapter(requireContext(), R.layout.item_spinner, R.id.item, it)
            (binding.tlTrucks?.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        })

        initFilter()
        binding.swipreRefreshLayout.setOnRefreshListener {
            // A refresh always passes true for isShow, whatever the fragment's arguments held.
            viewModel.nightDrivingApi(this, binding.lvNightDriving.rootView!!, true)
        }


        return binding.root
    }


    private fun initFilter() {
        //Autometrics date filter
        binding.etFromDate?.setOnClickListener {
            // These tag strings are the ones onDateSet compares, which is how one callback knows
            // which field to fill.
            MyDatePicker(this, false).show(childFragmentManager, "from_date")
        }
        binding.etToDate?.setOnClickListener {
            MyDatePicker(this, false).show(childFragmentManager, "to_date")
        }

        // Autometrics filter button click
        binding.btnSubmit.setOnClickListener {
            // The filter request takes whatever text is in the truck box at click time, along with
            // the stored dates.
            viewModel.nightDrivingFilterApi(
                this!!, binding.atTruck.editableText
                    .toString(), binding.lvNightDriving.rootView!!
            )
        }

    }




    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchItem?.let {
            searchView = it!!.actionView as androidx.appcompat.widget.SearchView
        }
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(activity?.getComponentName()));
        searchView?.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves the submit action to SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The adapter's filter runs on every keystroke, so the list narrows as the user
                // types.
                adapter?.filter?.filter(newText)
                return true
            }


        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * DatePicker months start at zero. For example, day 5, month 0 and year 2024 become
     * "05-01-2024".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        val dayStr = String.format("%02d", day)
        val mon = String.format("%02d", month + 1)
        val date = "$dayStr-$mon-$year"


        // Any tag other than "from_date" updates the to-date.
        if (tag == "from_date") viewModel?.fromDate?.postValue(date)
        else viewModel?.toDate?.postValue(date)
    }

    /**
     * The JSONArray is kept for requests and the display string goes to the observed LiveData.
     */
    override fun selectedTrucks(selectedTrucks: String, selected: JSONArray) {
        viewModel?.selectedTrucksArr = selected
        viewModel?.selectedTrucks?.postValue(selectedTrucks)
    }

    /**
     * MapActivity receives the trip as a Serializable extra, with the "nightdriving" type string
     * beside it.
     */
    override fun onMapClick(truck: NightDrivingBean.Response) {
        val bundle = Bundle()
        val intent = Intent(context, MapActivity::class.java)
        bundle.putSerializable("truck", truck)
        bundle.putString("type", "nightdriving")
        intent.putExtras(bundle)
        startActivity(intent)
    }

}
