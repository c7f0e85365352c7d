/*
 * Shows the signed-in user's trips in one of two lists, chosen by the is_hero flag in the stored
 * user JSON. The fragment asks the view model to load the matching data, binds a fresh adapter,
 * and observes the view model's live data to push each new list into that adapter and stop the
 * refresh spinner. Pull-to-refresh repeats the same branch through initializeData. Search text is
 * sent to whichever adapter's filter matches the chosen org.
 */
package `in`.velnebex.autometricsfortransporters.ui.msiltrips

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.MainActivity
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentMsiltripsBinding
import org.json.JSONObject

class MSILTripsFragment : Fragment() {
    private val TAG = MSILTripsFragment::class.java.simpleName
    private lateinit var viewModel: MSILTripsViewModel
    private lateinit var binding: FragmentMsiltripsBinding
    private lateinit var adapter: MSILTripsAdapter
    private lateinit var heroadapter: MSILHeroTripsAdapter
    private var searchView: SearchView? = null
    /**
     * Only the adapter for this org is ever initialised, so the search listener branches on this
     * value to avoid touching the other lateinit adapter.
     */
    private var org = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this).get(MSILTripsViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msiltrips, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        // The stored details must be a JSON string with a "user" object, or getJSONObject throws.
        // optString returns an empty string when is_hero is missing, so such users take the MSIL
        // branch.
        val userDetails = (activity as MainActivity).helper?.userDetails
        // Hero users get the hero consignment list, everyone else the MSIL list
        if (JSONObject(userDetails).getJSONObject("user").optString("is_hero") == "1") {
            org = "hero"
            binding.lvMsilTrips.visibility = View.GONE
            binding.lvHeroTrips.visibility = View.VISIBLE
            viewModel.consignmentsHeroApi(this, binding.lvHeroTrips.rootView, true)
            heroadapter = MSILHeroTripsAdapter(requireContext())
            binding.heroadapter = heroadapter
            // Observing with viewLifecycleOwner means updates stop once the view is destroyed.
            // Each emitted list replaces the adapter contents and ends any pull-to-refresh in
            // progress.
            viewModel.herodata.observe(viewLifecycleOwner, Observer { consignmentss ->
                Log.d(TAG, "size is:" + consignmentss.size)
                heroadapter.updateList(consignmentss)
                binding.swipreRefreshLayout.isRefreshing = false
            })
        } else {
            org = "msil"
            binding.lvMsilTrips.visibility = View.VISIBLE
            binding.lvHeroTrips.visibility = View.GONE
            viewModel.consignmentsApi(this, binding.lvMsilTrips.rootView, true)
            adapter = MSILTripsAdapter(requireContext(), null)
            binding.adapter = adapter
            viewModel.data.observe(viewLifecycleOwner, Observer { consignmentss ->
                Log.d(TAG, "size is:" + consignmentss.size)
                adapter.updateList(consignmentss)
                binding.swipreRefreshLayout.isRefreshing = false
            })
        }
        // The refresh gesture reruns the whole branch. Its spinner is cleared by the onCreateView
        // observers, which still receive the new data.
        binding.swipreRefreshLayout.setOnRefreshListener { initializeData() }
        return binding.root
    }

    /**
     * Mirrors the onCreateView branch but passes false as the last argument. It rebuilds and
     * rebinds the adapter, so the search listener then filters the new instance.
     */
    private fun initializeData() {
        val userDetails = (activity as MainActivity).helper?.userDetails
        if (JSONObject(userDetails).getJSONObject("user").optString("is_hero") == "1") {
            org = "hero"
            binding.lvMsilTrips.visibility = View.GONE
            binding.lvHeroTrips.visibility = View.VISIBLE
            viewModel.consignmentsHeroApi(this, binding.lvHeroTrips.rootView, false)
            heroadapter = MSILHeroTripsAdapter(requireContext())
            binding.heroadapter = heroadapter
            viewModel.herodata.observe(viewLifecycleOwner, Observer { consignmentss ->
                Log.d(TAG, "size is:" + consignmentss.size)
                heroadapter.updateList(consignmentss)
            })
        } else {
            org = "msil"
            binding.lvMsilTrips.visibility = View.VISIBLE
            binding.lvHeroTrips.visibility = View.GONE
            viewModel.consignmentsApi(this, binding.lvMsilTrips.rootView, false)
            adapter = MSILTripsAdapter(requireContext(), null)
            binding.adapter = adapter
            viewModel.data.observe(viewLifecycleOwner, Observer { consignmentss ->
                Log.d(TAG, "size is:" + consignmentss.size)
                adapter.updateList(consignmentss)
            })
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            // The menu item's action view must be a SearchView, or this cast throws.
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            // Links the SearchView to this activity's searchable configuration from the
            // SearchManager.
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves the submit to the SearchView's default handling.
                // Filtering already happens as the text changes.
                return false
            }

            // Filters on every keystroke, so an emptied query is also passed to the filter.
            // Returning true marks the change as handled.
            override fun onQueryTextChange(newText: String): Boolean {
                if (org.equals("hero", ignoreCase = true)) {
                    heroadapter.filter?.filter(newText)
                } else {
                    adapter.filter?.filter(newText)
                }
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }
}
