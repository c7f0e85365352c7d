/*
 * Shows a truck's GPS route on a map for a chosen time window and can export a PDF for the same
 * window. The truck arrives as a serializable intent extra and is stored in TruckRouteViewModel,
 * whose LiveData fields hold the from/to dates and times. Tapping a date field opens a date
 * picker, then a time picker with the same tag, so onDateSet and onTimeSet use that tag to send
 * results to the from or to fields. Time observers then write "date time" into the text fields.
 * Submit builds a URL from the view model's values and loads it into the web view; the PDF button
 * passes the text fields on to the view model after a storage permission check.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityTruckRouteBinding
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.MyTimePicker
import `in`.velnebex.autometricsfortransporters.utils.Util

class TruckRouteActivity : AppCompatActivity(), MyDatePicker.OnDateSetListener,
    MyTimePicker.OnTimeSetListener {
    private var viewModel: TruckRouteViewModel? = null
    lateinit var truck: TrucksBean.Totalrecords

    var binding: ActivityTruckRouteBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity through ViewModelProvider, so the chosen dates and times survive
        // configuration changes.
        viewModel = ViewModelProvider(this) [TruckRouteViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_truck_route)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        setSupportActionBar(binding?.toolbar)
        supportActionBar!!.setTitle("")

        // The caller must put the truck under the key "truck"; the cast takes it as it is.
        truck = intent?.getSerializableExtra("truck") as TrucksBean.Totalrecords
        // Submit and the PDF button later read the truck back from the view model rather than from
        // this field.
        viewModel?.truck?.postValue(truck)
        viewModel?.getCurrentDate(this)

        // A default interval of "3" lets Submit pass its empty check unless the user clears the
        // field.
        binding?.expandCollapseLayout?.etDuration?.setText("3")

        // The tag "from_date" or "to_date" is carried through both the date and the time picker.
        // Any tag other than "from_date" is treated as the "to" side.
        binding?.expandCollapseLayout?.etFromDate?.setOnClickListener {
            MyDatePicker(this, false).show(supportFragmentManager, "from_date")
        }
        binding?.expandCollapseLayout?.etToDate?.setOnClickListener {
            MyDatePicker(this, false).show(supportFragmentManager, "to_date")
        }

        binding?.expandCollapseLayout?.btnSubmit?.setOnClickListener {
            // Only an empty interval is rejected; the text is otherwise sent as typed.
            if (binding?.expandCollapseLayout?.etDuration?.text.toString().length == 0)
                Toast.makeText(
                    this,
                    "Please Enter Interval value",
                    Toast.LENGTH_LONG
                ).show()
            else {
                binding?.expandCollapseLayout?.expansionLayout?.collapse(true)
                // Dates are held as yyyy/MM/dd; the slashes become dashes so they don't split the
                // URL path into extra segments.
                val fromDate = viewModel?.fromDate?.value?.replace("/", "-")
                val toDate = viewModel?.toDate?.value?.replace("/", "-")
                val fromTime = viewModel?.fromTime?.value
                val toTime = viewModel?.toTime?.value

                // The path ends with truck number, "fromDate fromTime", "toDate toTime" and
                // interval, each as its own segment. Any value still null is written into the URL
                // as "null".
                val url = "https://fleet-portal.example/mobile/truckgps/tptlogin/" +
                        "${viewModel?.truck?.value?.truck_no}/$fromDate $fromTime/" +
                        "$toDate $toTime/" +
                        "${binding?.expandCollapseLayout?.etDuration?.text}"

                Util.loadMapView(this, binding!!.wvMap, url, true)
            }

        }

        // Only the time is observed, because onDateSet posts the date before the time picker
        // opens. The date is read from the view model when the time arrives.
        viewModel?.fromTime?.observe(this, { time ->
            binding?.expandCollapseLayout?.etFromDate?.setText(
                "${viewModel?.fromDate?.value} $time")
        })

        viewModel?.toTime?.observe(this, { time ->
            binding?.expandCollapseLayout?.etToDate?.setText(
                "${viewModel?.toDate?.value} $time")
        })

        binding?.downloadPdf?.setOnClickListener {
            codeForPdf()
        }

    }

    /**
     * month is zero-based, so month 2 and day 5 give "year/03/05".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        val selectedDate = StringBuilder()

        val monthPlusOne = String.format("%02d", (month + 1)) //adding zero prefix : 01,02 etc
        val dayInMonth = String.format("%02d", day)

        selectedDate.append("$year/${monthPlusOne}/$dayInMonth")

        if (tag == "from_date") {
            viewModel?.fromDate?.postValue(selectedDate.toString())
        } else {
            viewModel?.toDate?.postValue(selectedDate.toString())
        }
        // Reusing the tag makes the time that is picked next land on the same side as this date.
        MyTimePicker(this).show(supportFragmentManager, tag)

    }

    /**
     * Hour 9 and minute 7 give "09:07".
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int, tag: String) {
        Log.d(TAG, "date is:$hour/$minute/$tag")
        val selectedTime = StringBuilder()

        val hr = String.format("%02d", hour)
        val min = String.format("%02d", minute)

        selectedTime.append("$hr:$min")
        if (tag == "from_date") {
            viewModel?.fromTime?.postValue(selectedTime.toString())
        } else {
            viewModel?.toTime?.postValue(selectedTime.toString())
        }
    }


    // The PDF goes to getExternalFilesDir, which needs no permission; from Android 10 on the
    // permission can't be granted at all (the manifest caps it at API 28), so it is not asked there.
    private fun isStoragePermissionGranted(): Boolean {
        // On Android 10 and above this returns true without checking.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            this.baseContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }


    private fun codeForPdf() {
        // The PDF gets the field text ("yyyy/MM/dd HH:mm"), not the dashed form used for the map
        // URL.
        if (isStoragePermissionGranted()) {
            viewModel?.let { viewModel?.getDataAndGeneratePDF(
                this,
                it.truck.value?.truck_no!!,
                binding?.expandCollapseLayout?.etFromDate?.text.toString(),
                binding?.expandCollapseLayout?.etToDate?.text.toString(),
                binding?.expandCollapseLayout?.etDuration?.text.toString()
            )
            }
        } else {
            // Request code 1 is the one that onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            // The permission is checked again instead of reading grantResults.
            if (isStoragePermissionGranted()) {
                viewModel?.let {
                    viewModel?.getDataAndGeneratePDF(
                        this,
                        it.truck.value?.truck_no!!,
                        binding?.expandCollapseLayout?.etFromDate?.text.toString(),
                        binding?.expandCollapseLayout?.etToDate?.text.toString(),
                        binding?.expandCollapseLayout?.etDuration?.text.toString()
                    )
                }
            } else {
                Log.e(TAG, "no storage permission")
            }
        }
        // Passing the result on to super lets fragments receive it too.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    private fun getSampleData(): List<Array<String>> {
        val dataTable: MutableList<Array<String>> = ArrayList()

        for (i in 0..149) {
            dataTable.add(arrayOf("C1-R${i + 1}", "C2-R${i + 1}", "C3-R${i + 1}"))
        }

        return dataTable
    }

    companion object {
        val TAG = TruckRouteActivity::class.java.simpleName
    }
}
