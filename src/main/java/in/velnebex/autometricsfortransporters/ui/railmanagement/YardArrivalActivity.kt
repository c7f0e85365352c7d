/*
 * Records a trip's arrival or handover at a yard: the user scans VIN barcodes into a list, picks a
 * date and time, and submit sends the VINs, the trip's master_ref_no, the date-time text and the
 * screen type to the view model's yardArrivalAPI. Scans and deletes post a new array to the view
 * model's mResponse, and the observer on its response LiveData feeds VinsListAdapter and toggles
 * the empty-list label. Picking a date opens the time picker, and the arrivalTime observer writes
 * date plus time into the field. Pressing Back saves the adapter's VINs to shared preferences,
 * keyed by trip.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityLoadingYardBinding
import `in`.velnebex.autometricsfortransporters.home.TruckRouteActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.MyTimePicker
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONException

class YardArrivalActivity : AppCompatActivity(), MyDatePicker.OnDateSetListener,
    MyTimePicker.OnTimeSetListener,
    VinsListAdapter.VinsAdapterListener {
    /**
     * Request code for the scanner; onActivityResult ignores results that carry any other code.
     */
    private val BARCODE_CAPTURE: Int = 100
    private var binding: ActivityLoadingYardBinding? = null
    private lateinit var adapter: VinsListAdapter
    private lateinit var type: String
    private var TAG = YardArrivalActivity::class.java.simpleName
    private var viewModel: YardArrivalVM? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Trip from the "item" extra; its master_ref_no keys the saved VINs and is sent on submit.
     */
    private lateinit var trip: RailBean.Records
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(YardArrivalVM::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loading_yard)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        // The caller must supply both extras: a missing "item" or "type" throws here, because
        // neither the non-null cast nor !! accepts null.
        trip = intent.extras?.getSerializable("item") as RailBean.Records
        type = intent.extras?.getString("type")!!
        sharedPreferences = getSharedPreferences("vins_pref", Context.MODE_PRIVATE)
        // Restores the VINs that onBackPressed saved as a JSON string array for this same trip, so
        // the scanned list survives leaving the screen.
        if (sharedPreferences.getString("vins", null) != null &&
            sharedPreferences.getString("vins_trip", null) == "${trip.master_ref_no}"
        ) {
            val gson = Gson()
            val mArray: Array<String> =
                gson.fromJson(sharedPreferences.getString("vins", null), Array<String>::class.java)
            // postValue delivers on the main thread later, so the restored list reaches the
            // observer after onCreate returns.
            viewModel?.mResponse?.postValue(mArray)


        }
        // Prefills the field with the current date-time so submit can proceed without the picker;
        // the trailing space keeps the same "date time" shape as a picked value.
        binding?.etReached?.setText(Util.getCurrentDateTime() + " ")

        // The type chooses only the hint and title here and is passed unchanged to yardArrivalAPI;
        // any value not listed gets the unloading labels.
        when (type) {
            "loading" -> {
                binding?.tlReachedOn?.hint =
                    getString(R.string.loading_yard_reached_on)
                binding?.tvTitle?.text =
                    getString(R.string.loading_yard_reached_on)
            }
            "unloading_at_loading" -> {
                binding?.tlReachedOn?.hint =
                    getString(R.string.unloading_loading_yard_arrival)
                binding?.tvTitle?.text =
                    getString(R.string.unloading_loading_yard_arrival)
            }
            "destination" -> {
                binding?.tlReachedOn?.hint =
                    getString(R.string.destination_yard_reached_on)
                binding?.tvTitle?.text =
                    getString(R.string.destination_yard_reached_on)
            }
            "start_rail" -> {
                binding?.tlReachedOn?.hint =
                    getString(R.string.start_rail_loading_at)
                binding?.tvTitle?.text =
                    getString(R.string.start_rail_loading)
            }
            "delivered" -> {
                binding?.tlReachedOn?.hint =
                    getString(R.string.delivered_datetime)
                binding?.tvTitle?.text =
                    getString(R.string.confirm_delivered)
            }
            else -> {
                binding?.tlReachedOn?.hint = getString(R.string.unloading_time)
                binding?.tvTitle?.text = getString(R.string.unloading_yard)
            }
        }

        adapter = VinsListAdapter(this, "others")
        binding?.adapter = adapter
        viewModel?.response?.observe(this, Observer {
            if (it != null) {
                // A null list is handled like an empty one, except that the adapter is left
                // unchanged.
                if (it.isEmpty()) {
                    binding?.tvNoVins?.visibility = View.VISIBLE
                } else {
                    binding?.tvNoVins?.visibility = View.GONE
                }
                adapter.updateList(it)
            } else {
                binding?.tvNoVins?.visibility = View.VISIBLE
            }
        })

        binding?.etReached?.setOnClickListener(View.OnClickListener {
            // onDateSet is the callback, and it chains to the time picker, so date and time are
            // always picked as a pair.
            val datePicker = MyDatePicker(this, true)
            datePicker.show(supportFragmentManager, "date")
        })
        viewModel?.arrivalTime?.observe(this, Observer {
            // arrivalDate was posted in onDateSet before the time picker opened, so it is already
            // set when the time arrives.
            binding?.etReached?.setText(viewModel?.arrivalDate?.value + " " + it)
        })

    }

    fun scanCustomScanner(view: View) {
        startActivityForResult(
            Intent(this, BarcodeReaderActivity::class.java),
            BARCODE_CAPTURE
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BARCODE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                // The !! throws if a RESULT_OK comes back without data.
                val barcodeString = data?.getStringExtra("SCAN_RESULT")!!
                if (viewModel?.mResponse?.value?.toMutableList() != null) {
                    // Duplicates are found by exact string match, so the same VIN with different
                    // case or whitespace is accepted.
                    if (viewModel?.mResponse?.value?.toMutableList()!!.contains(barcodeString)) {
                        SweetAlerts.warningMessage(
                            this,
                            "Duplicate VINs not allowed"
                        )
                    } else {
                        var vinarr = viewModel?.mResponse?.value?.toMutableList()!!
                        vinarr.add(barcodeString)
                        viewModel?.mResponse!!.postValue(vinarr.toTypedArray())
                        // Each added scan after the first resets the field to the current
                        // date-time, replacing any picked value.
                        binding?.etReached?.setText(Util.getCurrentDateTime() + " ")
                    }
                } else {
                    // No list yet, so the first scan starts a one-element array.
                    var vinarr = arrayOf(barcodeString)
                    viewModel?.mResponse!!.postValue(vinarr)
                }

            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        // Example: day 5 and month index 2 give "05-03-" followed by the year, since DatePicker
        // months start at zero.
        val dayStr = String.format("%02d", day)
        val monthStr = String.format("%02d", month + 1)
        val dateFinal = "$dayStr-$monthStr-$year"
        viewModel?.arrivalDate?.postValue(dateFinal)
        val timepicker = MyTimePicker(this)
        timepicker.show(supportFragmentManager, tag)

    }

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int, tag: String) {
        Log.d(TruckRouteActivity.TAG, "date is:$hour/$minute/$tag")
        // Example: hour 9 and minute 7 give "09:07".
        val hoursStr = String.format("%02d", hour)
        val minutesStr = String.format("%02d", minute)
        val timeFinal = "$hoursStr:$minutesStr"
        viewModel?.arrivalTime?.postValue(timeFinal)

    }

    @Throws(JSONException::class)
    fun submit(view: View) {
        // Reads the list the adapter holds, which is what the user sees, rather than mResponse
        // directly.
        val vinar = adapter.vinslist
        val master_ref_no = trip.master_ref_no
        val datetime = binding?.etReached?.text.toString()

        // The field is prefilled, so this only fails if its text was cleared.
        if (datetime.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please select Date Time")
            return
        }
        if (vinar.size() == 0) {
            SweetAlerts.warningMessage(
                this, "Please scan VIN Number to Proceed"
            )
            return

        }
        // The field's root view is passed as the view argument, and master_ref_no!! throws if the
        // trip has no reference number.
        viewModel?.yardArrivalAPI(
            this,
            binding!!.etReached.rootView,
            master_ref_no!!,
            vinar,
            datetime,
            type
        )


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Saves the adapter's current VINs so onCreate can restore them the next time this screen
        // opens for the same trip.
        editor = sharedPreferences.edit()
        // vinsArr must be a JSON array of strings, because onCreate parses it with Gson into
        // Array<String>.
        editor.putString("vins", adapter.vinsArr)
        editor.putString("vins_trip", "${trip.master_ref_no}")
        // commit writes synchronously, so the saved list is in place before the screen is gone.
        editor.commit()
    }

    override fun onDelete(item: String, pos: Int) {
        var list = viewModel?.mResponse?.value?.toMutableList()
        // pos indexes mResponse, so the adapter must list VINs in the same order; the !! throws if
        // no list has been posted yet.
        list!!.removeAt(pos)
        viewModel?.mResponse?.postValue(list.toTypedArray())
    }
}
