/*
 * Gathers a rail trip's vehicle numbers into a batch, mostly by barcode scan, and sends it as a
 * first-mile or last-mile dispatch, with the mode taken from the "type" intent extra. onCreate
 * binds the layout to FirstMileViewModel, starts a dealers or dummy-truck lookup and observes the
 * view model's LiveData to refresh the VIN list, the truck and officer suggestions and the
 * dispatch time. Scan results come back through onActivityResult or normalScanOnActivityResult,
 * are checked for duplicates against mResponse and are posted back to it. The date picker leads
 * into the time picker, and submit checks the form before calling the API that matches the mode.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.integration.android.IntentIntegrator
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityFirstMileBinding
import `in`.velnebex.autometricsfortransporters.home.TruckRouteActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.MyTimePicker
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.TrucksAdapter
import `in`.velnebex.autometricsfortransporters.utils.Util
import org.json.JSONException
import org.json.JSONObject

class FirstMileBatchActivity : AppCompatActivity(), MyDatePicker.OnDateSetListener,
    MyTimePicker.OnTimeSetListener, VinsListAdapter.VinsAdapterListener {
    private var binding: ActivityFirstMileBinding? = null
    private var viewModel: FirstMileViewModel? = null
    private var trucksAdapter: ArrayAdapter<String>? = null
    private lateinit var sharedPreferences: SharedPreferences
    private var editor: SharedPreferences.Editor? = null
    /**
     * Read from the "item" extra in onCreate. Its master_ref_no is force-unwrapped by both lookups
     * and by submit, so it must be present.
     */
    private lateinit var trip: RailBean.Records
    /**
     * "first" selects the first-mile title, MLBarcodeActivity and the TOS check. "last" selects
     * the dummy-truck flow. Any other value gets the last-mile title but the dealers lookup.
     */
    private lateinit var type: String
    private lateinit var helper: SharedPreferenceHelper
    /**
     * The "user" object from the stored user details. Its is_oem and oem fields choose between the
     * lookup path and the scan path. If it is null, every optString comparison sees null, so the
     * non-OEM branches run.
     */
    private var userObj: JSONObject? = null
    /**
     * One request code is shared by both scanner activities. Results with any other code go to
     * normalScanOnActivityResult.
     */
    private val BARCODE_CAPTURE = 100
    private var TAG = FirstMileBatchActivity::class.java.simpleName
    private lateinit var adapter: VinsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[FirstMileViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_mile)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        sharedPreferences = getSharedPreferences("vins_pref", Context.MODE_PRIVATE)
        // The launching intent must carry "item" and "type". If either is missing, the cast or the
        // !! throws before the screen is built.
        trip = intent.extras?.getSerializable("item") as RailBean.Records
        type = intent.extras?.getString("type")!!
        helper = SharedPreferenceHelper(this)
        userObj = JSONObject(helper.userDetails).optJSONObject("user")
        initUI(type)
        // The dispatch field starts at the current time and is refreshed again by later scans.
        binding?.etTimeOfDispatch?.setText(Util.getCurrentDateTime() + " ")
        adapter = VinsListAdapter(this, type)
        binding?.adapter = adapter
        // On last mile, the dummy-truck list is fetched up front only when the user is neither an
        // OEM nor KIA. OEM users get no list here.
        if (type == "last") {
            if (userObj?.optString("is_oem") != "1") {
                if(userObj?.optString("oem") != "KIA") {
                    viewModel?.dummyTrucksAPI(
                        this,
                        binding?.lvVins!!,
                        trip.master_ref_no!!
                    )
                }
            }
        } else {
            viewModel?.dealersAPI(this, binding?.lvVins!!, trip.master_ref_no!!)
        }
        // A null or empty array shows the no-VINs label. A null array also leaves the adapter's
        // current list in place.
        viewModel?.response?.observe(this, Observer { ss ->
            if (ss != null) {
                if (ss.isEmpty()) {
                    binding?.tvNoVins?.visibility = View.VISIBLE
                } else {
                    binding?.tvNoVins?.visibility = View.GONE
                }
                adapter.updateList(ss)
            } else {
                binding?.tvNoVins?.visibility = View.VISIBLE
            }
        })
        // These trucks become suggestions in the loading-officer field, which initUI labels
        // "Select Truck" outside first mile.
        viewModel?.dummyTrucks?.observe(this, Observer { list ->
            if (list != null) {
                val trucksAdapter = TrucksAdapter(
                    this,
                    R.layout.item_spinner, R.id.item, list
                )
                (binding?.tlLoadingOfficer?.editText as? AutoCompleteTextView)?.setAdapter(
                    trucksAdapter
                )
            }
        })

        // An empty or null truck gives a warning. Otherwise the truck becomes the only suggestion
        // and is filled in, and a VIN already held in vin_no is then added through addVinNumber.
        viewModel?.dummyTruck?.observe(this,Observer{it ->
            Log.d(TAG, "value is:$it")
            if(TextUtils.isEmpty(it)){
                SweetAlerts.warningMessage(this,"No Dummy Truck Assigned")
            }else{
                val list = mutableListOf<String>()
                list.add(it!!)
                val trucksAdapter = TrucksAdapter(
                    this,
                    R.layout.item_spinner, R.id.item, list
                )
                (binding?.tlLoadingOfficer?.editText as? AutoCompleteTextView)?.setAdapter(
                    trucksAdapter
                )
                binding?.tlLoadingOfficer?.editText?.setText(it)
                vin_no?.let { vin -> addVinNumber(vin) }
            }
        })

        // Loading officers are fetched for every mode except "last".
        if (type != "last") {
            viewModel?.getLoadingOfficers(this)
                ?.observe(this, Observer { each: List<String> ->
                    val trucksAdapter = ArrayAdapter(
                        this,
                        R.layout.item_spinner, R.id.item, each
                    )
                    (binding?.tlLoadingOfficer?.editText as? AutoCompleteTextView)?.setAdapter(
                        trucksAdapter
                    )
                })
        }
        binding?.tlTrailerNo?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke calls getTrucks with the whole text and attaches a further observer.
            // Each result builds a new adapter that replaces the one before it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString()
                viewModel?.getTrucks(this@FirstMileBatchActivity, query)
                    ?.observe(this@FirstMileBatchActivity, Observer { suggestions ->
                        trucksAdapter = ArrayAdapter(
                            this@FirstMileBatchActivity,
                            R.layout.item_spinner, suggestions
                        )
                        (binding?.tlTrailerNo?.editText as? AutoCompleteTextView)?.setAdapter(
                            trucksAdapter
                        )
                        // Filtering with a null constraint makes ArrayAdapter show all of its
                        // items, so the server's suggestions are not narrowed again by the typed
                        // prefix.
                        trucksAdapter?.filter?.filter(null)
                    })
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The picker is tagged "dispatch". onDateSet opens the time picker with the same tag, and
        // onTimeSet posts to dispatchTime.
        binding?.etTimeOfDispatch?.setOnClickListener { v: View? ->
            val dialogFragment = MyDatePicker(this, true)
            dialogFragment.show(supportFragmentManager, "dispatch")
        }
        // The field is rebuilt as "<dispatchDate> <time>", so a time chosen before any date would
        // show "null" as the date part.
        viewModel?.dispatchTime?.observe(this, Observer { timing ->
            binding?.etTimeOfDispatch?.setText("${viewModel?.dispatchDate?.value} $timing")
        })
    }

    /**
     * Only "first" gets the first-mile title and the "Loading Officer" hint. Every other type is
     * shown as last mile.
     */
    fun initUI(type: String) {
        if (type == "first") {
            binding?.tvTitle?.text = getString(R.string.first_mile_batch)
            binding?.tlLoadingOfficer?.setHint("Loading Officer")
        } else {
            binding?.tvTitle?.text = getString(R.string.last_mile_batch)
            binding?.tlLoadingOfficer?.setHint("Select Truck")
        }
    }

    /**
     * Called from the layout. MLBarcodeActivity receives the trip's oem_code and must return
     * "vin_no" and "dealer_code". BarcodeReaderActivity must return "SCAN_RESULT".
     */
    fun scanCustomScanner(view: View?) {
        if (type == "first") {
            val intent = Intent(this, MLBarcodeActivity::class.java)
            intent.putExtra("oem", trip.oem_code)
            startActivityForResult(intent, BARCODE_CAPTURE)
        } else startActivityForResult(
            Intent(this, BarcodeReaderActivity::class.java),
            BARCODE_CAPTURE
        )
    }

    /**
     * Holds the last VIN scanned outside first mile, so the dummyTruck observer can add it once a
     * truck arrives.
     */
    var vin_no: String?= null

    /**
     * With RESULT_OK, the first-mile path stores the VIN with its dealer code. The other path
     * checks the user's OEM fields before adding the VIN or looking up its truck.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BARCODE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (type == "first") {
                    // Both extras are force-unwrapped, so a result without either one throws.
                    val vin = data?.getStringExtra("vin_no")!!
                    val dealerCode = data?.getStringExtra("dealer_code")!!
                    val oldList = viewModel?.mResponse?.value?.toMutableList()
                    if (oldList != null) {
                        val currentList = viewModel?.mResponse?.value?.toMutableList()!!
                        // First-mile entries are stored as "VIN(dealer)". VIN ABC with dealer D1
                        // becomes "ABC(D1)", so the same VIN with a different dealer is not
                        // counted as a duplicate.
                        if (currentList.contains("$vin($dealerCode)")) {
                            SweetAlerts.warningMessage(this, "Duplicate VINs not allowed")
                        } else {
                            currentList.add("$vin($dealerCode)")
                            viewModel?.mResponse!!.postValue(currentList.toTypedArray())
                            // Each accepted addition to an existing list resets the dispatch field
                            // to now. The first entry, posted on the else branch, does not.
                            binding?.etTimeOfDispatch?.setText(Util.getCurrentDateTime() + " ")
                        }
                    } else {
                        val finalArray = arrayOf("$vin($dealerCode)")
                        viewModel?.mResponse!!.postValue(finalArray)
                    }
                } else {
                    val vin = data?.getStringExtra("SCAN_RESULT")!!
                    vin_no = vin
                    // Only an OEM user whose oem is exactly "KIA" goes through the VIN-to-truck
                    // mapping. Every other user adds the VIN directly.
                    if(userObj?.optString("is_oem")=="1"){
                        if(userObj?.optString("oem")=="KIA"){
                            // Without known VINs yet, the truck mapping for this VIN is fetched first
                            val oldList = viewModel?.mVins?.value?.toMutableList()
                            if (oldList != null) {
                                val currentVins = viewModel?.mVins?.value?.toMutableList()!!
                                // An empty known-VIN list is handled like a missing one: the
                                // mapping lookup runs instead of the match check.
                                if (currentVins.size == 0) {
                                    viewModel?.vinMappingTrucksAPI(this, binding?.btnSubmit?.rootView!!, vin_no!!)
                                }else{
                                    addVinNumber(vin_no!!)
                                }
                            }else{
                                viewModel?.vinMappingTrucksAPI(this, binding?.btnSubmit?.rootView!!, vin_no!!)
                            }
                        }else{
                            addVinNumber(vin_no!!)
                        }
                    }else{
                        addVinNumber(vin_no!!)
                    }
                }
            }
            // A cancelled scanner only shows a toast. Nothing is added, and vin_no keeps its
            // previous value.
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
            }
        } else normalScanOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * Rejects a VIN that is already in mResponse. If the known list mVins exists and lacks the
     * VIN, it warns "VIN Not matched". When mVins is null, any VIN passes. If mResponse has no
     * value yet, the VIN becomes the whole list with neither check, e.g. the first scan "X1" posts
     * ["X1"].
     */
    fun addVinNumber(vin_no: String) {
        val oldList = viewModel?.mResponse?.value?.toMutableList()
        if (oldList != null) {
            val currentList = viewModel?.mResponse?.value?.toMutableList()!!
            val vinsList = viewModel?.mVins?.value?.toMutableList()
            if (currentList.contains(vin_no)) {
                SweetAlerts.warningMessage(this, "Duplicate VINs not allowed")
            } else if(vinsList!=null && !vinsList.contains(vin_no)){
                SweetAlerts.warningMessage(this, "VIN Not matched")
            }else{
                currentList.add(vin_no)
                // Posting replaces the whole array, and the response observer then refreshes the
                // adapter.
                viewModel?.mResponse!!.postValue(currentList.toTypedArray())
                binding?.etTimeOfDispatch?.setText(Util.getCurrentDateTime() + " ")
            }
        } else {
            val finalArray = arrayOf(vin_no)
            viewModel?.mResponse!!.postValue(finalArray)
        }
    }

    /**
     * DatePicker months start at zero, so day 5 with month index 2 becomes "05-03-<year>". The
     * "invoice" tag fills the invoice date. Every other tag fills the dispatch date and clears
     * that field's error.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String) {
        val dayFormat = String.format("%02d", day)
        val monthFormat = String.format("%02d", month + 1)
        val newDate = "$dayFormat-$monthFormat-$year"
        if (tag == "invoice") viewModel?.invoiceDate?.postValue(newDate) else {
            viewModel?.dispatchDate?.postValue(newDate)
            binding?.tlTimeOfDispatch?.error = null
        }
        // The time picker reuses the date's tag, so onTimeSet writes to the same invoice or
        // dispatch pair.
        val timePickerDialog = MyTimePicker(this)
        timePickerDialog.show(supportFragmentManager, tag)
    }

    /**
     * Hour and minute are zero-padded, so 9 and 5 give "09:05". This is stored as the invoice or
     * dispatch time according to the tag.
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int, tag: String) {
        Log.d(TruckRouteActivity.TAG, "date is:$hour/$minute/$tag")
        val hoursFormat = String.format("%02d", hour)
        val minFormat = String.format("%02d", minute)
        val newTime = "$hoursFormat:$minFormat"
        if (tag == "invoice") viewModel?.invoiceTime?.postValue(newTime) else viewModel?.dispatchTime?.postValue(
            newTime
        )
    }

    /**
     * Handles results under other request codes through ZXing's IntentIntegrator. Null contents
     * mean a cancel, and the original intent tells a plain cancel apart from a missing camera
     * permission. A scanned value goes through the duplicate check only, not the mVins match.
     */
    fun normalScanOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(resultCode, data)
        // When contents are null and the original intent has no permission extra, nothing is
        // shown.
        if (result.contents == null) {
            if (result.originalIntent == null) {
                Log.d(TAG, "Cancelled scan")
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
            } else if (result.originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                Log.d(TAG, "Cancelled scan due to missing camera permission")
                Toast.makeText(this, "Cancelled due to missing camera permission", Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            Toast.makeText(this, "Scanned: " + result.contents, Toast.LENGTH_LONG).show()
            val vin = result.contents
            val oldList = viewModel?.mResponse?.value?.toMutableList()
            if (oldList != null) {
                val currentList = viewModel?.mResponse?.value?.toMutableList()!!
                if (currentList.contains(vin)) {
                    SweetAlerts.warningMessage(this, "Duplicate VINs not allowed")
                } else {
                    currentList.add(vin)
                    viewModel?.mResponse!!.postValue(currentList.toTypedArray())
                    binding?.etTimeOfDispatch?.setText(Util.getCurrentDateTime() + " ")
                }
            } else {
                val finalArray = arrayOf(vin)
                viewModel?.mResponse!!.postValue(finalArray)
            }
        }
    }

    /**
     * The checks run in order: dispatch time, trailer, officer or truck by mode, then at least one
     * VIN. Last mile posts at that point, while the other types also need a TOS number before
     * firstMileAPI.
     */
    @Throws(JSONException::class)
    fun submit(view: View) {
        // The VINs are taken from the adapter's list, not from mResponse.
        val vinslist = adapter.vinslist
        val master_ref_no = trip.master_ref_no
        val dateOfDispatch = binding?.etTimeOfDispatch?.text.toString()
        val trailerNo = binding?.etTrailNo?.text.toString()
        val loadingOfficer = binding?.atLoadingOfficer?.text.toString()
        if (dateOfDispatch.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Enter Time of Dispatch")
            return
        }
        if (trailerNo.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Enter Trailer Number")
            return
        }
        if (type == "first" && loadingOfficer.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Select Loading Officer")
            return
        }
        if (type == "last" && loadingOfficer.isEmpty()) {
            SweetAlerts.warningMessage(this, "Please Select Dummy Truck")
            return
        }
        if (vinslist.size() == 0) {
            SweetAlerts.warningMessage(this, "Please Scan VIN Number to Proceed")
            return
        }
        // Last mile returns here, so the TOS number is never read or required for it.
        if (type == "last") {
            viewModel?.lastMileAPI(
                this,
                binding?.etTimeOfDispatch?.rootView!!,
                master_ref_no!!,
                vinslist,
                dateOfDispatch,
                trailerNo,
                loadingOfficer
            )
            return
        }
        val tosNo = binding?.etTosNo?.text.toString()
        if (binding?.etTosNo?.text?.isEmpty() == true) {
            SweetAlerts.warningMessage(this, "Please Enter TOS Number")
            return
        }
        viewModel?.firstMileAPI(
            this,
            binding?.etTimeOfDispatch?.rootView!!,
            master_ref_no!!,
            vinslist,
            dateOfDispatch,
            trailerNo,
            tosNo,
            loadingOfficer
        )
    }

    /**
     * Removes by position from mResponse, so pos must follow that array's order. A null list
     * throws at the !!.
     */
    override fun onDelete(item: String, pos: Int) {
        val list = viewModel?.mResponse?.value?.toMutableList()
        list!!.removeAt(pos)
        viewModel?.mResponse?.postValue(list.toTypedArray())
    }
}
