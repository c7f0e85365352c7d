/*
 * Shows the options screen for one rail trip: it reads the trip record passed under the "item"
 * extra, shows its master_ref_no as the title and binds a RailOptionsViewModel, whose click
 * handlers read trip back from this activity.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityRailOptionsBinding

class RailOptionsActivity: AppCompatActivity() {
    private var viewModel: RailOptionsViewModel? =null
    private var binding: ActivityRailOptionsBinding? =null
    var trip: RailBean.Records? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel= ViewModelProvider(this)[RailOptionsViewModel::class.java]

        binding= DataBindingUtil.setContentView(this, R.layout.activity_rail_options)
        binding?.lifecycleOwner=this
        binding?.viewModel=viewModel

        // A missing "item" extra makes this non-null cast throw, so every launcher must supply a
        // RailBean.Records.
        trip= intent.extras?.getSerializable("item") as RailBean.Records

        binding?.tvTitle?.text=trip?.master_ref_no


    }
}
