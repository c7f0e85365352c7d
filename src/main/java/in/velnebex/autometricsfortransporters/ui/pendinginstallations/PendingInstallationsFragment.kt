/*
 * Lists pending installations with pull-to-refresh and a search box. onCreateView creates the view
 * model and binding, starts the first request with the loading dialog, then observes the view
 * model's LiveData. Each result goes to the adapter through updateList and stops the refresh
 * spinner. A swipe repeats the request without the dialog. The search menu item passes every text
 * change to the adapter's filter, which narrows rows by truck number.
 */
package `in`.velnebex.autometricsfortransporters.ui.pendinginstallations

import android.app.SearchManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentPendingInstallationsBinding

class PendingInstallationsFragment : Fragment() {

    private lateinit var viewModel: PendingInstallationsViewModel
    private lateinit var binding: FragmentPendingInstallationsBinding
    private lateinit var adapter: PendingInstallationsAdapter
    private val TAG = PendingInstallationsFragment::class.java.simpleName
    private var searchView: SearchView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(PendingInstallationsViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_installations, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel
        // Without this the fragment's onCreateOptionsMenu is not called and no search box appears.
        setHasOptionsMenu(true)
        // Starting the request before the observer is attached still works, because LiveData hands
        // its latest value to an observer when it starts observing.
        viewModel.pendingInstallationsAPI(this@PendingInstallationsFragment, binding.lvPendingInstallations.rootView, true)
        // A null listener means the adapter gets no click callbacks from this screen.
        adapter = PendingInstallationsAdapter(requireContext(), null)
        binding.adapter = adapter

        val response = viewModel.getResponse()
        if (response != null) {
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and does not stack up when the view is recreated.
            response.observe(viewLifecycleOwner, object : Observer<Array<PendingInstallationsBean.Records>> {
                override fun onChanged(records: Array<PendingInstallationsBean.Records>) {
                    Log.d(TAG, "size is:" + records.size)
                    adapter.updateList(records)
                    binding.swipreRefreshLayout.isRefreshing = false
                }
            })
        }
        binding.swipreRefreshLayout.setOnRefreshListener {
            // false skips the loading dialog because the swipe spinner already shows progress.
            viewModel.pendingInstallationsAPI(this@PendingInstallationsFragment, binding.lvPendingInstallations.rootView, false)
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(AppCompatActivity.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            // Links the SearchView to the activity's searchable configuration.
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        }
        searchView?.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                val filter = adapter.filter
                if (filter != null) {
                    // Filtering runs asynchronously; the new rows arrive through the adapter's
                    // publishResults.
                    filter!!.filter(newText)
                }
                // true marks the text change as handled.
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // false lets the SearchView carry out its default action on submit.
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }
}
