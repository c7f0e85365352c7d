/*
 * Shows a bottom sheet that summarises one rail trip through data binding. The trip handed to the
 * secondary constructor is also saved in the fragment arguments; onCreate reads it back from
 * there, and onCreateView then creates the ViewModel, inflates the layout and gives the trip to
 * the ViewModel the layout binds to. onCreate therefore has to run before onCreateView.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.LayoutSummaryBottomBinding

class SummaryBottomSheet() : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutSummaryBottomBinding
    private lateinit var viewModel: SummaryBottomVM
    /**
     * Set in onCreate from the arguments, so it is available in onCreateView whichever constructor
     * built the sheet.
     */
    private lateinit var trip: RailBean.Records

    /**
     * Only this constructor is handed the trip; it goes into the arguments too, so a sheet the
     * system recreates through the no-argument constructor reads it back in onCreate.
     */
    constructor(item: RailBean.Records) : this() {
        trip = item
        arguments = Bundle().apply { putSerializable("trip", item) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the sheet was built with no arguments, and the cast requires
        // the stored value to be a RailBean.Records.
        trip = requireArguments().getSerializable("trip") as RailBean.Records
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Scoped to this sheet, so the same ViewModel is returned while the fragment lives, and
        // its trip is reassigned on each view creation.
        viewModel = ViewModelProvider(this).get(SummaryBottomVM::class.java)
        binding = DataBindingUtil.inflate(inflater,
            R.layout.layout_summary_bottom,
            container,
            false)

        // Lets LiveData referenced by the layout update the views while this sheet is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.trip = trip

        return binding.root
    }
}
