/*
 * Shows stockyard vehicle records in a refreshable list and lets the user filter them and act on a
 * row. StockyardVM is asked for the data on creation, on swipe-to-refresh and on every resume.
 * Each LiveData emission replaces mlist and installs a new StockyardAdapter. The transporter
 * dropdown filters mlist into filteredSmsList, while the toolbar search goes through the adapter's
 * own filter. Row callbacks open either a status-dependent action popup, whose choice is routed
 * back to the view model by menu title, or a bottom status sheet.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.os.Bundle
import android.app.SearchManager
import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentStockyardManagementBinding

class StockyardManagementFragment : Fragment(), StockyardAdapter.StockyardListeners {
    private lateinit var viewModel: StockyardVM
    private lateinit var binding: FragmentStockyardManagementBinding
    /**
     * Holds the full, unfiltered result of the latest emission, and dropdown filtering always
     * starts from it.
     */
    val mlist = arrayListOf<StockyardBean>()
    private lateinit var adapter: StockyardAdapter
    /**
     * Last transporter picked in the dropdown.
     */
    var selectedItem: String = ""
    /**
     * Reused buffer: it is cleared and refilled on each dropdown selection, then handed to the
     * adapter.
     */
    val filteredSmsList = arrayListOf<StockyardBean>()
    val transportersList = arrayListOf<String>()
    private var searchView: SearchView? = null

    private lateinit var navController: NavController

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Passing the fragment as owner scopes the view model to this fragment, not the activity.
        viewModel = ViewModelProvider(this).get(StockyardVM::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stockyard_management, container, false
        )
        // A lifecycle owner is required for LiveData expressions in the layout to update the
        // views.
        binding.setLifecycleOwner(this);
        binding.viewmodel = this.viewModel
        // Without this call, onCreateOptionsMenu is never invoked and the search view does not
        // appear.
        setHasOptionsMenu(true)

        // The first load passes true, while swipe-to-refresh passes false.
        viewModel.stockYardDetails(this, binding.stockRecycler.rootView, true)
        viewModel.getData().observe(viewLifecycleOwner, { it ->
            mlist.clear()
            mlist.addAll(it)
            // A new adapter is created for each emission, so the list shown after a refresh is the
            // full mlist, not the last dropdown filter.
            adapter = StockyardAdapter(requireContext(), this)
            binding.stockRecycler.adapter = adapter
            adapter.updateList(mlist)
            // Stops the refresh spinner once data has arrived, whether it came from a pull or
            // another request.
            binding.swipreRefreshLayout.isRefreshing = false

        })
        init()
        bindDataToSpinner()
        return binding.root
    }


    fun init() {
        binding.swipreRefreshLayout.setOnRefreshListener {
            viewModel.stockYardDetails(this, binding.stockRecycler.rootView, false)

        }
        navController =
                requireActivity().findNavController(R.id.nav_host_fragment)

        binding.dashboardFab.setOnClickListener {
            displayDashboardFragment()
        }

        navController =
                requireActivity().findNavController(R.id.nav_host_fragment)
        binding.dashboardFab.setOnClickListener {
            displayMenusFragment()

        }
    }


    fun bindDataToSpinner() {
        transportersList.clear()
        // "All" comes first and is matched by performSerachingOperation to mean no filtering.
        transportersList.add("All")
        transportersList.add("APL LOGISTICS")
        transportersList.add("OSL LOGISTICS PRIVATE LIMITED")
        transportersList.add("IVC LOGISTICS LIMITED")
        transportersList.add("NYK ADANI")
        transportersList.add("ORIENTAL CARRIERS PVT.LTD")
        transportersList.add("JOSHI KONOIKE TPT. & INFRA. PVT LTD")
        val adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                transportersList
        )
        (binding.tlTransporter.editText as AutoCompleteTextView).setAdapter(
                adapter
        )

        //Editext click listener for AutoCompleteTextView
        binding.atTransporter?.setOnItemClickListener { parent, view, position, id ->
            selectedItem = parent.getItemAtPosition(position).toString()

            performSerachingOperation(selectedItem)

        }


    }

    /**
     * Runs after onCreateView on the first show, so the view model receives a load request from
     * both places.
     */
    override fun onResume() {
        super.onResume()
        viewModel.stockYardDetailsOnResume(this, binding.stockRecycler.rootView, true)

    }

    fun performSerachingOperation(key: String) {
        filteredSmsList.clear()
        // For example, picking "NYK ADANI" keeps only rows whose transporter_name contains that
        // text, while "All" copies every row.
        if (key.contains("All")) {
            filteredSmsList.addAll(mlist)
        } else {
            for (i in mlist.indices) {

                if (mlist.get(i).transporter_name!!.contains(selectedItem)) {

                    filteredSmsList.add(mlist.get(i))
                }
            }
        }
        if (filteredSmsList.size != 0) {
            // The adapter exists only after the first emission, so a selection made before data
            // arrives leaves the list untouched instead of throwing.
            if (::adapter.isInitialized) adapter.updateList(filteredSmsList)

        } else {

            if (::adapter.isInitialized) adapter.updateList(filteredSmsList)

            // An empty result still clears the list before the toast is shown.
            Toast.makeText(requireContext(), "No Data Found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a new popup for each click, hiding entries based on the row's status code.
     */
    override fun onActionsClicks(view: View, itemsPostn: StockyardBean) {
        var zone: String
        var parkingCell = itemsPostn.parking_cell.toString()
        var onActionsClicks = PopupMenu(context, view)
        var inflater = onActionsClicks.menuInflater;
        inflater.inflate(R.menu.stock_yard_menu, onActionsClicks.menu)

        when (itemsPostn.status) {
            // Status 1 hides gate-out and bay-out; statuses 2 and 3 each hide two of the three
            // movement entries.
            1 -> {
                onActionsClicks.menu.findItem(R.id.gate_out).setVisible(false);
                onActionsClicks.menu.findItem(R.id.bay_out).setVisible(false);
            }
            2 -> {
                onActionsClicks.menu.findItem(R.id.bay_in).setVisible(false);
                onActionsClicks.menu.findItem(R.id.gate_out).setVisible(false);
            }
            3 -> {
                onActionsClicks.menu.findItem(R.id.bay_out).setVisible(false);
                onActionsClicks.menu.findItem(R.id.bay_in).setVisible(false);
            }
            // Status 4 forces sign visible and hides all three movement entries; any unknown
            // status hides all four.
            4 -> {
                onActionsClicks.menu.findItem(R.id.sign).setVisible(true);
                onActionsClicks.menu.findItem(R.id.bay_out).setVisible(false);
                onActionsClicks.menu.findItem(R.id.bay_in).setVisible(false);
                onActionsClicks.menu.findItem(R.id.gate_out).setVisible(false);
            }
            else -> {
                onActionsClicks.menu.findItem(R.id.bay_out).setVisible(false);
                onActionsClicks.menu.findItem(R.id.bay_in).setVisible(false);
                onActionsClicks.menu.findItem(R.id.gate_out).setVisible(false);
                onActionsClicks.menu.findItem(R.id.sign).setVisible(false);
            }
        }
        // toString() on a null parking_cell yields "null", so this check maps a missing cell to an
        // empty zone.
        if (!parkingCell.equals(null) && !parkingCell.equals("null")) {
            zone = itemsPostn.parking_cell!!;

        } else {
            zone = "";
        }
        onActionsClicks.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // The action is chosen by matching the title text, so the menu titles must equal
                // the string resources compared in navigateToOptions.
                navigateToOptions(item?.title.toString(), zone, itemsPostn.vin_number.toString());
                return true;
            }
        });


        onActionsClicks.show();
    }

    /**
     * Shown through childFragmentManager, which ties the sheet to this fragment's lifecycle.
     */
    override fun onStstusClicks(view: View, items: StockyardBean) {
        var bottomFragment = BottomStatusFragment(items)
        bottomFragment.show(childFragmentManager, bottomFragment.tag);
    }

    /**
     * Bay-in, bay-out and gate-out all call bayIn with the title, so the view model must tell them
     * apart by it. Sign-in goes to the signature flow with the VIN, and any other title is
     * ignored.
     */
    private fun navigateToOptions(title: String, zone: String, vin: String) {
        if (title == (getString(R.string.bay_in))) {
            viewModel.bayIn(this, title, zone)
        } else if (title == (getString(R.string.bay_out))) {
            viewModel.bayIn(this, title, zone)

        } else if (title == (getString(R.string.gate_ot))) {
            viewModel.bayIn(this, title, zone)
        } else if (title == (getString(R.string.sign_in))) {
            viewModel.callSignatureActivity(this, title, vin)

        }
    }


    //Create Menu for SearchView
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.action_search)
        val manager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (item != null) {
            // If the search item is absent, searchView stays null and the safe calls below skip
            // setup.
            searchView = item.actionView as SearchView
        }
        searchView?.setSearchableInfo(manager.getSearchableInfo(activity?.componentName))
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                try {

                    // Before the first emission the lateinit adapter is unset and reading it
                    // throws; the catch absorbs that, so typing early does nothing.
                    adapter?.filter?.filter(newText)
                    adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                }


                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {


                // Returning false lets SearchView carry out its default submit handling with the
                // searchable info set above.
                return false
            }

        })
    }


    /**
     * Both destinations are reached through the activity's nav_host_fragment controller stored in
     * init.
     */
    private fun displayDashboardFragment() {
        navController.navigate(R.id.nav_stockyard_management_dashboard)
    }
    private fun displayMenusFragment() {
        navController.navigate(R.id.nav_stock_menu)
    }



}
