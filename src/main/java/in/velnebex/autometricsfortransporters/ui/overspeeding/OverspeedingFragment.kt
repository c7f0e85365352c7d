/*
 * Shows overspeeding records for a date range and a truck selection in a swipe-to-refresh list
 * with a search filter. onCreateView binds the layout to OverspeedingViewModel and starts the
 * first request. It then observes the view model's LiveData, so responses fill the list adapter
 * and date values fill the date fields. The date pickers, truck dialog and list adapter call back
 * into this fragment, which writes their results into the view model. The submit button then sends
 * the filtered request, and tapping a row's map action opens MapActivity with that record.
 */
package `in`.velnebex.autometricsfortransporters.ui.overspeeding

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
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
import `in`.velnebex.autometricsfortransporters.databinding.FragmentOverspeedingBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter
import `in`.velnebex.autometricsfortransporters.utils.TrucksListDialog

import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray

class OverspeedingFragment : Fragment(), MyDatePicker.OnDateSetListener,
    TrucksListDialog.OnOkListener, OverspeedingAdapter.OverspeedingAdapterListener {

    private lateinit var viewModel: OverspeedingViewModel
    private lateinit var adapter: OverspeedingAdapter
    private lateinit var binding: FragmentOverspeedingBinding
    private var searchView: SearchView? = null
    private val TAG = OverspeedingFragment::class.java.simpleName
    private var countDownTimer: CountDownTimer? = null
    var handler: Handler? = null
    var myRunnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation while the fragment lives.
        viewModel = ViewModelProvider(this).get(OverspeedingViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_overspeeding,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        setHasOptionsMenu(true)

        // Runs before overspeedingApi, so the first request is issued after the default dates are
        // set.
        viewModel.initDates()

        // isShow is null when the fragment has no arguments, and it is passed on unchanged.
        val isShow = arguments?.getBoolean("isShow")
        viewModel.overspeedingApi(this, binding.lvOverspeeding.rootView, isShow)

        adapter = OverspeedingAdapter(requireContext(), this)
        binding.adapter = adapter
        // Each response replaces the adapter's list and also stops the refresh spinner started by
        // a swipe.
        viewModel.response?.observe(viewLifecycleOwner, Observer {
            adapter.updateList(it)
            binding.swipreRefreshLayout.isRefreshing = false
        })

        viewModel.fromDate?.observe(viewLifecycleOwner, Observer {
            binding.etFromDate?.setText(it.toString())
        })

        viewModel.toDate?.observe(viewLifecycleOwner, Observer {
            binding.etToDate?.setText(it.toString())
        })
        // Each emitted truck list builds a fresh TrucksAdapter; the as? cast means nothing is
        // attached unless the field's edit text is an AutoCompleteTextView.
        viewModel.getTrucks(requireContext())?.observe(viewLifecycleOwner, Observer {
            val adapter =
                TrucksAdapter(requireContext(), R.layout.item_spinner, R.id.item, it)
            binding.tlTrucks?.editText.let { editText ->

                (editText as? AutoCompleteTextView)?.setAdapter(adapter)
            }
        })

        initFilter()

        // A swipe reloads with the flag set to false; the spinner is cleared later in the response
        // observer, not here.
        binding.swipreRefreshLayout.setOnRefreshListener {
            viewModel.overspeedingApiForSwipeToRefresh(this, binding.lvOverspeeding.rootView, false)

        }


        return binding.root
    }

    private fun initFilter() {

        // The tag given to show is handed back in onDateSet, which uses it to pick the field to
        // update.
        binding.etFromDate?.setOnClickListener {
            MyDatePicker(this, false).show(childFragmentManager, "from_date")
        }

        binding.etToDate?.setOnClickListener {
            MyDatePicker(this, false).show(childFragmentManager, "to_date")
        }
        // Sends the current text of the truck field as typed, together with the view of the list.
        binding.btnSubmit.setOnClickListener {
            viewModel.overspeedingFilterApi(
                this,
                binding.atTruck.editableText.toString(),
                binding.lvOverspeeding.rootView
            )

        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            searchView!!.setSearchableInfo(
                searchManager.getSearchableInfo(
                    activity?.componentName
                )
            )
        }
        // Submit returns false so the default search handling still runs, while every text change
        // filters the adapter in place.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter?.filter(newText)
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * DatePicker months start at zero, hence the +1; for example, day 5 and month 0 become
     * "05-01-" followed by the year. postValue delivers to observers on the main thread later, not
     * immediately.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        val d = String.format("%02d", day)
        val m = String.format("%02d", month + 1)
        val date = "$d-$m-$year"
        val isFrom = tag == "from_date"
        when (isFrom) {
            true -> viewModel.fromDate?.postValue(date)
            else -> viewModel.toDate?.postValue(date)
        }

    }

    /**
     * The JSONArray is kept for requests and the display string goes to LiveData for the UI.
     */
    override fun selectedTrucks(selectedTrucks: String, selected: JSONArray) {
        viewModel.selectedTrucksArr = selected
        viewModel.selectedTrucks.postValue(selectedTrucks)
    }

    /**
     * The record travels as a Serializable extra, and the "overspeed" type tells MapActivity which
     * kind of record it received.
     */
    override fun onMapClick(truck: OverspeedingBean.Response) {
        val b = Bundle()
        val intent = Intent(context, MapActivity::class.java)

        b.putSerializable("truck", truck)
        b.putString("type", "overspeed")
        intent.putExtras(b)
        startActivity(intent)
    }

    val timer = Timer()
    /**
     * The task first runs after 1 ms and then every 60,000 ms on the Timer's own background
     * thread, not on the main thread.
     */
    private fun performTimerOperations() {
        try {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewModel.overspeedingApiForSwipeToRefresh(
                        this@OverspeedingFragment,
                        binding.lvOverspeeding.rootView,
                        false
                    )
                    Log.e("executed", "executed")
                }
            }, 1, 60 * 1000)
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further scheduled runs, so the task no longer touches the binding after
        // the view is gone.
        timer.cancel()
    }

}
