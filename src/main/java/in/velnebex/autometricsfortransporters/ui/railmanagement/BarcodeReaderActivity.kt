package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.CaptureManager
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityBarcodeReaderBinding

/**
 * Scans one barcode and returns its text to the caller as "SCAN_RESULT".
 */
class BarcodeReaderActivity : AppCompatActivity() {
    private var binding: ActivityBarcodeReaderBinding? = null
    private var capture: CaptureManager? = null

    // The scanner view hands the decoded code here.
    val callback = BarcodeCallback { result ->
        setResult(RESULT_OK, Intent().putExtra("SCAN_RESULT", result.text))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_reader)
        // CaptureManager opens and closes the camera with this activity, asking for the permission.
        capture = CaptureManager(this, binding!!.zxingBarcodeScanner)
        capture?.initializeFromIntent(intent, savedInstanceState)
        capture?.setShowMissingCameraPermissionDialog(false)
        binding?.zxingBarcodeScanner?.decodeSingle(callback)
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }
}
