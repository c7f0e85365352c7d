/*
 * Reads a vehicle's VIN from the camera and sends it on for the stockyard step named by the "type"
 * extra: gate in, gate out, bay in or bay out. onCreate shows the controls for that step.
 * setupCamera waits for a camera provider, then binds a preview and an ML Kit barcode analyzer,
 * and each decoded value is written into the VIN field. Button handlers read the same VIN and bay
 * fields. They then pass the values to the view model with the stored email, return the VIN to a
 * caller through setResult, or open the photo screen.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.journeyapps.barcodescanner.CaptureManager
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityVinScannerBinding
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

class VInScannerActivity : AppCompatActivity() {

    private var binding: ActivityVinScannerBinding? = null
    private var previewView: PreviewView? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var camera: Camera? = null
    /**
     * Created first in onCreate, because the data binding is handed this instance; every later use
     * unwraps it with !!.
     */
    private var viewModel: VinScanVM? = null
    private var capture: CaptureManager? = null
    /**
     * Becomes true only when the signature screen started by sign returns RESULT_OK.
     */
    var addedSign = false
    val vData1 = ArrayList<Data>()
    /**
     * Parking cell labels shown as suggestions in the bay field; the observer in
     * bindParkingDataToSpinner clears and refills it.
     */
    val vData = ArrayList<String>()
     var selectedItem = ""


    /**
     * Asks the view model for parking data for the stored email and observes the result. Each
     * emission replaces the labels in vData, one per item, and "" + keeps a null cell as the text
     * "null".
     */
    fun bindParkingDataToSpinner() {
        viewModel!!.stockYardVacData(this, "" + helper.getEmail())
        viewModel!!.vacdata.observe(this)
        { data1 ->
            vData.clear()
            for (i in 0..data1.size - 1) {
                vData.add("" + data1[i].parking_cell)
            }


        }
        // The adapter wraps the same vData list that the observer fills, so it holds no copy of
        // its own.
        val adapter =
            ArrayAdapter<String>(this@VInScannerActivity, R.layout.item_spinner, vData)
        (binding!!.tlDealerCode.editText as AutoCompleteTextView).setAdapter(adapter)
    }


    companion object {
        private val TAG = VInScannerActivity::class.java.simpleName
        private const val PERMISSION_CAMERA_REQUEST = 1
        /**
         * Used by aspectRatio as the reference ratio for 4:3, set against RATIO_16_9_VALUE.
         */
        const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        /**
         * Has the same value as PERMISSION_CAMERA_REQUEST, but the two never clash: one arrives in
         * onActivityResult and the other in onRequestPermissionsResult.
         */
        private const val SIGNATURE_REQUEST = 1
    }

    /**
     * Sizes the camera use cases from the display that holds the preview. If the view is not
     * attached yet, the metrics stay 0×0, aspectRatio gets 0.0/0 = NaN, both comparisons are
     * false, and 16:9 is chosen.
     */
    private fun getScreenAspectRatio(): Int {
        // Get screen metrics used to setup camera for full screen resolution
        val metrics = DisplayMetrics().also { previewView?.display?.getRealMetrics(it) }
        return aspectRatio(metrics.widthPixels, metrics.heightPixels)
    }

    lateinit var type: String
    lateinit var vinNumber: String

    lateinit var helper: SharedPreferenceHelper
    private var jsonparams: JSONObject? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[VinScanVM::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vin_scanner)
        binding?.lifecycleOwner = this
        binding?.viewmodel = viewModel
        helper = SharedPreferenceHelper(this)
        // Without extras, type is never set, and every later read of it would throw.
        val extras = intent.extras
        if (extras != null) {

            // Both keys are read as serializable. vinNumber is only filled on this path, and it is
            // the value "Bay Out" later puts into the bay field.
            if (extras.getSerializable("type") != null) {
                type = extras.getSerializable("type").toString()
                vinNumber = extras.getSerializable("vin_number").toString()
            }
            // A String extra under the same key is read a second time and overwrites type, so a
            // plain-string launch also sets it.
            if (extras.getString("type") != null) {
                type = extras.getString("type").toString()
            }
            // Matching uses contains and the first match wins, so "gate In" is checked before the
            // others. A type naming none of them falls to the last branch, which shows only the
            // VIN field and submit.
            if (type.contains("gate In")) {
                binding?.radioGrop?.visibility = View.GONE
                binding?.signatureBtn?.visibility = View.GONE
                binding?.takePicsBtn?.visibility = View.GONE
                binding?.submitBtn?.visibility = View.VISIBLE
            } else if (type.contains("gate Out")) {
                binding?.signatureBtn?.visibility = View.GONE
                binding?.radioGrop?.visibility = View.GONE
                binding?.takePicsBtn?.visibility = View.GONE
                binding?.submitBtn?.visibility = View.VISIBLE
                binding?.tlDealerCode?.visibility = View.GONE

            } else if (type.contains("Bay Out")) {
                binding?.radioGrop?.visibility = View.VISIBLE
                binding?.signatureBtn?.visibility = View.GONE
                binding?.takePicsBtn?.visibility = View.GONE
                binding?.submitBtn?.visibility = View.VISIBLE
                binding?.tlDealerCode?.setHint("Selected Bay No.")
                binding?.tlDealerCode?.visibility = View.VISIBLE
                // In bay-out mode the bay field is filled from the launch extra and cannot be
                // edited by touch.
                binding?.etBayNo?.setText("" + vinNumber)
                binding?.etBayNo?.isFocusableInTouchMode=false
            } else if (type.contains("Bay In")) {
                binding?.radioGrop?.visibility = View.VISIBLE
                binding?.signatureBtn?.visibility = View.GONE
                binding?.takePicsBtn?.visibility = View.GONE
                binding?.submitBtn?.visibility = View.VISIBLE
                binding?.tlDealerCode?.visibility = View.VISIBLE
                binding?.tlDealerCode?.setHint("Please Enter Bay No.")
            } else {
                binding?.tlDealerCode?.visibility = View.GONE
                binding?.signatureBtn?.visibility = View.GONE
                binding?.takePicsBtn?.visibility = View.GONE
                binding?.radioGrop?.visibility = View.GONE
                binding?.submitBtn?.visibility = View.VISIBLE
            }



        }
        // The camera, the radio listener and the parking lookup are set up after the layout,
        // because each of them reads binding views.
        setupCamera()
        listeners()
        bindParkingDataToSpinner()
    }

    private fun setupCamera() {
        previewView = binding?.previewView
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // The provider arrives through LiveData, so binding starts only when it is ready. Without
        // camera permission the request is made here, and binding continues in
        // onRequestPermissionsResult.
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[CameraXViewModel::class.java].processCameraProvider.observe(this) { provider ->
            cameraProvider = provider
            if (isCameraPermissionGranted()) {
                bindCameraUseCases()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_CAMERA_REQUEST
                )
            }
        }
    }

    /**
     * Checks the permission directly, so the same call serves the first attempt and the permission
     * result callback.
     */
    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            baseContext,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun bindCameraUseCases() {
        bindPreviewUseCase()
        bindAnalyseUseCase()
    }

    /**
     * Returns quietly until the provider has arrived. Any earlier preview is unbound first, so
     * repeated calls replace the use case rather than stacking a second one.
     */
    private fun bindPreviewUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }

        previewUseCase = Preview.Builder()
            .setTargetAspectRatio(getScreenAspectRatio())
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        previewUseCase!!.setSurfaceProvider(previewView!!.surfaceProvider)
        try {
            // Binds the preview on its own, with the same selector as the analysis. Bind failures
            // are only logged, which leaves the screen without a preview.
            cameraProvider!!.bindToLifecycle(/* lifecycleOwner= */this,
            cameraSelector!!, previewUseCase)
        } catch (illegalStateException: IllegalStateException) {
            Log.e(TAG, illegalStateException.message!!)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e(TAG, illegalArgumentException.message!!)
        }
    }

    /**
     * Builds the analysis use case, whose frames go to processImageProxy. Only the Camera returned
     * by this binding is kept, and switchFlashLight relies on it.
     */
    private fun bindAnalyseUseCase() {
        val barcodeScanner = BarcodeScanning.getClient()
        if (cameraProvider == null) {
            return
        }
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }

        analysisUseCase = ImageAnalysis.Builder()
            .setTargetAspectRatio(getScreenAspectRatio())
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        // A new single-thread executor is made on each call, so frames are analysed off the main
        // thread, one at a time.
        val cameraExecutor = Executors.newSingleThreadExecutor()

        analysisUseCase?.setAnalyzer(
            cameraExecutor
        ) { imageProxy ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return@setAnalyzer
            }
            processImageProxy(barcodeScanner, imageProxy)
        }

        try {
            camera = cameraProvider!!.bindToLifecycle(/* lifecycleOwner= */this,
            cameraSelector!!, analysisUseCase)
        } catch (illegalStateException: IllegalStateException) {
            Log.e(TAG, illegalStateException.message!!)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e(TAG, illegalArgumentException.message!!)
        }
    }

    /**
     * Frames are passed to ML Kit with their rotation so that rotated barcodes still decode. Every
     * barcode found overwrites the VIN field, so when a frame holds several, the last one in the
     * list is kept.
     */
    private fun processImageProxy(barcodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
        val inputImage = InputImage.fromMediaImage(imageProxy.image!!, imageProxy.imageInfo.rotationDegrees)
        barcodeScanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                barcodes.forEach {
                    Log.d(TAG, "barcode value is:${it.rawValue}")
                    it.rawValue
                    binding?.smsTlVin?.editText?.setText(it.rawValue)
                    imageProxy.close()

                }
            }
            .addOnFailureListener {
                Log.e(TAG, it.message!!)
            }.addOnCompleteListener {
                // Closing the frame when the task completes, whether it succeeded or failed, lets
                // CameraX deliver the next frame to the analyzer.
                imageProxy.close()
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // grantResults is not read; the permission is checked again, and binding starts only if it
        // was granted.
        if (requestCode == PERMISSION_CAMERA_REQUEST) {
            if (isCameraPermissionGranted()) {
                bindCameraUseCases()
            } else {
                Log.e(TAG, "no camera permission")
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The torch state is read from the button label. The label "turn on" means the torch is off,
     * so a tap enables it and swaps the label. Nothing happens until the analysis binding has set
     * camera, or if the camera has no flash.
     */
    fun switchFlashLight(view: View) {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            val hasOn = getString(R.string.turn_on_flashlight) == binding?.switchFlashlight?.text
            if (hasOn) {
                camera?.cameraControl?.enableTorch(true)
                binding?.switchFlashlight?.setText(R.string.turn_off_flashlight)
            } else {
                camera?.cameraControl?.enableTorch(false)
                binding?.switchFlashlight?.setText(R.string.turn_on_flashlight)
            }
        }
    }

    /**
     *  Picks the [AspectRatio] (4:3 or 16:9) closest to the ratio of the given dimensions.
     *
     *  @param width - preview width
     *  @param height - preview height

     *  @return suitable aspect ratio
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // The long side is divided by the short side, so portrait and landscape give the same
        // result. For 1080×2340 the ratio is 2.167; it is 0.833 from 4:3 and 0.389 from 16:9, so
        // 16:9 wins. For 1200×1600 the ratio is exactly 1.333, so 4:3 wins, and a tie also goes to
        // 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    fun submit(view: View) {
        val c = Date()
        // The timestamp uses the device's default locale and time zone, and the same text is sent
        // with each backend call.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDate = df.format(c)
        // Each type has its own checks. "gate In" needs a scanned VIN, "gate Out" returns whatever
        // is in the field, even empty text, "Bay In" rejects an empty bay or "0", and any other
        // type rejects only an empty bay. Gate in and gate out return the VIN to a waiting screen,
        // and are sent to the backend when none waits (opened from the VIN list).
        if (type.contains("gate In")) {
            if ("${binding?.smsEtVin?.text}".isEmpty()) {
                Toast.makeText(this, "Please Scan !", Toast.LENGTH_SHORT).show()
            } else if (callingActivity == null) {
                viewModel?.performSmsGateInActions(view, "", formattedDate, "${binding?.smsEtVin?.text}", helper.getEmail()!!)
            } else {
                val intent = Intent()
                intent.putExtra("vin", "${binding?.smsEtVin?.text}")
                setResult(RESULT_OK, intent)
                finish()
            }
        } else if (type.contains("gate Out") && callingActivity == null) {
            viewModel?.stockYardManagementGateOutData(view, "${binding?.smsEtVin?.text}", "", formattedDate, helper.getEmail()!!)
        } else if (type.contains("gate Out")) {
            val intent = Intent()
            intent.putExtra("vin", "${binding?.smsEtVin?.text}")
            setResult(RESULT_OK, intent)
            finish()
        } else if (type.contains("Bay In")) {
            if ("${binding?.smsEtVin?.text}".isEmpty()) {
                Toast.makeText(this, "Please Scan a valid Vin number", Toast.LENGTH_SHORT).show()
            } else if ("${binding?.etBayNo?.text}".isEmpty() || "${binding?.etBayNo?.text}".equals("0")) {
                Toast.makeText(this, "Please Enter Valid Info.", Toast.LENGTH_SHORT).show()

            } else {
                // This button is only visible on the no-damage path that listeners sets up, so the
                // remark is a fixed text. Damaged vehicles go through takepictures.
                viewModel?.stockYardManagementBayInNoDamagesApi(
                    view,
                    "${binding?.smsEtVin?.text}",
                    "${binding?.etBayNo?.text}",
                    "No damages",
                    formattedDate,
                    helper.getEmail()!!
                )

            }
        } else {
            if ("${binding?.smsEtVin?.text}".isEmpty()) {
                Toast.makeText(this, "Please Scan a valid Vin number", Toast.LENGTH_SHORT).show()
            } else if ("${binding?.etBayNo?.text}".isEmpty()) {
                Toast.makeText(this, "Please Enter Valid Info.", Toast.LENGTH_SHORT).show()

            } else {
                viewModel?.stockYardManagementBayOutData(
                    view,
                    "${binding?.smsEtVin?.text}",
                    "${binding?.etBayNo?.text}",
                    "No damages",
                    formattedDate,
                    helper.getEmail()!!
                )
            }
        }
    }

    /**
     * This is the damage path: it needs a VIN, a bay number other than empty or "0", and remarks.
     * Only "Bay In" and "Bay Out" map to a type extra for the photo screen; other types send none.
     * finish then removes this screen, so Back does not return to it.
     */
    fun takepictures(view: View) {
        val c = Date()
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDate = df.format(c)
        if ("${binding?.smsEtVin?.text}".isEmpty()) {
            Toast.makeText(this, "Please scan !.", Toast.LENGTH_LONG).show()
        } else if ("${binding?.etBayNo?.text}".isEmpty() || "${binding?.etBayNo?.text}".equals("0")) {
            Toast.makeText(this, "Please Enter Bay No.", Toast.LENGTH_LONG).show()
        } else if ("${binding?.damageRemarksEt?.text}".isEmpty()) {
            Toast.makeText(this, "Please Enter remarks", Toast.LENGTH_LONG).show()

        } else {
            val intent = Intent(this@VInScannerActivity, TakePictureActivity::class.java)
            if (type.contains("Bay In")) {
                intent.putExtra("type", "bayin")
            } else if (type.contains("Bay Out")) {
                intent.putExtra("type", "bayout")
            }
            intent.putExtra("bayNo", "${binding?.etBayNo?.text}")
            intent.putExtra("date", formattedDate)
            intent.putExtra("jsondata", "no")
            intent.putExtra("vinNo", "${binding?.smsEtVin?.text}")
            intent.putExtra("damages", "${binding?.damageRemarksEt?.text}")
            startActivity(intent)
            finish()
        }
    }

    /**
     * Opens the signature screen. Its reply is handled in onActivityResult under
     * SIGNATURE_REQUEST.
     */
    fun sign(view: View) {
        val intent = Intent(this@VInScannerActivity, StockyardGateInOutActivity::class.java)
        startActivityForResult(intent, SIGNATURE_REQUEST)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnedIntent)
        if (requestCode == SIGNATURE_REQUEST) {
            if (resultCode == RESULT_OK) {
                addedSign = true
                returnedIntent!!.getStringExtra("bitmap")
            }
        }
    }

    fun  listeners(){
        // Choosing no_damage shows submit and hides the remarks field. Any other choice shows
        // remarks and the take-pictures button and hides submit. Both show the bay field with the
        // same hint.
        binding?.radioGrop?.setOnCheckedChangeListener { group, checkedId ->

            if (R.id.no_damage==checkedId)
            {
                binding?.tlDealerCode?.visibility=View.VISIBLE
                binding?.tlDealerCode?.setHint("Please Enter Bay No.")
                binding?.takePicsBtn?.visibility=View.GONE
                binding?.submitBtn?.visibility=View.VISIBLE
                binding?.tlDamageRemrks?.visibility=View.GONE

            }
            else
            {
                binding?.tlDealerCode?.visibility=View.VISIBLE
                binding?.takePicsBtn?.visibility=View.VISIBLE
                binding?.submitBtn?.visibility=View.GONE
                binding?.tlDealerCode?.setHint("Please Enter Bay No.")
                binding?.tlDamageRemrks?.visibility=View.VISIBLE

            }
        }
    }


    /**
     * Like the gate branches of submit, returns the VIN to the calling activity. It refuses an
     * empty field and does not check the bay.
     */
    fun sendVintoActivity() {

        if ("${binding?.smsEtVin?.text}".isEmpty()) {
            Toast.makeText(this, "Please Scan a valid Vin number", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent()
            intent.putExtra("vin", "${binding?.smsEtVin?.text}")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
