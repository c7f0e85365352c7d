/*
 * Shows trucks on a map by inflating a data-bound layout, binding a MapActivityViewModel to it,
 * and asking that view model to load every truck for the user's transporter code. onCreateView
 * assigns the view model and binding, then calls performOperation, which reads stored user details
 * and hands the code to initAllTrucksData. A dealer button starts an activity in another app by
 * explicit component and falls back to its store page.
 */
package `in`.velnebex.autometricsfortransporters.ui.map

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentTrucksOnMapBinding
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper

import org.json.JSONObject

class TrucksOnMap : Fragment() {
    private lateinit var viewModel: MapActivityViewModel
    private lateinit var helper: SharedPreferenceHelper
    var binding: FragmentTrucksOnMapBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(MapActivityViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_trucks_on_map,
            container,
            false
        )
        if (binding != null) {
            // A lifecycle owner lets LiveData bound in the layout refresh the views.
            binding!!.setLifecycleOwner(this)
        }
        if (binding != null) {
            binding!!.viewModel = viewModel
        }

        // Must run after viewModel is assigned, since initAllTrucksData uses it.
        performOperation()
        if (binding != null && binding!!.btnDealer != null) {
            binding!!.btnDealer!!.setOnClickListener { v: View? ->
                // Open the dealer app if installed, otherwise its Play Store page
                try {
                    val intent = Intent()
                    val mBundle = Bundle()
                    mBundle.putString("dealer_code", "11425")
                    mBundle.putString("hero_dealer_api", "YOUR_HERO_DEALER_API_KEY")
                    // An explicit component targets one activity in another package; if it is not
                    // installed, startActivity throws ActivityNotFoundException, handled by the
                    // catch below.
                    intent.setComponent(ComponentName("in.velnebex.autometrics", "in.velnebex.hero.HeroActivity"))
                    intent.putExtras(mBundle)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=in.velnebex.autometrics")
                    startActivity(intent)
                }
            }
        }
        return if (binding != null) binding!!.root else null
    }

    private fun performOperation() {
        try {
            helper = SharedPreferenceHelper(requireContext())
            // Expects {"user":{"transporter_code":[...]}} and uses only the first code; a missing
            // key, empty array or non-JSON text is only logged, and no trucks load.
            val json = JSONObject(helper.getUserDetails())
            val user = json.getJSONObject("user")
            val code_array = user.getJSONArray("transporter_code")
            val transporter_code = code_array[0].toString()
            initAllTrucksData(transporter_code)
        } catch (e: Exception) {
            Log.e("TrucksOnMap", "Unable to read transporter code from user details", e)

        }
    }

    private fun initAllTrucksData(transporter_code: String) {
        // postValue sets the label asynchronously; if truck is null, the safe call skips it.
        viewModel.truck?.postValue("All Trucks")
        viewModel.loadAllTrucksMap(this, transporter_code)
    }
}
