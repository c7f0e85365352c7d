/*
 * Shows a searchable, pull-to-refresh list of rail records and sends the actions chosen on each
 * record to the view model, based on the user's roles. onCreateView wires the view model, data
 * binding and adapter, starts the first API calls and observes the view model's response LiveData.
 * That observer feeds each record list into the adapter. Role strings read from MainActivity
 * decide whether the add button shows and which popup menus are merged. The chosen menu title is
 * then mapped back to a view model call.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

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
import android.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.MainActivity
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentRailManagementBinding
import `in`.velnebex.autometricsfortransporters.ui.map.RailMapActivity
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper

class RailManagementFragment : Fragment(), RailManagementAdapter.RailManagementAdapterListener {
    private lateinit var viewModel: RailManagementViewModel
    private val TAG = RailManagementFragment::class.java.simpleName
    private lateinit var binding: FragmentRailManagementBinding
    private lateinit var adapter: RailManagementAdapter
    private var searchView: SearchView? = null
    private lateinit var helper: SharedPreferenceHelper


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(RailManagementViewModel::class.java)
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_rail_management, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        // The host activity must be a MainActivity or this cast throws. The add button is visible
        // only when the roles include "Plant".
        if ((activity as MainActivity).rolesArr.contains("Plant")) binding.addFab.visibility = View.VISIBLE
        else binding.addFab.visibility = View.GONE

        helper = SharedPreferenceHelper(requireContext())


        // The !! throws if lvRail is null. The first list request passes null as its last
        // argument, while the refresh paths pass true.
        viewModel.railManagementAPI(this, binding.lvRail?.rootView!!,null)

        viewModel.loadingOfficersApi(this, binding.lvRail?.rootView!!)
        viewModel.oemPlantsApi(this, binding.lvRail?.rootView!!)
        viewModel.trucksApi(this,binding.lvRail?.rootView!!)

        adapter = RailManagementAdapter(requireContext(), this)
        binding.adapter = adapter


        // The observer is tied to the view lifecycle, so it stops receiving results once the view
        // is destroyed. Each result replaces the adapter's list and ends any refresh spinner, so a
        // swipe refresh only stops spinning when a response arrives.
        viewModel.getResponse().observe(viewLifecycleOwner, { recordss ->
            Log.d(TAG, "size is:" + recordss.size)
            adapter.updateList(recordss)
            binding.swipreRefreshLayout.isRefreshing = false
        })


        binding.btMap.setOnClickListener {
            startActivity(Intent(requireContext(), RailMapActivity::class.java))
        }


        binding.swipreRefreshLayout.setOnRefreshListener {
            viewModel.railManagementAPI(this,binding.lvRail?.rootView!!,true)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the view is first created, so on first display the list
        // is requested twice: once with null and once with true.
        viewModel.railManagementAPI(this,binding.lvRail?.rootView!!,true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // When the search item is missing, searchView stays null and the safe calls below skip the
        // searchable setup and the listener.
        if (searchItem != null) searchView = searchItem.actionView as SearchView

        if (searchView != null) searchView?.setSearchableInfo(searchManager
                .getSearchableInfo(activity?.componentName))

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke re-runs the adapter's filter with the full current text. Returning
            // true marks the change as handled.
            override fun onQueryTextChange(newText: String): Boolean {
                // filter recycler view when text is changed
                adapter.getFilter()?.filter(newText)

                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onSummeryClick(item: RailBean.Records) {
        val bottomSheet = SummaryBottomSheet(item)
        bottomSheet.show(childFragmentManager,bottomSheet.tag)
    }

    override fun onMenuClick(view: View, item: RailBean.Records) {
        showMenuPopup(view,item)
    }

    override fun onItemClick(item: RailBean.Records) {
        val bundle=Bundle()
        val intent=Intent(context,RailDetailActivity::class.java)
        // The record travels as a Serializable extra under the key "truck", so the detail screen
        // must read that same key.
        bundle.putSerializable("truck" ,item)
        intent.putExtras(bundle)
        startActivity(intent)

    }

    private fun showMenuPopup(view : View, item: RailBean.Records){
        val menu = PopupMenu(context,view)
        // Each matching role inflates its menu into the same popup, so a user with several roles
        // sees the combined items. A user with none of these roles gets an empty popup.
        if ((activity as MainActivity).rolesArr.contains("Plant")) menu.menuInflater.inflate(R.menu.rail_plant_menu, menu.menu)
        if ((activity as MainActivity).rolesArr.contains("Loading Officer")) menu.menuInflater.inflate(R.menu.rail_loading_menu, menu.menu)
        if ((activity as MainActivity).rolesArr.contains("Unloading Officer")) menu.menuInflater.inflate(R.menu.rail_unloading_menu, menu.menu)
        menu.setOnMenuItemClickListener {
            navigateToOptions(it.title.toString(),item)
            true
        }
        menu.show()
    }

    /**
     * Actions are matched by visible title text against string resources, and a title with no
     * match does nothing. For example, a title equal to the start_rail_loading string calls
     * yardArrival with "start_rail".
     */
    private fun navigateToOptions(title : String,item: RailBean.Records) {
        when (title) {
            getString(R.string.first_mile_batch) -> {
                viewModel.mileBatch(this,item,"first")
            }
            getString(R.string.last_mile_batch) -> {
                viewModel.mileBatch(this,item,"last")
            }
            getString(R.string.rake_assign) -> {
                viewModel.rakeAssign(this,item)
            }
            getString(R.string.loading_yard_arrival) -> {
                viewModel.yardArrival(this,item,"loading")
            }
            getString(R.string.unloading_loading_yard_arrival) -> {
                viewModel.yardArrival(this,item,"unloading_at_loading")
            }
            getString(R.string.start_rail_loading) -> {
                viewModel.yardArrival(this,item,"start_rail")
            }
            getString(R.string.destination_yard_arrival) -> {
                viewModel.yardArrival(this,item,"destination")
            }
            getString(R.string.unloading_yard) -> {
                viewModel.yardArrival(this,item,"unload")
            }
            getString(R.string.confirm_delivered) -> {
                viewModel.yardArrival(this,item,"delivered")
            }
        }
    }
}
