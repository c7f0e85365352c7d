/*
 * Shows a bottom sheet with the damage remarks for one stockyard entry and, on request, a dialog
 * that pages through that entry's damage images. The StockyardBean comes in through the
 * one-argument constructor and is kept in a field. onCreateView hands it to a BottomStstusVM, and
 * codeToDisplayImages reads it again after the sheet is dismissed. onCreateView picks bay in or
 * bay out data by status and shows the "view images" text only when the chosen list is non-empty.
 * That text is the only path into codeToDisplayImages. For any other status the layout keeps its
 * default texts and the images text keeps its layout visibility.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentBottomStatusBinding

class BottomStatusFragment  : BottomSheetDialogFragment {
    /**
     * Obtained in onCreateView and scoped to this fragment, so it lives only as long as the sheet.
     */
    private lateinit var viewModel: BottomStstusVM
    private lateinit var binding : FragmentBottomStatusBinding
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it
     * uninitialised, which onCreateView checks before anything else.
     */
    private lateinit var itemsInfo : StockyardBean
    constructor() : super()
    constructor(item: StockyardBean) : this() {
        itemsInfo=item

    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A sheet recreated by the system has no StockyardBean to show, so it is closed.
        if (!::itemsInfo.isInitialized) {
            dismiss()
            return null
        }
        viewModel =ViewModelProvider(this).get(BottomStstusVM::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_status, container, false)
        // Lets the layout's bound observable values follow this fragment's lifecycle.
        binding.setLifecycleOwner(this)
        binding.viewmodel = viewModel

// The bean is copied into the view model after binding.viewmodel is set, so the layout and the
// view model share the same instance.
viewModel.itemsInfo=itemsInfo


        // status 2 shows the bay in damages, status 3 the bay out damages
        if(itemsInfo.status != 2)
        {
            if(itemsInfo.status == 3) {
                binding.remarksTxt.text="Bay out Damage Remarks"
                binding.gateInRemarksLbl.text = itemsInfo.bay_out_damages.toString()
                // A null bay_out_images makes the !! throw; the empty catch then leaves the images
                // text in its layout visibility.
                try {
                    var my_array: List<String> = itemsInfo.bay_out_images!!

                    if (my_array.size > 0) {
                        binding.viewImagesTxt.visibility = View.VISIBLE
                    }
                }catch (e:Exception)
                {

                }
            }
        }
        else {
            binding.remarksTxt.text="Bay In Damage Remarks"
            binding.gateInRemarksLbl.text = itemsInfo.bay_in_damages.toString()
            // A missing bay_in_images list counts as no images.
            var my_array : List<String> = itemsInfo.bay_in_images ?: emptyList()

            if(my_array.size >0)
            {
                binding.viewImagesTxt.visibility=View.VISIBLE
            }
        }

        // The sheet is closed first, then the image dialog is built from the same itemsInfo.
        binding.viewImagesTxt.setOnClickListener{view ->
            dismiss()
            codeToDisplayImages()
        }

        return binding.root
    }

    /**
     * Builds an AlertDialog holding a ViewPager. The pager is fed by ImageSlidesAdapter with the
     * list chosen by the same status rule as onCreateView. For other statuses, or an empty list,
     * the pager gets no adapter.
     */
    fun codeToDisplayImages(){
        val builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_image_slide, null)
        builder.setView(dialogView)
        val pager: ViewPager = dialogView.findViewById(R.id.imgs_rv) as ViewPager;

        if(itemsInfo.status != 2)
        {
            if(itemsInfo.status == 3) {
                var my_array: List<String> = itemsInfo.bay_out_images!!

                if (my_array.size > 0) {
                    val my_adapter = ImageSlidesAdapter(requireContext(), itemsInfo.bay_out_images!!)

                    pager.adapter = my_adapter
                }
            }

        }
        else {
            var my_array : List<String> = itemsInfo.bay_in_images!!

            if(my_array.size >0)
            {
                val my_adapter = ImageSlidesAdapter(requireContext(), itemsInfo.bay_in_images!!)
                pager.adapter = my_adapter
            }
        }



        val dialog = builder.create()

        dialog.show()

        // The window is resized only after show(). Example: on a 1080 x 2400 screen the dialog
        // becomes 1080 wide and 1440 tall (2400 x 0.6).
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        val lp = WindowManager.LayoutParams()
        // Copying the current attributes keeps everything but width and height as the shown dialog
        // had them.
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = (width * (1.0f)).toInt()
        lp.height = (height * (0.6f)).toInt()   // For  height


        dialog.window!!.attributes = lp

    }
}
