/*
 * Shows a list of truck records from the view model and lets the user filter it by date range,
 * truck and search text. Each new response from the view model replaces the adapter's list and
 * stops the pull-to-refresh spinner. The date fields and the truck dialog write their results back
 * into the view model's LiveData. Observers then copy those values into the form. Tapping a row's
 * map action opens MapActivity with that row.
 */
package `in`.velnebex.autometricsfortransporters.ui.harshbreaking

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentHarshbreakingBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter
import `in`.velnebex.autometricsfortransporters.utils.TrucksListDialog
import org.json.JSONArray

/**
 * Acts as the listener for three callbacks: the date picker result, the truck dialog result and
 * the adapter's map clicks.
 */
class HarshBreakingFragment : Fragment(), MyDatePicker.OnDateSetListener,
    TrucksListDialog.OnOkListener
    , HarshBreakingAdapter.HarshBreakingListener {

    private val TAG = HarshBreakingFragment::class.java.simpleName

    private lateinit var viewModel: HarshBreakingVM
    private lateinit var binding: FragmentHarshbreakingBinding
    private lateinit var adapter: HarshBreakingAdapter
    // Stays null until the options menu is created, and also if the menu item has no action view.
    private var searchView: androidx.appcompat.widget.SearchView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(HarshBreakingVM::class.java)

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_harshbreaking,container,false)
        // Lets LiveData-bound expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)

        // The first load passes true; the refresh listener below calls the same method with false.
        viewModel.initDates(this,binding.lvHarshbreaking,true)
        arguments?.getBoolean("isShow")

        adapter = HarshBreakingAdapter(requireContext(), this)
        binding.adapter = adapter

        // Each emission replaces the whole list. This is the only place here that clears the
        // refresh spinner.
        viewModel.response?.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "size is:" + it.size)


            adapter.updateList(it)

            binding.swipreRefreshLayout.isRefreshing = false

        })

        // These values are the strings built in onDateSet and copied into the read-only-looking
        // date fields.
        viewModel.fromDate?.observe(viewLifecycleOwner, Observer {
            binding.etFromDate?.setText(it.toString())
        })
        viewModel.toDate?.observe(viewLifecycleOwner, Observer {
            binding.etToDate?.setText(it.toString())
        })

        // A new TrucksAdapter is built on each emission, so the suggestions always match the
        // latest truck list.
        viewModel.getTrucks(requireContext())?.observe(viewLifecycleOwner, Observer {
            val adapter = TrucksAdapter(requireContext(),R.layout.item_spinner,R.id.item,it)
            (binding.tlTrucks?.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        })

        initFilter()

        binding.swipreRefreshLayout.setOnRefreshListener {
            viewModel.initDates(this,binding.lvHarshbreaking,false)
        }

        return binding.root
    }

    private fun initFilter() {
        // The tag given to show is passed back to onDateSet, where it picks which date to set.
        binding.etFromDate?.setOnClickListener { MyDatePicker(this,false).show(childFragmentManager,"from_date") }
        binding.etToDate?.setOnClickListener { MyDatePicker(this,false).show(childFragmentManager,"to_date") }

        binding.btnSubmit.setOnClickListener {
            // Sends whatever text is in the field, whether or not it matches a suggested truck.
            val truck = binding.atTruck.editableText.toString()
            viewModel.harshBreakingApi(this,truck,binding.lvHarshbreaking?.rootView!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as androidx.appcompat.widget.SearchView
        }
        if (searchView != null) {
            // Uses the hosting activity's searchable configuration.
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        }

        if (searchView != null) {
            searchView!!.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false leaves submit handling to SearchView's default behaviour,
                    // since filtering already happens while typing.
                    return false
                }

                override fun onQueryTextChange(s: String): Boolean {
                        // Filters on every keystroke; returning true marks the change as handled.
                        adapter.getFilter()?.filter(s)
                    return true
                }
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int,tag:String) {

        val strDay = String.format("%02d", day)
        // DatePicker months are zero-based, so day 5 with month index 2 becomes "05-03-" followed
        // by the year.
        val strMonth = String.format("%02d", month.plus(1))
        val date = "$strDay-$strMonth-$year"
        if (tag == "from_date"){
            // postValue delivers the value later on the main thread, and the observers in
            // onCreateView then set the field text.
            viewModel.fromDate?.postValue(date)
        }else{
            viewModel.toDate?.postValue(date)
        }

    }

    override fun selectedTrucks(selectedTrucks: String, selected: JSONArray) {

        // Keeps the JSON array for later requests and posts the display string for the form.
        viewModel.selectedTrucksArr = selected
        viewModel.selectedTrucks.postValue(selectedTrucks)
    }

    override fun onMapClick(truck: HarshBreakingBean.Response) {

        val bundle = Bundle()
        val intent = Intent(context, MapActivity::class.java)
        // The row is passed under "truck" as a Serializable extra, together with a "type" string.
        bundle.putSerializable("truck",truck)
        bundle.putString("type", "overspeed")
        intent.putExtras(bundle)
        startActivity(intent)

    }
}
