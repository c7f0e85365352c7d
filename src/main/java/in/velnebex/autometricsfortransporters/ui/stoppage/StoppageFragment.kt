/*
 * Shows a stoppage report screen: it binds StoppageVM to the layout, fills the truck and duration
 * dropdowns, and lets the user pick from and to dates through MyDatePicker dialogs. Picked dates
 * go to the view model's LiveData, whose observers write them back into the date fields.
 * Submitting converts the duration label to seconds with getMins and passes it with the truck text
 * to stoppageApi. The response LiveData then refills StoppageAdapter and stops the refresh
 * spinner. A search menu filters that adapter as text changes, and a row's map tap opens
 * MapActivity.
 */
package `in`.velnebex.autometricsfortransporters.ui.stoppage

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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentStoppageReportBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter
import `in`.velnebex.autometricsfortransporters.utils.TrucksListDialog
import org.json.JSONArray

class StoppageFragment : Fragment(), MyDatePicker.OnDateSetListener, TrucksListDialog.OnOkListener
    , StoppageAdapter.Listener {
    private val TAG = StoppageFragment::class.java.simpleName
    private lateinit var viewModel: StoppageVM
    private lateinit var binding: FragmentStoppageReportBinding
    private lateinit var adapter: StoppageAdapter
    private var searchView: SearchView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(StoppageVM::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stoppage_report,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)

        // Swipe-to-refresh repeats this call with false instead of true.
        viewModel.initDates(this, binding.lvStoppage, true)

        val isShow = arguments?.getBoolean("isShow")
        // The fragment passes itself as the listener, so map taps on rows arrive in onMapClick.
        adapter = StoppageAdapter(requireContext(), this)
        binding.adapter = adapter

        // Each result replaces the whole list and clears the refresh indicator, ending both the
        // first load and any pull-to-refresh.
        viewModel.response?.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "size is:" + it.size)
            adapter.updateList(it)
            binding.swipreRefreshLayout.isRefreshing = false
        })

        viewModel.fromDate?.observe(viewLifecycleOwner, Observer {
            binding.etFromDate?.setText(it.toString())
        })

        viewModel.toDate?.observe(viewLifecycleOwner, Observer {
            binding.etToDate?.setText(it.toString())
        })

        viewModel.getTrucks(requireContext())?.observe(viewLifecycleOwner, Observer {
            val adapter = TrucksAdapter(requireContext(), R.layout.item_spinner, R.id.item, it)
            (binding.tlTrucks?.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        })

        // These labels must match the cases in getMins exactly, because any other text is sent as
        // "0".
        val list = listOf("10 mins", "15 mins", "30 mins", "1 hour", "2 hours", "5 hours")
        val adapterS = ArrayAdapter(requireContext(), R.layout.item_spinner, list)
        (binding.tlDuration?.editText as? AutoCompleteTextView)?.setAdapter(adapterS)

        initFilter()

        binding.swipreRefreshLayout.setOnRefreshListener {
            viewModel.initDates(this, binding.lvStoppage, false)
        }

        return binding.root
    }

    private fun initFilter() {

        binding.etFromDate?.setOnClickListener {
            // Both date fields share this fragment as listener, and only the tag given to show
            // tells onDateSet which field was picked.
            val datePicker = MyDatePicker(this, false)
            datePicker.show(childFragmentManager, "from_date")
        }

        binding.etToDate?.setOnClickListener {
            val datePicker = MyDatePicker(this, false)
            datePicker.show(childFragmentManager, "to_date")
        }

        binding.btnSubmit.setOnClickListener {
            // For example, picking "30 mins" sends "1800" to stoppageApi.
            val selectedMin = binding.tlDuration.editText?.text.toString()
            val mins = getMins(selectedMin)
            val truckStr = binding.atTruck.editableText.toString()
            val rootView = binding.lvStoppage.rootView
            viewModel.stoppageApi(this, truckStr, mins, rootView)

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val ourSearch = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // If the menu has no search item, searchView stays null and the safe calls below skip the
        // search setup.
        if (ourSearch != null) {
            searchView = ourSearch.actionView as SearchView
        }
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default action.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // The list is filtered on every keystroke, not only on submit.
            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter?.filter(newText)
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        // DatePicker months are zero-based, hence the +1 below, so day 5 with month index 2 gives
        // "05-03-" followed by the year.
        val dateofMonth = String.format("%02d", day)

        val monthS = String.format("%02d", month + 1)

        val selectedDate = "$dateofMonth-$monthS-$year"
        // Any tag other than "from_date" updates the to-date.
        if (tag.equals("from_date")) {
            // postValue delivers the value on the main thread later, and the fromDate observer
            // then writes it into etFromDate.
            viewModel.fromDate?.postValue(selectedDate)
        } else {
            viewModel.toDate?.postValue(selectedDate)
        }
    }

    override fun selectedTrucks(selectedTrucks: String, selected: JSONArray) {
        // The JSON array is set directly on the view model, while the display string goes through
        // LiveData.
        viewModel.selectedTrucksArr = selected
        viewModel.selectedTrucks.postValue(selectedTrucks)
    }

    override fun onMapClick(truck: StoppageBean) {
        // The tapped row travels as a Serializable under "truck", with "type" set to "stoppage".
        val bundle = Bundle()
        val intent = Intent(context, MapActivity::class.java)
        bundle.putSerializable("truck", truck)
        bundle.putString("type", "stoppage")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // Converts a duration label to seconds as a string, so "1 hour" gives "3600" (60 × 60). Null
    // or unlisted text gives "0".
    private fun getMins(min: String?): String {
        return when (min) {
            "10 mins" -> "600"
            "15 mins" -> "900"
            "30 mins" -> "1800"
            "1 hour" -> "3600"
            "2 hours" -> "7200"
            "5 hours" -> "18000"
            else -> "0"
        }
    }
}
