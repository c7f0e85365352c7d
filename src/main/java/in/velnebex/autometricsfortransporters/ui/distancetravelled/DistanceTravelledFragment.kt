/*
 * Shows distance-travelled records for a chosen truck and date-time range, with a swipe-to-refresh
 * list and a search box that filters it. Picking a date opens a time picker with the same tag, so
 * one flow fills either the "from" or the "to" pair of LiveData values in the view model.
 * Observers on the time values then write the combined date and time into the matching text field.
 * Submit joins those values into two strings and passes them, with the typed vehicle number, to
 * the view model's request. Results arrive through the view model's response LiveData, which
 * refills the adapter.
 */
package `in`.velnebex.autometricsfortransporters.ui.distancetravelled

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentDistanceTravelledBinding
import `in`.velnebex.autometricsfortransporters.home.TruckRouteActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.MyTimePicker
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter

/**
 * Receives the picker callbacks; the tag given when a picker is shown is what onDateSet and
 * onTimeSet compare to choose the field.
 */
class DistanceTravelledFragment : Fragment(), MyDatePicker.OnDateSetListener,
    MyTimePicker.OnTimeSetListener {

    private lateinit var viewModel: DistanceTravelledViewModel
    private val TAG = DistanceTravelledFragment::class.java.simpleName
    private lateinit var binding: FragmentDistanceTravelledBinding
    private lateinit var adapter: DistanceTravelledAdapter
    private var searchView: SearchView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this).get(DistanceTravelledViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distance_travelled, container, false)
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setHasOptionsMenu(true)
        viewModel.initDates(binding.lvDistanceTravelled, this, showDialog = true)

        // Starts with no list; the response observer below fills it.
        adapter = DistanceTravelledAdapter(requireContext(),null)
        binding.adapter = adapter
        // Each new result replaces the adapter's list and stops the refresh spinner, which a swipe
        // turned on.
        viewModel.response?.observe(viewLifecycleOwner, Observer { records ->
            Log.d(TAG, "size is:" + records.size)
            adapter.updateList(records)
            binding.swipreRefreshLayout.isRefreshing = false
        })
        // Only a time change rewrites the field, using whatever date is stored then; onDateSet
        // stores the date before it opens the time picker.
        viewModel.fromTime?.observe(viewLifecycleOwner, Observer {
            binding?.etFromDate?.setText("${viewModel.fromDate?.value} $it")
        })

        viewModel.toTime?.observe(viewLifecycleOwner, Observer {
            binding?.etToDate?.setText("${viewModel.toDate?.value} $it")
        })

        initFilter()

        binding.swipreRefreshLayout.setOnRefreshListener {
            // Runs initDates again without a dialog; the spinner stops when the response observer
            // fires.
            viewModel.initDates(binding.lvDistanceTravelled, this, showDialog = false)
        }
        return binding.root
    }


    private fun initFilter(){
        // The result may be null, and then the truck field gets no suggestions.
        val trucks = viewModel.getTrucks(requireContext())
        trucks?.observe(viewLifecycleOwner, Observer {
            val adapter = TrucksAdapter(requireContext(), R.layout.item_spinner,R.id.item, it)
            // The adapter is attached only if tlTrucks wraps an AutoCompleteTextView.
            binding?.tlTrucks?.editText?.let { text -> (text as? AutoCompleteTextView)?.setAdapter(adapter) }
        })

        binding?.etFromDate?.setOnClickListener {
            val datePicker = MyDatePicker(this, false)
            datePicker.show(childFragmentManager, "from_date")
        }
        binding?.etToDate?.setOnClickListener {
            val datePicker = MyDatePicker(this, false)
            datePicker.show(childFragmentManager, "to_date")
        }
        binding.btnSubmit?.setOnClickListener {

            // Each string is "date time", e.g. "05-03-YYYY 09:05" in the formats built by
            // onDateSet and onTimeSet.
            val fromDate = "${viewModel.fromDate.value} ${viewModel.fromTime.value}"
            val toDate = "${viewModel.toDate.value} ${viewModel.toTime.value}"
            // Read as typed; no check that it matches a suggested truck.
            val vehicleNumber = binding.atTruck.editableText.toString()

            viewModel.distanceTravelledApi(this, fromDate, toDate, vehicleNumber, it, true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_search, menu)
        // Get the SearchView and set the searchable configuration
        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchItem?.let {
            searchView = it.actionView as SearchView
        }
        searchView?.apply {
            setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Filters the shown list on every keystroke; submit returns false and leaves
                // handling to the SearchView.
                adapter.filter?.filter(newText)
                return true
            }
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        // DatePicker months start at zero, so day 5 and month 2 give "05-03-" followed by the
        // year.
        val date = String.format("%02d", day) + "-" + String.format("%02d", month + 1) + "-" + year
        // Any tag other than "from_date" updates the "to" values.
        if (tag.equals("from_date"))
            // postValue is applied later on the main thread, so observers see the date after this
            // callback returns.
            viewModel.fromDate?.postValue(date)
        else
            viewModel.toDate?.postValue(date)
        // Reusing the tag sends the chosen time to the same field as the date.
        val timePicker = MyTimePicker(this)
        timePicker.show(childFragmentManager, tag)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int, tag: String) {

        Log.d(TruckRouteActivity.TAG, "date is:" + hourOfDay + "/" + minute + "/" + tag)
        // Zero-padded 24-hour time, e.g. 9 and 5 give "09:05".
        val time = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute)
        if (tag.equals("from_date"))
            viewModel.fromTime?.postValue(time)
        else
            viewModel.toTime?.postValue(time)
    }

}
