package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityMlbarcodeBinding
import `in`.velnebex.autometricsfortransporters.utils.SweetAlerts

/**
 * Reads a VIN with the camera (or typed) and a dealer of the trip's OEM ("oem" extra), and returns
 * them as "vin_no" and "dealer_code" (the dealer's "code - name" entry).
 */
class MLBarcodeActivity : AppCompatActivity() {
    private var binding: ActivityMlbarcodeBinding? = null
    private var viewModel: BarcodeReaderVM? = null
    private var camera: Camera? = null
    private var dealers: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BarcodeReaderVM::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mlbarcode)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        viewModel?.getDealers(this, intent.getStringExtra("oem") ?: "")?.observe(this) {
            dealers = it
            binding?.atDealerCode?.setAdapter(ArrayAdapter(this, R.layout.item_spinner, it))
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startCamera()
    }

    // The preview frames go to ML Kit, and a code it reads fills the VIN field while it is empty.
    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding?.previewView?.surfaceProvider)
            val scanner = BarcodeScanning.getClient()
            val analysis = ImageAnalysis.Builder().build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { proxy ->
                val image = proxy.image
                if (image == null) proxy.close() else {
                    scanner.process(InputImage.fromMediaImage(image, proxy.imageInfo.rotationDegrees))
                        .addOnSuccessListener { codes ->
                            codes.firstOrNull()?.rawValue?.let {
                                if (binding?.etVin?.text.isNullOrEmpty()) binding?.etVin?.setText(it)
                            }
                        }
                        .addOnCompleteListener { proxy.close() }
                }
            }
            camera = providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    fun switchFlashLight(view: View) {
        val turnOn = binding?.switchFlashlight?.text == getString(R.string.turn_on_flashlight)
        camera?.cameraControl?.enableTorch(turnOn)
        binding?.switchFlashlight?.setText(if (turnOn) R.string.turn_off_flashlight else R.string.turn_on_flashlight)
    }

    fun submit(view: View) {
        if (binding?.etVin?.text.isNullOrEmpty()) {
            SweetAlerts.warningMessage(this, "Please enter VIN Number")
            return
        }
        // Only a listed dealer has the "code - name" form the first-mile request is built from.
        if (!dealers.contains(binding?.atDealerCode?.text.toString())) {
            SweetAlerts.warningMessage(this, "Please Select Dealer Code")
            return
        }
        val result = Intent()
        result.putExtra("vin_no", binding?.etVin?.text.toString())
        result.putExtra("dealer_code", binding?.atDealerCode?.text.toString())
        setResult(RESULT_OK, result)
        finish()
    }
}
