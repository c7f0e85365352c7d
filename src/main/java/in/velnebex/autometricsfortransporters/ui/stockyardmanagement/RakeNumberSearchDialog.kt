/*
 * Presents a searchable list of rake numbers in a dialog and returns the chosen ones to a listener
 * supplied by the caller. The rakes come from the "trucks" argument and feed RakeNumbersAdapter.
 * Typing in the search box drives the adapter's filter, and the adapter reports selection changes
 * through rakeId, which replaces mselectedlist. Pressing OK passes that list to OnCheckboxListener
 * and dismisses. The dialog is set not cancelable, so back presses and outside taps do not close
 * it.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.FragmentRakeNumberSearchDialogBinding

class RakeNumberSearchDialog() : DialogFragment(),RakeNumbersAdapter.onItemCheckedListener {

    private lateinit var viewModel: RakeNumberVM
    private lateinit var binding: FragmentRakeNumberSearchDialogBinding
    private lateinit var adapter: RakeNumbersAdapter
    lateinit var mRakeslist:ArrayList<RakesList>
    var mlist:ArrayList<String> = java.util.ArrayList<String>()
    var mselectedlist:ArrayList<String> = java.util.ArrayList<String>()

    var actionType: String = ""


    private var listenerOnCheck: OnCheckboxListener? = null

    interface OnCheckboxListener {
        fun onRakeSelects(rakeNumber: ArrayList<String>)
    }

    /**
     * actionType is passed on to RakeNumbersAdapter. The listener may be null, in which case OK
     * only dismisses.
     */
    constructor(listenerOnCheck: OnCheckboxListener?, type: String) : this() {
        this.listenerOnCheck = listenerOnCheck

        actionType = type
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(RakeNumberVM::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rake_number_search_dialog, container, false)
        binding.lifecycleOwner = this

        // Callers must set arguments: the adapter is created only here, and both the list and the
        // search watcher depend on it.
        if (arguments != null){
            mRakeslist = java.util.ArrayList<RakesList>()
            mRakeslist = arguments?.getStringArrayList("trucks") as ArrayList<RakesList>
            adapter = RakeNumbersAdapter(requireContext(),mRakeslist,this,actionType)
            binding.rvRakeNo.adapter = adapter

        }
        init()
        return binding.root
    }

    fun init(){
        binding.btnOk.setOnClickListener {
            // Sends the latest list reported through rakeId. If the adapter never reported one,
            // the initial empty list is sent.
            listenerOnCheck?.onRakeSelects(mselectedlist)
            dialog!!.dismiss()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                adapter!!.filter.filter(editable.toString())
            }
        })
    }
    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Half the screen height; for example, a 1920 px tall display gives a 960 px dialog.
        params.height = (resources.displayMetrics.heightPixels * 0.5).toInt()
        dialog!!.window!!.attributes = params as WindowManager.LayoutParams

        dialog!!.setCancelable(false)

    }

    /**
     * Replaces rather than merges, so each callback must carry the full current selection.
     */
    override fun rakeId(number: ArrayList<String>) {
        Log.e("selected->", number.toString())
        mselectedlist = number

    }
}
