/*
 * Collects VIN strings for a rail trip, a dispatch date-time, a GPS device and an FNR number, then
 * hands them to the view model's rake-assign call. The trip arrives as a serialized extra, and its
 * master_ref_no drives both the first VIN fetch and the submit. VINs live in the view model's
 * mResponse LiveData: scans append to it, deletes remove from it, and its observer pushes each new
 * array to the adapter and toggles the empty label. Dispatch time is picked in two steps, date
 * then time, each posted to view model LiveData and joined back into the text field.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityRakeAssignBinding
import `in`.velnebex.autometricsfortransporters.home.TruckRouteActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.MyTimePicker
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONException

class RakeAssignActivity : AppCompatActivity(), MyDatePicker.OnDateSetListener,
    MyTimePicker.OnTimeSetListener, VinsListAdapter.VinsAdapterListener {
    /**
     * Request code sent with the scanner launch and matched again in onActivityResult.
     */
    private val BARCODE_CAPTURE = 100
    private val TAG = RakeAssignActivity::class.java.simpleName
    private lateinit var trip: RailBean.Records
    private lateinit var adapter: VinsListAdapter
    private var viewModel: RakeAssignVM? = null
    private var binding: ActivityRakeAssignBinding? = null
    private var editor: SharedPreferences.Editor? = null
    private var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RakeAssignVM::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rake_assign)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        // The cast throws if the "item" extra is missing or of another type, so callers must
        // always supply it.
        trip = intent.extras?.getSerializable("item") as RailBean.Records
        sharedPreferences = getSharedPreferences("vins_pref", MODE_PRIVATE)
        // The field starts filled with the current date-time, so submit's empty check passes
        // unless the user clears it.
        binding?.etTimeOfDispatch?.setText(Util.getCurrentDateTime() + " ")

        adapter = VinsListAdapter(this@RakeAssignActivity, "rake")

        binding?.adapter = adapter

        // The root view comes from the binding, so this throws if the binding was not created.
        // The list is fetched only while the view model holds none, so a recreated activity keeps it.
        if (viewModel?.mResponse?.value == null) viewModel?.getVinsFromMasterRefNo(
            this,
            binding?.etTimeOfDispatch?.rootView!!,
            trip.master_ref_no!!
        )

        // Every post to mResponse, from the fetch, a scan or a delete, reaches the adapter through
        // this observer; a null or empty array shows the no-VINs label.
        viewModel?.getResponse()?.observe(this, {
            if (it != null) {
                if (it.isEmpty())
                    binding?.tvNoVins?.visibility = View.VISIBLE
                else
                    binding?.tvNoVins?.visibility = View.GONE

                adapter.updateList(it)
            } else
                binding?.tvNoVins?.visibility = View.VISIBLE
        })

        binding?.etTimeOfDispatch?.setOnClickListener {
            MyDatePicker(this@RakeAssignActivity, true).show(supportFragmentManager, "date")
        }

        viewModel?.dispatchTime?.observe(this, {
            // dispatchDate is posted in onDateSet before the time picker opens, so it is normally
            // set by the time this fires.
            binding?.etTimeOfDispatch?.setText(viewModel?.dispatchDate?.value + " " + it)
        })

        viewModel?.getGpsDevices(this)?.observe(this, {
            // The unchecked cast assumes the device list is a mutable list.
            val devicesAdapter = ArrayAdapter<Any>(this, R.layout.item_spinner, it as MutableList<Any>)
            (binding?.tlGpsDevices?.editText as? AutoCompleteTextView)?.setAdapter(devicesAdapter)
        })
    }

    fun scanCustomScanner(view: View?) {
        val intent = Intent(this, BarcodeReaderActivity::class.java)
        startActivityForResult(intent, BARCODE_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == BARCODE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                // The double-bang throws if a successful result carries no intent.
                val returnedResult = data?.getStringExtra("SCAN_RESULT")!!

                //checking if duplicates.. before updating
                if (viewModel?.mResponse?.value?.toMutableList() != null) {
                    val list = viewModel?.mResponse?.value?.toMutableList()!!

                    if (list.contains(returnedResult))
                        SweetAlerts.warningMessage(this, "Duplicate VINs not allowed")
                    else {
                        list.add(returnedResult)
                        // Only appends to an existing list reset the dispatch field to now; the
                        // first scan below leaves it untouched.
                        viewModel?.mResponse!!.postValue(list.toTypedArray())
                        binding?.etTimeOfDispatch?.setText(Util.getCurrentDateTime() + " ")
                    }
                } else {
                    // With no list yet, the first scan starts a one-element array.
                    val list = arrayOf(returnedResult)
                    viewModel?.mResponse!!.postValue(list)
                }
            }
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        // The picker's month is zero-based, so month 0 and day 5 become "01" and "05", giving
        // year-01-05.
        val selectedMonth = String.format("%02d", month + 1)
        val selectedDay = String.format("%02d", day)
        val date = "$year-$selectedMonth-$selectedDay"
        viewModel?.dispatchDate?.postValue(date)
        // The same tag is handed to the time picker, which reports back through onTimeSet.
        MyTimePicker(this).show(supportFragmentManager, tag)
    }

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int, tag: String) {
        Log.d(TruckRouteActivity.TAG, "date is:$hour/$minute/$tag")
        val selectedHour = String.format("%02d", hour)
        val selectedMin = String.format("%02d", minute)
        // Hour 9 and minute 7 give "09:07", which the dispatchTime observer appends after the
        // stored date.
        val time = "$selectedHour:$selectedMin"
        viewModel?.dispatchTime?.postValue(time)
    }

    @Throws(JSONException::class)
    fun submit(view: View) {
        // VINs are read from the adapter, which the mResponse observer keeps in step with the view
        // model.
        val vinslist = adapter.vinslist
        val master_ref_no = trip.master_ref_no
        val time_of_dispatch: String = binding?.etTimeOfDispatch?.text.toString()
        val gpsDeviceID: String = binding?.atGpsDevice?.text.toString()
        val fnrNo: String = binding?.etFnrNo?.text.toString()
        // Checks run in order and stop at the first failure; the FNR number is not validated and
        // may be sent empty.
        when {
            time_of_dispatch.isEmpty() -> {
                SweetAlerts.warningMessage(this@RakeAssignActivity, "Please enter Time of Dispatch")
            }

            gpsDeviceID.isEmpty() -> {
                SweetAlerts.warningMessage(this@RakeAssignActivity, "Please select GPS Device ID")
            }

            vinslist.size() == 0 -> SweetAlerts.warningMessage(
                this@RakeAssignActivity,
                "Please Scan VIN Number to Proceed"
            )

            else -> {
                viewModel?.rakeAssignAPI(
                    this,
                    binding?.etTimeOfDispatch?.rootView!!,
                    master_ref_no!!,
                    vinslist,
                    time_of_dispatch,
                    fnrNo,
                    gpsDeviceID
                )
            }
        }
    }

    override fun onDelete(item: String, pos: Int) {
        // pos indexes the view model's array, so it relies on adapter positions matching it; this
        // throws if no list is held.
        val list = viewModel?.mResponse?.value?.toMutableList()!!
        list.removeAt(pos)
        viewModel?.mResponse!!.postValue(list.toTypedArray())
    }
}
