/*
 * Shows the truck dashboard: three count cards above a list of trucks. The view model sends the
 * request and publishes the parsed reply through LiveData. The observer here fills in the counts,
 * caches the reply and loads all trucks into the list. Tapping a card swaps the list to that
 * card's subset. Tapping a row's map action opens the map screen for that truck.
 */
package `in`.velnebex.autometricsfortransporters.ui.rake

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.velnebex.autometricsfortransporters.databinding.FragmentRakeGpsBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity

/**
 * Acts as the adapter's listener, so row taps come back to onMapClick.
 */
class GPSIntegrationFragment : Fragment(), GPSIntegrationAdapter.GPSIntegrationListners {

    companion object{
        const val TAG = "GPSIntegrationFragment"
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // The binding is created here and cleared in onDestroyView. The layout manager and adapter
        // must be attached before the first response arrives.
        _binding = FragmentRakeGpsBinding.inflate(inflater, container, false)
        val root = binding.root
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GPSIntegrationAdapter(requireContext(), this@GPSIntegrationFragment)
        binding.recyclerView.adapter = adapter

        // This call shows the loading indicator and posts the request. It returns at once; the
        // result arrives later through viewModel.response.
        viewModel.gpsIntegarionApi(this@GPSIntegrationFragment,binding.recyclerView)
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates once
        // onDestroyView has nulled _binding.
        viewModel.response.observe(viewLifecycleOwner, {
            binding.tvCount1.text = it.totalTrucksCount.toString()
            binding.tvGpsCount1.text = it.totalTrucksWithGPSCount.toString()
            binding.tvNoGpsCount1.text = it.totalTrucksWithoutGPSCount.toString()
            // The reply is cached so the card click handlers can switch lists without a new
            // request.
            mResponse = it
            adapter.updateList(it.totalTrucks)
        })

        // Until the first reply arrives, mResponse is uninitialized and a card tap does nothing.
        binding.cvTotal.setOnClickListener {
            if (::mResponse.isInitialized) adapter.updateList(mResponse.totalTrucks)
        }
        binding.cvGps.setOnClickListener {
            if (::mResponse.isInitialized) adapter.updateList(mResponse.totalTrucksWithGPS)
        }
        binding.cvNoGps.setOnClickListener {
            if (::mResponse.isInitialized) adapter.updateList(mResponse.totalTrucksWithoutGPS)
        }

        return root
    }

    private lateinit var adapter:GPSIntegrationAdapter
    private var _binding: FragmentRakeGpsBinding? = null
    private val viewModel: GPSIntegrationVM by viewModels()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var mResponse: GPSIntegrationBean

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The map screen receives the truck as a Serializable under "truck", and the "type" value
     * "rake".
     */
    override fun onMapClick(data: GPSIntegrationBean.TotalAllTrucks) {
        val bundle =Bundle()
        var intent = Intent(context, MapActivity::class.java)
        bundle.putSerializable("truck", data)
        bundle.putString("type", "rake")
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
