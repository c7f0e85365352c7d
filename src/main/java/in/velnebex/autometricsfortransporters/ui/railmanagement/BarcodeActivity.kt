/*
 * Scans barcodes continuously with the camera, puts each newly decoded value into the VIN field
 * and fills a dealer-code dropdown from the view model, using the "oem" extra of the launching
 * intent. Decoded results flow from the scanner view through the callback, which filters repeats
 * using lastText. The CaptureManager built in onCreate must get every later resume, pause, destroy
 * and save-state call. submit checks both fields and returns them to the caller with RESULT_OK,
 * while back returns RESULT_CANCELED.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityBarcodeBinding
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts

class BarcodeActivity : AppCompatActivity(), DecoratedBarcodeView.TorchListener {
    private var TAG = BarcodeReaderActivity::class.java.simpleName
    private var barcodeScannerView: DecoratedBarcodeView? = null
    private var viewfinderView: ViewfinderView? = null
    private var beepManager: BeepManager? = null
    /**
     * Text of the last accepted scan. A result equal to it is dropped, so scanning "ABC", "ABC",
     * "XYZ", "ABC" beeps and writes the field three times, not four.
     */
    private var lastText: String? = null
    private var viewModel: BarcodeReaderVM? = null
    private var capture: CaptureManager? = null
    private var binding: ActivityBarcodeBinding? = null
    private var callback: BarcodeCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BarcodeReaderVM::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        // Repeated scans of the same code are ignored
        callback = BarcodeCallback { result ->
            if (result.text == null || result.text == lastText) {

            } else {
                lastText = result.text
                barcodeScannerView?.setStatusText(result.text)
                beepManager?.playBeepSoundAndVibrate()
                Log.d("TAG", "result is:" + result.text)
                // Overwrites whatever the user typed in the VIN field; they can still edit it
                // before submitting.
                binding?.tlVin?.editText?.setText(result.text)
            }
        }
        barcodeScannerView = binding?.zxingBarcodeScanner
        barcodeScannerView?.setTorchListener(this)
        viewfinderView = binding?.zxingBarcodeScanner?.viewFinder
        // The flashlight switch is hidden on devices without a camera flash, so it cannot offer a
        // torch that does not exist.
        if (!hasFlash()) {
            binding?.switchFlashlight?.visibility = View.GONE
        }
        capture = CaptureManager(this, barcodeScannerView)
        // Reads the scan settings from the launching intent and restores them from the saved state
        // when the activity is recreated.
        capture?.initializeFromIntent(intent, savedInstanceState)
        capture?.setShowMissingCameraPermissionDialog(false)
        // Continuous decoding keeps firing the callback after each hit, which is why the lastText
        // check is needed.
        barcodeScannerView?.decodeContinuous(callback)

        val oem = intent.getStringExtra("oem")

        viewModel?.let {
            // The oem extra is required, and the !! throws if the launcher did not supply it.
            val dealers = it.getDealers(this,oem!!)
            // Each new dealer list builds a fresh adapter, which replaces the previous contents of
            // the dropdown.
            dealers?.observe(this, Observer {
                val adapter: ArrayAdapter<*> = ArrayAdapter(this,R.layout.item_spinner,it)
                (binding?.tlDealerCode?.editText as? AutoCompleteTextView)?.setAdapter(adapter)

            })
        }

    }

    /**
     * Check if the device's camera has a Flashlight.
     * @return true if there is Flashlight, otherwise false.
     */
    private fun hasFlash(): Boolean {
        return applicationContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * The switch label follows the torch state that the scanner view reports.
     */
    override fun onTorchOn() {
        binding?.switchFlashlight?.setText(R.string.turn_off_flashlight)
    }

    override fun onTorchOff() {
        binding?.switchFlashlight?.setText(R.string.turn_on_flashlight) }

    override fun onResume() {
        super.onResume()
        // capture is assigned in onCreate, so it is non-null here; forwarding these calls starts
        // and stops the camera with the activity.
        capture!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets first claim on key presses; the default handling runs only when it
        // does not consume the key.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /**
     * Both fields must be non-empty. The values are returned under the "vin_no" and "dealer_code"
     * extras before the activity closes.
     */
    fun submit(view: View) {
        if (binding?.etVin?.text?.length == 0) {
            SweetAlerts.warningMessage(this, "Please enter VIN Number")
            return
        }
        if (binding?.tlDealerCode?.editText?.text?.length == 0) {
            SweetAlerts.warningMessage(this, "Please Select Dealer Code")
            return
        }

        val intent = Intent()
        intent.putExtra("vin_no", binding?.etVin?.text.toString())
        intent.putExtra("dealer_code", binding?.tlDealerCode?.editText?.text.toString())
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Marks the result as cancelled with an empty intent, so the caller receives neither
        // extra.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }
}
