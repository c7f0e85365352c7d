package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.github.gcacace.signaturepad.views.SignaturePad

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityStockyardGateInOutBinding

import java.io.ByteArrayOutputStream

class StockyardGateInOutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStockyardGateInOutBinding
    private lateinit var viewModel: TakePicVM
    var signed = false
    var vinNumber = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TakePicVM::class.java]
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_stockyard_gate_in_out
            )
        binding.lifecycleOwner = this
        // A missing extra becomes the text "null" here, not a Kotlin null.
        vinNumber = "" + intent!!.getSerializableExtra("vin_number")
        binding.clearBtn.setOnClickListener {
            performClear()
        }

        binding.signature.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                signed = true
            }

            override fun onClear() {

            }

            override fun onStartSigning() {

            }
        })
    }

    fun performClear() {
        binding.signature.clear()
        // save() reads this flag, so it must be reset with the pad.
        signed = false
    }

    /**
     * The View parameter lets a layout onClick attribute call this. It returns the signature to
     * the caller only when a stroke has been drawn since the last clear; when no screen waits for
     * it (opened from the VIN list), it is sent to the backend for the VIN with the name and mobile.
     */
    fun save(view: View) {

        if (signed) {
            val signatureBitmap: Bitmap = binding.signature.signatureBitmap
            val bao = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value of 100.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, bao)
            val ba = bao.toByteArray()
            // With DEFAULT, the Base64 text has a line break after every 76 characters.
            val encodedString = Base64.encodeToString(ba, Base64.DEFAULT)
            if (callingActivity == null) {
                viewModel.sendSignatureToServer(view, vinNumber, encodedString, "${binding.atvTransporterName.text}", "${binding.etMobile.text}")
                return
            }
            var intent = Intent()
            intent.putExtra("bitmap", encodedString)
            setResult((Activity.RESULT_OK),intent)
            finish()


        } else {
            Toast.makeText(this, "Please sign here", Toast.LENGTH_LONG).show()

        }

    }



}
