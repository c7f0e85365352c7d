/*
 * Shows a continuous-travel report screen, wiring a data-bound layout to ContinuousTravelVM and
 * relaying its LiveData (records, from/to dates, truck list) into the list adapter, date fields
 * and truck dropdown. Date fields open MyDatePicker dialogs, whose results return through
 * onDateSet keyed by the dialog tag, and the submit button passes the typed truck name to
 * continuousTravelApi. The search menu filters the adapter as the query changes, and a row's map
 * action opens MapActivity with that record. viewModel and adapter are assigned in onCreateView
 * before any listener or menu callback can use them.
 */
package `in`.velnebex.autometricsfortransporters.ui.ctreport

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
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentContinuousTravelBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter
import `in`.velnebex.autometricsfortransporters.utils.TrucksListDialog
import org.json.JSONArray

class ContinuousTravelFragment : Fragment(), MyDatePicker.OnDateSetListener,
    TrucksListDialog.OnOkListener, ContinuousTravelAdapter.ContinuousTravelAdapterListener {

    private lateinit var binding: FragmentContinuousTravelBinding
    private lateinit var adapter: ContinuousTravelAdapter
    private lateinit var viewModel: ContinuousTravelVM
    private var searchView: SearchView? = null
    private val TAG = ContinuousTravelFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(ContinuousTravelVM::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_continuous_travel, container, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setHasOptionsMenu(true)

        // The first load passes true; the swipe-refresh handler below calls the same method with
        // false.
        viewModel.initDates(this, binding.lvContinuous, true)

        val isShow = arguments?.getBoolean("isShow")

        adapter = ContinuousTravelAdapter(requireContext(), this)
        binding.adapter = adapter

        // Each new record list replaces the adapter contents and stops the swipe-refresh spinner,
        // so a refresh ends only when the response LiveData emits again.
        viewModel.response?.observe(viewLifecycleOwner, Observer { recordss ->
            Log.d(TAG, "size is:" + recordss.size)
            adapter.updateList(recordss)
            binding.swipreRefreshLayout.isRefreshing = false
        })

        viewModel.fromDate?.observe(viewLifecycleOwner, Observer {
            binding.etFromDate?.setText(it.toString())
        })
        viewModel.toDate?.observe(viewLifecycleOwner, Observer {
            binding.etToDate?.setText(it.toString())
        })

        viewModel.getTrucks(requireContext())?.observe(viewLifecycleOwner, Observer
        {
            val trucksAdapter =
                TrucksAdapter(requireContext(), R.layout.item_spinner, R.id.item, it)
            // The adapter is attached only when the layout's edit text is an AutoCompleteTextView;
            // otherwise the truck list is ignored.
            if (binding.tlTrucks?.editText is AutoCompleteTextView) (binding.tlTrucks?.editText as AutoCompleteTextView).setAdapter(
                trucksAdapter
            )
        }
        )

        initFilter()


        binding.swipreRefreshLayout.setOnRefreshListener {
            viewModel.initDates(this, binding.lvContinuous, false)
        }
        return binding.root
    }

    private fun initFilter() {
        binding.etFromDate?.setOnClickListener {
            // Both date fields open the same picker class; only the tag passed to show tells
            // onDateSet which date was picked.
            val filterDatePickerDialogFragment = MyDatePicker(this, false)
            filterDatePickerDialogFragment.show(childFragmentManager, "from_date")

        }
        binding.etToDate?.setOnClickListener {
            val filterDatePickerDialogFragment = MyDatePicker(this, false)
            filterDatePickerDialogFragment.show(childFragmentManager, "to_date")

        }
        binding.btnSubmit.setOnClickListener {

            val truckName = binding.atTruck.editableText.toString()
            val view = binding.lvContinuous?.rootView
            // The `!!` throws if lvContinuous is absent from the binding, so the submit click
            // needs that view in the layout.
            viewModel.continuousTravelApi(this, truckName, view!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.action_search)
        val searchManager: SearchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (item != null) {
            // A non-null item is cast directly, so the action view of action_search must be a
            // SearchView.
            searchView = item?.actionView as SearchView
        }
        searchView?.setSearchableInfo(
            searchManager
                .getSearchableInfo(activity?.componentName)
        )
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning true marks each keystroke as handled after the adapter's filter runs.
                adapter.filter?.filter(newText)
                return true
            }

        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
        tag: String,

        ) {

        val mday = String.format("%02d", day)
        // DatePicker months start at 0, so one is added; day 5 and month 0 format as 05-01
        // followed by the year.
        val mMonth = String.format("%02d", month + 1)

        val selectedDate = "$mday-$mMonth-$year"

        // Any tag other than from_date updates toDate. postValue delivers on the main thread, and
        // the observers in onCreateView then write the text into the fields.
        if (tag.equals("from_date"))
            viewModel.fromDate?.postValue(selectedDate)
        else
            viewModel.toDate?.postValue(selectedDate)


    }

    override fun selectedTrucks(selectedTrucks: String, selected: JSONArray) {
        // The array is stored before the display string is posted, so observers of selectedTrucks
        // see the matching array.
        viewModel.selectedTrucksArr = selected
        viewModel.selectedTrucks.postValue(selectedTrucks)
    }

    override fun onMapClick(truck: ContinuousTravelBean.Records) {
        val bundle = Bundle()
        val intent = Intent(context, MapActivity::class.java)

        bundle.putSerializable("truck", truck)
        // The record is passed as a Serializable under truck, together with a fixed type string of
        // overspeed.
        bundle.putString("type", "overspeed")
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
