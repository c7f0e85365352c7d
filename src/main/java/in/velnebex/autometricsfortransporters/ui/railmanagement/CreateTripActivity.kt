/*
 * Builds the trip-creation form and sends its values on. onCreate hands the view model to data
 * binding, observes the OEM and yard lists to fill their autocomplete adapters, and adds a watcher
 * to the OEM field that reloads plants as the text changes. submit reads the five text fields,
 * checks them in a fixed order, splits the OEM and plant entries on " - ", and passes the result
 * to the view model's createTripApi.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityCreateTripBinding
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts

/**
 * Screen for creating a rail trip. The OEM, plant and yard fields are autocomplete lists, and the
 * plant list is filtered by the code of the chosen OEM ("code - name").
 */
class CreateTripActivity : AppCompatActivity() {
    /**
     * Null until onCreate sets the content view; every later access goes through safe calls.
     */
    private var binding: ActivityCreateTripBinding? = null
    private var viewModel: CreateTripVM? = null
    private var TAG = CreateTripActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is fetched before the binding so the layout can receive it.
        viewModel = ViewModelProvider(this).get(CreateTripVM::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_trip)
        // Setting a lifecycle owner lets LiveData used in layout expressions update the views.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        // This observer only logs the size of each array that is emitted.
        viewModel?.getResponse()?.observe(this, Observer {
            Log.d(TAG, "size is:" + it.size)
        }
        )

        viewModel?.getOems(this)?.observe(this, Observer {
            Log.d(TAG, "size is:" + it.size)
            // Each emission builds a new adapter, so the dropdown shows the latest list.
            val mAdapter = ArrayAdapter(this, R.layout.item_spinner, it)
            (binding?.tlOem?.editText as? AutoCompleteTextView)?.setAdapter(mAdapter)
        })
        viewModel?.getLoadingYards(this)?.observe(this, Observer {
            val mAdapter = ArrayAdapter(this, R.layout.item_spinner, it)
            (binding?.tlLoadingRailYard?.editText as? AutoCompleteTextView)?.setAdapter(mAdapter)
        })
        viewModel?.getUnLoadingYards(this)?.observe(this, Observer {
            val mAdapter = ArrayAdapter(this, R.layout.item_spinner, it)
            (binding?.tlUnloadingRailYard?.editText as? AutoCompleteTextView)?.setAdapter(mAdapter)
        })
        // The watcher sits on the OEM field's EditText, so both picking a suggestion and typing
        // fire it.
        binding?.tlOem?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every keystroke fetches and observes a new plant query for the current OEM code.
            // Each result replaces the plant adapter, so the list follows what is typed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps the text before the first " - ": "OEM1 - Name" gives "OEM1", and text with
                // no separator is passed whole.
                val oemCode = binding?.tlOem?.editText?.text.toString().split(" - ")[0]
                viewModel?.getPlantsFromCode(this@CreateTripActivity, oemCode)
                    ?.observe(this@CreateTripActivity, Observer {
                        Log.d(TAG, "size is:" + it.size)
                        val mAdapter = ArrayAdapter(this@CreateTripActivity, R.layout.item_spinner, it)
                        (binding?.tlPlantCode?.editText as? AutoCompleteTextView)?.setAdapter(mAdapter)
                    })
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun submit(view: View) {
        val rail_no = binding?.tlRailNo?.editText?.text.toString()
        // Split as in the watcher; an empty field yields "", which the check below catches.
        val oemCode = binding?.tlOem?.editText?.text.toString().split(" - ")[0]
        val plantName = binding?.tlPlantCode?.editText?.text.toString()
        val loadingYard = binding?.tlLoadingRailYard?.editText?.text.toString()
        val unLoadingYard = binding?.tlUnloadingRailYard?.editText?.text.toString()

        // Fields are checked in form order, and the first empty one shows its warning and stops
        // the submit.
        if (rail_no.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Enter Rail Number");
            return
        }
        if (oemCode.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Select OEM Code");
            return
        }
        if (plantName.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Select Plant Name");
            return
        }
        if (loadingYard.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Select Loading Yard");
            return
        }
        if (unLoadingYard.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Select UnLoading Yard");
            return
        }

        // An entry of the form "X - Y" gives p[1] = "Y", which is sent as the plant code; typed
        // text with no " - " fails the size check below.
        val p = plantName.split(" - ")
        if (p.size < 2) {
            SweetAlerts.warningMessage(this, "Please Select Plant Name");
            return
        }
        // The view is passed so the network error handler can anchor its alert.
        viewModel?.createTripApi(this, view, p[1], loadingYard, unLoadingYard, oemCode, rail_no)


    }
}
