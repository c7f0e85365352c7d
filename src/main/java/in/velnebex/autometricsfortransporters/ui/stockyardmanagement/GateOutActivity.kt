/*
 * Runs a screen that collects scanned VIN numbers for a gate-in or gate-out action and submits
 * them through GateoutVM. The "type" extra picks the mode. In gate-out mode the user picks a
 * transporter, and tapping the rakes field asks the view model for rake numbers, which open
 * RakeNumberSearchDialog; the choice comes back through onRakeSelects. Scans return through
 * onActivityResult. Gate in adds the VIN directly, while gate out first posts it to a server check
 * and adds it only on a success status. vinNumberList is shared by add, delete, the count label
 * and submit, and gate-out submit also needs a Base64 signature returned by a second activity.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.bumptech.glide.Glide
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityGateOutBinding
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class GateOutActivity : AppCompatActivity(), GateoutAdapter.VinsAdapterListener,
    RakeNumberSearchDialog.OnCheckboxListener {
    /**
     * Set in onCreate, so every later access goes through safe calls.
     */
    private var binding: ActivityGateOutBinding? = null
    private var viewModel: GateoutVM? = null
    lateinit var helper: SharedPreferenceHelper
    /**
     * Stays null until the first addDataToList call. submitVins only reaches its !! after the
     * empty-list check, and onDelete is only called by this adapter, so both find it set.
     */
    var adapter: GateoutAdapter? = null
    var vinNumber: String = ""
    /**
     * Holds the Base64 text returned under the "bitmap" extra. It is sent with a gate-out submit.
     */
    var signatureString: String = ""
    lateinit var rakeNumbersList: ArrayList<RakesList>
    /**
     * The list the adapter displays and the count label reports. It is rebuilt from a HashSet on
     * every add, so its order is not scan order.
     */
    var vinNumberList: ArrayList<String> = ArrayList()
    var uniqueVinNumberList: ArrayList<String> = ArrayList()
    /**
     * True means no usable signature yet. It starts true, so a gate-out submit is refused until a
     * signature comes back.
     */
    var imgAdded: Boolean = true
    /**
     * initializeData tests for "gate Out", while submitVins and onActivityResult test for "gate
     * In". A value matching neither shows the Gate In layout but follows the gate-out branches.
     */
    var actionType: String = ""
    /**
     * The transporter picked in the dropdown. While it is empty, tapping the rakes field does
     * nothing.
     */
    var selectedItem: String = ""
    val transportersList = ArrayList<String>();


    companion object {
        private val TAG = VInScannerActivity::class.java.simpleName
        /**
         * The two request codes let onActivityResult tell a scan result from a signature result.
         */
        private const val VINSCAN_REQUEST = 1
        private const val SIGN_REQUEST = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // The view model must exist before initializeData and bindDataToSpinner register their
         // observers on it.
         viewModel = ViewModelProvider(this).get(GateoutVM::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gate_out)
        binding?.lifecycleOwner = this
        /**
         * Initializing vars
         */
        helper = SharedPreferenceHelper(this)
        /**
         * getting intent type
         */
        val bundle: Bundle? = intent.extras
        // Without the extra, actionType stays empty.
        if (bundle != null) {
            if (bundle!!.getString("type") != null) {
                actionType = bundle!!.getString("type").toString()
            }
        }

        // The fetch starts before the observer is attached. LiveData hands the latest value to a
        // new observer, so an early result is still shown.
        viewModel?.getTransporterNames(this)
        // Must run after actionType is read, because it branches on it.
        initializeData()
        bindDataToSpinner()
    }

    /**
     * populate Transporters Data
     */
    fun initializeData() {
        transportersList.add("TRANSPORTER ONE")
        transportersList.add("TRANSPORTER TWO")
        transportersList.add("TRANSPORTER THREE")
        transportersList.add("TRANSPORTER FOUR")
        transportersList.add("TRANSPORTER FIVE")
        transportersList.add("TRANSPORTER SIX")
        transportersList.add("TRANSPORTER SEVEN")
        val transporterAdapter = ArrayAdapter(
            this,
            R.layout.item_spinner, transportersList)
       (binding?.tilTransporters?.editText as AutoCompleteTextView).setAdapter(transporterAdapter)
        // The transporters fetched in onCreate replace these names once they arrive.
        viewModel?.dataTransporterList?.observe(this) { (binding?.tilTransporters?.editText as AutoCompleteTextView).setAdapter(ArrayAdapter(this, R.layout.item_spinner, it.transporterList.orEmpty())) }



        if (actionType == "gate Out") {
            binding?.tvTitle1?.setText("Gate Out")
            binding?.tilTransporters?.visibility = View.VISIBLE
            binding?.symRakes?.visibility = View.VISIBLE
            // The rakes arrive later through the viewModel.data observer in bindDataToSpinner,
            // which opens the selection dialog.
            binding?.atRakes?.setOnClickListener(View.OnClickListener {
                if(!selectedItem.equals(""))
            viewModel?.getRakesNumberAsperTransporterNames(this, selectedItem)
            })
        }else{
            binding?.tvTitle1?.setText("Gate In")
            // Gate in has no transporter, rake or assigned-card section.
            binding?.cvAssigned?.visibility = View.GONE
            binding?.tilTransporters?.visibility = View.GONE
            binding?.symRakes?.visibility = View.GONE

        }
    }

    private fun bindDataToSpinner() {
        binding?.atTransporters?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                selectedItem = parent.getItemAtPosition(position).toString()
                // A new transporter invalidates any earlier rake. Passing false clears the text
                // without running the dropdown filter.
                binding?.atRakes?.setText("", false)
            }


     // Every emission with a non-empty rake list opens a new dialog. An empty list shows nothing.
     // A null response throws at the !! below and is reported by the catch.
     viewModel?.data?.observe(this, Observer<RakesResponseBean?> { data->
         try {

             rakeNumbersList = ArrayList()
             // If rakeList is not an ArrayList, the cast throws and the catch shows the toast.
             rakeNumbersList = data!!.rakeList as ArrayList<RakesList>
             /**
              * setting PopUp for the ReykeNumbers selection from Transporters
              */

             if (rakeNumbersList.size > 0) {
                 // Create an instance of the dialog fragment and show it
                 val bundle = Bundle()
                 bundle.putSerializable("trucks", rakeNumbersList)
                 // This activity is the dialog's listener, so the user's pick returns through
                 // onRakeSelects.
                 val dialog: DialogFragment = RakeNumberSearchDialog(this, "gate Out")
                 dialog.arguments = bundle
                 dialog.show(supportFragmentManager, "searchDialog")
             }
         } catch (e: Exception) {
             Toast.makeText(this@GateOutActivity, "Unable to load rakes", Toast.LENGTH_SHORT).show()
         }

     })


    }

    /**
     * Calling Scanner to scan QrCode
     */
    fun scanCustomScanners(view: View) {
        val intent = Intent(this, VInScannerActivity::class.java)
        // The scanner gets the mode and an empty VIN.
        intent.putExtra("type", actionType)
        intent.putExtra("vin_number", "")
        startActivityForResult(intent, VINSCAN_REQUEST)
    }

    /**
     * Submiting Vins to Server
     *
     */
    fun submitVins(view: View) {

        // The timestamp uses the device's default locale and time zone.
        val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
            Date()
        )
        if (vinNumberList.size == 0) {
            Toast.makeText(this, "Please add Atleast one Vin Number", Toast.LENGTH_SHORT).show()
        } else {
            if (actionType == "gate In") {
                viewModel?.let { it.performSmsGateInActions(view, currentDateTime , adapter!!.getVinslist().toString(), helper.getEmail())
                }
            } else {
                // A signature is required only on the gate-out path.
                if (imgAdded == true){
                    Toast.makeText(this, "Please add Signature", Toast.LENGTH_SHORT).show()
                }else{
                    viewModel?.let { it.sendVinNumbersToList(view, adapter!!.getVinslist().toString() , helper.getEmail(), currentDateTime, signatureString) }
                }

            }

        }

    }

    /**
     * Getting data from Scanning the Qrcode From Scanner
     */

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === VINSCAN_REQUEST) {
            if (resultCode === Activity.RESULT_OK) {
                // Throws if the scanner returns OK without a "vin" extra.
                vinNumber = data!!.getStringExtra("vin")!!
                if (actionType == "gate In") {
                    addDataToList(vinNumber)
                }else{
                    // Sends the current text of the rakes and transporter fields, which is empty
                    // if nothing was chosen.
                    codeToCheckBayoutIsCompleted(this , "${helper.getEmail()}", vinNumber, "${binding?.atRakes?.text}","${binding?.atTransporters?.text}")
                }
            }
        }


        if (requestCode === SIGN_REQUEST) {
            if (resultCode === Activity.RESULT_OK) {
                // Throws if the result has no "bitmap" extra.
                signatureString = data!!.getStringExtra("bitmap")!!
                // The literal text "null" counts as no signature.
                if (signatureString.equals("null") || signatureString.equals(null)) {
                    imgAdded = true
                } else {
                    imgAdded = false
                }

                // Base64.decode throws IllegalArgumentException on malformed input.
                // decodeByteArray returns null when the bytes are not an image.
                val decodedString: ByteArray = Base64.decode(signatureString, Base64.DEFAULT)
                val decodedByte: Bitmap? = BitmapFactory.decodeByteArray(
                    decodedString, 0,
                    decodedString.size
                )
                Glide.with(this).load(decodedByte).into(binding!!.dispImgLbl1)


            }
        }
    }

    fun takeSignature(view: View) {
        val intent = Intent(this, StockyardGateInOutActivity::class.java)
        intent.putExtra("vin_number", "1234")
        startActivityForResult(intent, SIGN_REQUEST)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the count label when the screen returns to the foreground, but only when VINs
        // are present.
        if (vinNumberList.size > 0) {
            binding?.tvVinsCount?.text = "Count : ${vinNumberList.size}"
            binding?.tvVinsCount?.visibility = View.VISIBLE
        }
    }

    /**
     * Checking whether bay out is completed for the given Vin number
     */
    fun codeToCheckBayoutIsCompleted(aa:Context,emailId:String, vinNumber: String, rakeNo:String,transporterName:String){
        // The loader is dismissed in both callbacks below.
        Util.showLoading(aa)
        val json = JSONObject()
        json.put("vin_number", vinNumber)
        json.put("stockyardemailid",emailId)
        json.put("rake_no",rakeNo)
        json.put("transporter_name",transporterName)



        AndroidNetworking.post("https://api.example/foxtrot/dashboard/getstockyardbayoutstatus")
            .addJSONObjectBody(json)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Util.dismissLoading()

                    /**
                     * If the status is success, the Vin number is added to the list
                     */
                    val status = response.optString("status")

                    // A case-insensitive substring test, so "SUCCESS" or "Success: done" passes. A
                    // missing status gives "" from optString and ends in the error alert.
                    if (status.contains("success", ignoreCase = true)) {
                       addDataToList(vinNumber)
                    } else {
                        SweetAlerts.errorMessage(aa, "Invaild Vinnumber!")
                    }
                }

                // On a network failure the VIN is not added, the loader is dismissed and the
                // user is told.
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    SweetAlerts.errorMessage(aa, "Unable to verify Vin number. Please try again.")

                    anError.printStackTrace()
                }
            })
    }

    /**
     * Adding Vin numbers to AdapterList and set Data to Ui(Adapter)
     */
        private fun addDataToList(vinNumber: String) {
            // The list is deduplicated through a HashSet. For example, [A, B] plus A becomes [A,
            // B, A], then the set {A, B}, then a list of 2, in hash order.
            vinNumberList.add(vinNumber)

            val set: HashSet<String> = HashSet<String>()
            set.addAll(vinNumberList)
            vinNumberList.clear()
            vinNumberList.addAll(set) // removes duplicates
            // The list always holds at least the VIN just added, so this block always runs. A new
            // adapter is built on every add.
            if (vinNumberList.size > 0) {
                binding?.tvVins?.visibility = View.GONE
                adapter = GateoutAdapter(this@GateOutActivity, vinNumberList, this)
                binding?.rvVins?.adapter = adapter
                adapter!!.notifyDataSetChanged() // It refreshes your list with new item
                binding?.tvVinsCount?.text = "Count : ${vinNumberList.size}"

            }


    }
    /**
     * Deleting Vins from Adapterlist
     */
    override fun onDelete(item: String, pos: Int) {
        // Removes by the adapter's position, so pos must index the same list the adapter was built
        // on.
        vinNumberList.removeAt(pos)
        adapter!!.notifyDataSetChanged() // It refreshes your list after the item has been deleted
        binding?.tvVinsCount?.text = "Count : ${vinNumberList.size}"

    }

    /**
     * Only the first selected rake is used. An empty selection leaves the field unchanged.
     */
    override fun onRakeSelects(rakeNumber: ArrayList<String>) {
        if (rakeNumber.size > 0) {
            binding?.atRakes?.setText(rakeNumber.get(0).toString(), false)
        }
    }

}
