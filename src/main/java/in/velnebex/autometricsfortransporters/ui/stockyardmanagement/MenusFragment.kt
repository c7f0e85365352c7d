/*
 * Shows the stockyard management menu as a vertical list and routes each tapped entry to a
 * navigation destination or an activity. onCreateView inflates the data-bound layout, builds six
 * MenuBean entries, binds them through StockMenusAdapter, then gets the NavController from the
 * host activity. Taps come back through onActionsClicks, which dispatches on the entry's label
 * text, so the labels in menuList must match its branches exactly.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentMenusFragmentBinding

class MenusFragment : Fragment(),StockMenusAdapter.MenuListner {

    private lateinit var viewModel: MenuVM
    private lateinit var binding: FragmentMenusFragmentBinding
    private lateinit var adapter:StockMenusAdapter
    var list:ArrayList<MenuBean> ?= null
    private lateinit var navController: NavController
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(MenuVM::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menus_fragment, container, false)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        setHasOptionsMenu(true)
        // menuList needs the binding, so it runs after inflation. navController is set afterwards
        // in init, which works because navigation only happens on later taps.
        menuList()
        init()
        return binding.root
    }

    fun init(){
        // The controller is looked up on the activity, not on this fragment, so the activity
        // layout must contain nav_host_fragment.
        navController = requireActivity().findNavController(R.id.nav_host_fragment)
    }

    /**
     * Builds a new list on each call. The order of the adds is the display order, and each label
     * text is also the key that onActionsClicks matches.
     */
    fun menuList(){
        list = ArrayList()
        list!!.add(
            MenuBean(
                R.mipmap.dashboard,
            "Dashboard"
        ))
        list!!.add(
            MenuBean(
                R.mipmap.gatein,
                "Gate In"
            ))
        list!!.add(
            MenuBean(
                R.mipmap.bayin,
                "Bay In"
            ))
        list!!.add(
            MenuBean(
                R.mipmap.bayout,
                "Bay Out"
            ))
        list!!.add(
            MenuBean(
                R.mipmap.gateout,
                "Gate Out"
            ))
        list!!.add(
            MenuBean(
                R.mipmap.details,
                "VIN Details"
            ))
        // This fragment is passed as the MenuListner, so the adapter sends row taps to
        // onActionsClicks.
        adapter = StockMenusAdapter(requireContext(),this)
        adapter!!.updateList(list!!)
        var manager = LinearLayoutManager(activity)
        binding!!.rvMenu.layoutManager = manager
        binding!!.rvMenu.adapter = adapter

    }
    private fun displayDashboardFragment() {
        navController.navigate(R.id.nav_stockyard_management_dashboard)
    }
    private fun displayStockyardManagementFragment() {

        // Bay In opens VInScannerActivity with an empty vin_number, so the scanner starts without
        // a preset VIN.
        val intent = Intent(requireContext(), VInScannerActivity::class.java)
        intent.putExtra("type", "Bay In")
        intent.putExtra("vin_number", "")
        requireContext().startActivity(intent)
    }

    private fun navigateToBulkBayOutFragmnet(){
        navController.navigate(R.id.nav_stockyard_bulkipload_bayout)
    }
    private fun callVinscannerActivity() {
        // Gate In also opens GateOutActivity and differs from Gate Out only in the "type" extra.
        // The value "gate In" is lowercase-initial, unlike the menu label, so the receiver must
        // match this exact string.
        val intent = Intent(requireContext(), GateOutActivity::class.java)
        intent.putExtra("type", "gate In")
        requireContext().startActivity(intent)
    }

    private fun callVinscannerActivityForGateOut() {
        val intent = Intent(requireContext(), GateOutActivity::class.java)
        intent.putExtra("type", "gate Out")
        requireContext().startActivity(intent)
    }
    private fun callStockyardManagementFragment() {
        navController.navigate(R.id.nav_stockyard_management)

    }

    /**
     * equals is case-sensitive. A label that matches no branch does nothing; for example, "Bay
     * Out" goes to the bulk bay-out destination.
     */
    override fun onActionsClicks(view: View, items: MenuBean) {
        if(items.text.equals("Dashboard")){
            displayDashboardFragment()
        }else if(items.text.equals("Gate In")){
            callVinscannerActivity()
        }else if(items.text.equals("Bay In")){
            displayStockyardManagementFragment()
        }else if(items.text.equals("Bay Out")){
            navigateToBulkBayOutFragmnet()
        }else if(items.text.equals("Gate Out")){
            callVinscannerActivityForGateOut()
        }else if(items.text.equals("VIN Details")){
            // VIN Details navigates to the VIN list, nav_stockyard_management.
            callStockyardManagementFragment()
        }
    }

}
