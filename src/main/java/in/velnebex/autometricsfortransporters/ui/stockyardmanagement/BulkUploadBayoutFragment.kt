/*
 * Drives a bay-out screen: the user picks a transporter, then one or more rakes, then VINs, and
 * the chosen VINs are sent to the server through BulkUploadVM. Each step's request goes to the
 * ViewModel, and its reply comes back through LiveData observed here. A rake reply opens
 * RakeNumberSearchDialog, whose onRakeSelects callback asks for the VINs. A VIN reply rebuilds
 * BulkUploadBayoutAdapter, whose onVinCLicks callback reports per-row picks. The fields
 * selectedItem, vinList, adapter, selectedVinNumbersList and checkBoxIsSelected carry state
 * between these steps and decide what a send contains.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentBulkUploadBayoutBinding
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper

/**
 * Implements the dialog and adapter listener interfaces so that rake choices and VIN taps call
 * straight back into this fragment.
 */
class BulkUploadBayoutFragment : Fragment(), RakeNumberSearchDialog.OnCheckboxListener,
    BulkUploadBayoutAdapter.onVinnumberClickLIstener {

    private lateinit var viewModel: BulkUploadVM
    lateinit var adapter: BulkUploadBayoutAdapter
    private lateinit var binding: FragmentBulkUploadBayoutBinding
    lateinit var rakeNumbersList: ArrayList<RakesList>
    var selectedVinNumbersList: ArrayList<String> = ArrayList()
    lateinit var helper: SharedPreferenceHelper
    var vinList: ArrayList<vinList> = ArrayList()
    private var navController: NavController? = null
    /**
     * Set only by the cbAll listener; it picks which branch sendSelectedVinsToServer takes.
     */
    private var checkBoxIsSelected = false
    /**
     * Holds the transporter name picked in the dropdown; both the rake request and the VIN request
     * pass it on.
     */
    var selectedItem = ""


    val transportersList = ArrayList<String>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so the ViewModel and its LiveData outlive a rebuilt view, which
        // is why initObserver must tell old rake replies from new ones.
        viewModel = ViewModelProvider(this).get(BulkUploadVM::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bulk_upload_bayout, container, false)
        binding.lifecycleOwner = this


        helper = SharedPreferenceHelper(requireContext())
        // The reply arrives through dataTransporterList, which init observes after this call;
        // LiveData hands a late observer its latest value, so the reply is not lost.
        viewModel.getTransporterNames(this, binding.stockRecycler)

        // init must run first because it sets up the views and listeners that the observers and
        // the dropdown handler then use.
        init()
        initObserver()
        bindDataToSpinner()
        return binding.root
    }


    private fun init() {
        // transportersList is a fragment field that survives view rebuilds, so clearing it keeps a
        // second onCreateView from listing each name twice.
        transportersList.clear()
        transportersList.add("NORTHWIND FREIGHT")
        transportersList.add("BLUE RIVER HAULAGE CO")
        transportersList.add("SUMMIT CARGO")
        transportersList.add("REDSTONE MOVERS")
        transportersList.add("HARBOR LINE TRANSPORT")
        transportersList.add("GREENFIELD TRUCKING")
        transportersList.add("SKYWAY FREIGHT AND AIR")

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner,
            transportersList
        )

        (binding.tilTransporters.editText as AutoCompleteTextView).setAdapter(adapter)
        // The transporters fetched in onCreateView replace these names once they arrive.
        viewModel.dataTransporterList.observe(viewLifecycleOwner) { (binding.tilTransporters.editText as AutoCompleteTextView).setAdapter(ArrayAdapter(requireContext(), R.layout.item_spinner, it.transporterList.orEmpty())) }

        binding.atRakes.setOnClickListener {
            if (selectedItem!="")
            {
                binding.cbAll.isEnabled=true

            }

            // If the box was checked, unchecking it here fires the else branch of the cbAll
            // listener, which clears select-all and rebuilds the list from vinList.
            binding.cbAll.isChecked = false
            viewModel.getRakesNumberAsperTransporterNames(
                this,
                selectedItem,
                binding.stockRecycler
            )
        }

        binding.btnBayOut.setOnClickListener {
            sendSelectedVinsToServer()
        }

        // A checked box is disabled at once, so in the shown code it can only be unchecked by the
        // rake-field tap above.
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbAll.isEnabled = false
                checkBoxIsSelected = true
                // Binds the current vinList first when no adapter has been set yet.
                if (!this@BulkUploadBayoutFragment::adapter.isInitialized) {
                    bindVinsListToRecyclerview(vinList)
                }
                this@BulkUploadBayoutFragment.adapter.sendAllData(true)

            } else {

                // A fresh adapter is built from vinList, so any per-row selection held by the old
                // adapter is dropped, and sends go back to the per-row picks.
                checkBoxIsSelected = false
                bindVinsListToRecyclerview(vinList)
                this@BulkUploadBayoutFragment.adapter.notifyDataSetChanged()

            }

        }


    }

    private fun initObserver() {
        // A rake response already held when the view is built was handled by an earlier view.
        val replayedRakes = viewModel.data.value
        viewModel.data.observe(viewLifecycleOwner) {
            // The comparison is by identity, so it skips only the exact object held when the view
            // was built; any newer reply goes through, even one with equal contents.
            if (it === replayedRakes) return@observe
            try {
                rakeNumbersList = ArrayList()
                // If the list is null or not an ArrayList, the exception is caught and the view is
                // left as it was.
                rakeNumbersList = it.rakeList as ArrayList<RakesList>
                if (rakeNumbersList.size > 0) {
                    // The select-all box is shown only when at least one rake came back.
                    binding.cbAll.visibility = View.VISIBLE
                    navController =
                        requireActivity().findNavController(R.id.nav_host_fragment)
                    val bundle = Bundle()
                    // The dialog reads the rakes under the key "trucks" and reports the picked
                    // ones through onRakeSelects.
                    bundle.putSerializable("trucks", rakeNumbersList)
                    val dialog = RakeNumberSearchDialog(this, "bay Out").apply {
                        arguments = bundle
                    }
                    dialog.show(childFragmentManager, "searchDialog")
                } else {
                    binding.cbAll.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        viewModel.dataVinsList.observe(viewLifecycleOwner) {
            try {
                // Saved in the field so that toggling cbAll later rebuilds from this latest reply.
                vinList = it.vinList as ArrayList<vinList>
                bindVinsListToRecyclerview(vinList)
            } catch (e: Exception) {
            }
        }

    }


    private fun bindDataToSpinner() {
        binding.atTransporters?.let { autoCompleteTextView ->
            autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
                selectedItem = parent.getItemAtPosition(position).toString()
                // Clears the rake field without filtering, because a rake picked for the previous
                // transporter no longer applies.
                binding.atRakes.setText("",false)
            }
        }
    }

    override fun onRakeSelects(rakeNumber: ArrayList<String>) {
        // Shows the list's toString form, e.g. two rakes R1 and R2 appear as "[R1, R2]".
        binding.atRakes.setText(rakeNumber.toString(), false)
        viewModel.getVinNumberAsperTransporterRakesNames(
            rakeNumber,
            this,
            selectedItem,
            binding.stockRecycler
        )
    }

    private fun bindVinsListToRecyclerview(list: ArrayList<vinList>) {
        // Each rebuild starts a new pick list, so picks made against the previous adapter are not
        // sent.
        selectedVinNumbersList = ArrayList()
        adapter =
            BulkUploadBayoutAdapter(
                requireContext(),
                list,
                this@BulkUploadBayoutFragment
            )
        binding.stockRecycler.adapter = adapter
    }

    /**
     * Keeps the adapter's own list instance of the per-row picks.
     */
    override fun onVinCLicks(vinNumber: java.util.ArrayList<String>) {
        selectedVinNumbersList = vinNumber
    }

    fun sendSelectedVinsToServer() {
        // While select-all is on, sends take the whole adapter list, not the tapped VINs.
        if (checkBoxIsSelected) {
            val all = adapter.getAllLists()
            if (all.size > 0) {
                selectedVinNumbersList = ArrayList()
                for (i in all.indices) {
                    // Each VIN number is wrapped in double quotes
                    val quotedVin = "\"" + all[i].vin_number + "\""
                    // Quoted VINs go into a fresh list, e.g. ABC becomes "ABC" with the quotes
                    // kept.
                    selectedVinNumbersList.add(quotedVin)


                }
                viewModel.sendBulkUploadBayOut(
                    requireActivity(),
                    selectedVinNumbersList,
                    this@BulkUploadBayoutFragment,
                    helper.getEmail()!!, binding.stockRecycler
                )

            }else{
                // Select-all is on, but the adapter holds no VINs.
                Toast.makeText(requireContext(), "Please Add", Toast.LENGTH_SHORT).show()
            }

        } else {
            // Per-row picks are sent as the adapter supplied them, without the quoting that the
            // select-all branch adds.
            if (selectedVinNumbersList.isEmpty()) {
                Toast.makeText(requireContext(), "Please Select", Toast.LENGTH_SHORT).show()
            } else {
                viewModel.sendBulkUploadBayOut(
                    requireActivity(),
                    selectedVinNumbersList,
                    this@BulkUploadBayoutFragment,
                    helper.getEmail()!!, binding.stockRecycler
                )
            }
        }
    }


}
