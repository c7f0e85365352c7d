/*
 * Fragment that inflates its data-bound layout and shows the stockyard dashboard page in the
 * layout's web view through Util.loadMapView.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentSmsDashboardBinding
import `in`.velnebex.autometricsfortransporters.utils.Util

class SmsDashboardFragment : Fragment() {

    private lateinit var binding: FragmentSmsDashboardBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_sms_dashboard,container,false)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        init()
        return binding.root
    }

    private fun init() {

        // Runs from onCreateView after binding is assigned, since it reads binding.webviewSms; the
        // address and the true flag are passed straight to Util.
        Util.loadMapView(requireActivity(), binding.webviewSms,
            "https://stockyard.example/tptlogin/stockyarddashboard/",true)

    }


}
