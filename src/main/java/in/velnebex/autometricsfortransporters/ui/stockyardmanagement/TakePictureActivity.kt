/*
 * Collects photos of a vehicle for a stockyard bay or gate move, then sends them to the view model
 * as Base64 text. Images come from a camera screen or the gallery, picked in a dialog that opens
 * in onCreate; permission checks gate each choice, and results return through onActivityResult by
 * request code. Gallery images are shrunk to 150 by 150, stored as PNG Base64 strings in list and
 * shown in a two-column grid. The adapter's delete callback swaps in and prunes that same list,
 * and upload sends it in one of three ways chosen by type.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityTakePictureBinding
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class TakePictureActivity: AppCompatActivity(),DisplayImagesAdapter.imageDeleteListener {
    private lateinit var binding: ActivityTakePictureBinding
    private lateinit var adapter: DisplayImagesAdapter
    var photoFile: File? = null
    var mCurrentPhotoPath: String? = null
    /**
     * Grows with list on each image result, but the delete callback never touches it.
     */
    var imageBitmaps= ArrayList<Bitmap>()
    private lateinit var viewModel: TakePicVM
     lateinit var helper: SharedPreferenceHelper
    var bayNo = ""
    var date = ""
    var jsonData = ""
    var vinNo = ""
    var type = ""
    var damages = ""
    /**
     * One Base64 string per image; this is what upload sends and what updateList hands to the
     * adapter.
     */
    var list= ArrayList<String>()
    var listBytes= ArrayList<ByteArray>()
    var signature = ""
    /**
     * Both signature fields are set only when the signature screen returns RESULT_OK.
     */
    var addedSign = false
    /**
     * Request codes for startActivityForResult and requestPermissions; GALLERY_REQ_CODE and
     * REQUEST_ID_MULTIPLE_PERMISSIONS share the value 2 but arrive through different callbacks.
     */
    companion object {
        val CAMERA_REQ_PERMISSION = 1
        val SIGNATURE_REQUEST = 101

        val REQUEST_ID_MULTIPLE_PERMISSIONS = 2

        val GALLERY_REQ_CODE = 2

        val CAMERAX_REQ_CODE = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TakePicVM::class.java)
       binding = DataBindingUtil.setContentView(this, R.layout.activity_take_picture)
        binding.setLifecycleOwner(this);
        binding.viewmodel = viewModel;
        helper=SharedPreferenceHelper(this)
        // getStringExtra gives null for a missing extra, and toString() turns that into the text
        // "null", not an empty string.
        bayNo = intent.getStringExtra("bayNo").toString()
        date = intent.getStringExtra("date").toString()
        jsonData = intent.getStringExtra("jsondata").toString()
        vinNo = intent.getStringExtra("vinNo").toString()
        type = intent.getStringExtra("type").toString()
        damages = intent.getStringExtra("damages").toString()
         adapter = DisplayImagesAdapter(this,this)

        // The source dialog opens at once, so the screen starts by asking for a first image.
        askCameraOrGallery()

    }
    fun askCameraOrGallery(){
        val listOptions = arrayOf("Take Photo", "Choose from Gallery")
        val builder = AlertDialog.Builder(this)
        builder.setItems(listOptions, object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                // The choice is matched by label text; each branch goes ahead only if permissions
                // are already granted, otherwise the request is sent and the result callback
                // reopens this dialog.
                if (listOptions.get(i) == "Take Photo")
                    {
                        if (checkAndRequestPermissions(this@TakePictureActivity)) {
                            codeForTakePicture()
                    }
                }else{
                    if (checkAndRequestPermissions(this@TakePictureActivity)) {
                        selectImageFromGallery()
                }
            }
        }
        })
        builder.show()
    }

    /**
     * createTempFile puts generated digits between the prefix and ".jpg", so two calls in the same
     * second still get different names; if getExternalFilesDir gives null, Java falls back to the
     * default temp folder.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG$timeStamp" + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.absolutePath
        return image
    }
    private fun displayMessage(context: Context, message:String) {
        Toast.makeText(context,message, Toast.LENGTH_LONG).show();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode === CAMERA_REQ_PERMISSION) {
            if (resultCode == RESULT_OK) {

                // Reads the photo back from photoFile, so this branch depends on that field
                // pointing at the captured file.
                val bitmap= BitmapFactory.decodeFile(photoFile!!.getAbsolutePath())
                var resized = getResizedBitmap(bitmap,150, 150);

                imageBitmaps.add(resized!!)
                var baos = ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value of 100.
                resized.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val  bb = baos.toByteArray();
                // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; trim
                // drops only the outer whitespace, not the inner breaks.
                var encodedImage: String = Base64.encodeToString(bb, Base64.DEFAULT);
                list.add(encodedImage!!.trim());
                Log.e("abs_paths",encodedImage);
                binding.displayPicRv.layoutManager = GridLayoutManager(this, 2)
                binding.displayPicRv.adapter = adapter
            }

        }else  if (requestCode === GALLERY_REQ_CODE){
            if (resultCode == RESULT_OK){
                 val uri: Uri? = data?.getData()
                  // use closes the stream; decodeStream gives null for data that is not an image,
                  // and the early return then adds nothing.
                  val bitmap= contentResolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it) }
                  if (bitmap == null) return

                var resized = getResizedBitmap(bitmap,150, 150);

                imageBitmaps.add(resized!!)
                var baos = ByteArrayOutputStream();
                resized.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val  bb = baos.toByteArray();
                var encodedImage: String = Base64.encodeToString(bb, Base64.DEFAULT);
                list.add(encodedImage!!);
                // Sends the grown list to the adapter before the two-column grid is attached.
                adapter.updateList(list)
                binding.displayPicRv.layoutManager = GridLayoutManager(this, 2)
                binding.displayPicRv.adapter = adapter
                Log.e("abs_path",uri.toString());

            }
        }else if(requestCode===SIGNATURE_REQUEST){
            if (resultCode == RESULT_OK){

                addedSign = true
                // The signature screen returns its result as a string under the "bitmap" extra.
                signature = data!!.getStringExtra("bitmap").toString()
            }
        }else if(requestCode === CAMERAX_REQ_CODE){
            if (resultCode == RESULT_OK){
                // The camera screen returns an image that is already encoded; it is decoded only
                // to build a bitmap, and the string is stored as received, without the 150 by 150
                // resize.
                val baseImage = data!!.getStringExtra("imgbas64").toString()
                val decodedString: ByteArray = Base64.decode(
                    baseImage,
                    Base64.DEFAULT
                )
                    val bitmap = BitmapFactory.decodeByteArray(
                    decodedString,
                    0,
                    decodedString.size
                )

                imageBitmaps.add(bitmap)
                list.add(baseImage)
                adapter.updateList(list)
                binding.displayPicRv.layoutManager = GridLayoutManager(this, 2)
                binding.displayPicRv.adapter = adapter
            }
        }else{
            // For any other request code, only a cancel gives feedback.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Cancelled Operation", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The result comes back in onActivityResult under CAMERAX_REQ_CODE.
     */
    fun codeForTakePicture() {
        var intent = Intent(this, CameraxTakePictureActivity::class.java)

        startActivityForResult(intent,CAMERAX_REQ_CODE)
    }

    /**
     * Opens the same source dialog as onCreate, so each pick adds one more image to list.
     */
    fun takepic(view: android.view.View) {

        askCameraOrGallery()


    }
    /**
     * Returns true only when camera and storage (up to API 28) are granted; otherwise it starts the
     * request and returns false, so the caller does nothing now and the outcome arrives in
     * onRequestPermissionsResult.
     */
    fun checkAndRequestPermissions(context: Activity?):Boolean {
        val permissionReadExternal = ContextCompat.checkSelfPermission(
            context!!,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val locationPermissionStorage = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.CAMERA
        )
        val listPermissionsNeeded = ArrayList<String>()

        if (locationPermissionStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA)
        }

        // Write storage is asked for only on API 28 and below; on newer versions camera alone
        // decides.
        if (permissionReadExternal != PackageManager.PERMISSION_GRANTED && android.os.Build.VERSION.SDK_INT <= 28) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(
                context,
                listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }

        return true
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS ->{
                // This callback cannot tell which dialog option asked for permission; once camera
                // and storage (up to API 28) are granted it offers the camera or gallery choice again.
                if((ContextCompat.checkSelfPermission(this@TakePictureActivity,
                        android.Manifest.permission.CAMERA) === PackageManager.PERMISSION_GRANTED)&& (android.os.Build.VERSION.SDK_INT > 28 || ContextCompat.checkSelfPermission(this@TakePictureActivity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE) === PackageManager.PERMISSION_GRANTED)){

                    askCameraOrGallery()
                }else{
                    Toast.makeText(this@TakePictureActivity, "App Needs permissions .", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }
    fun selectImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, GALLERY_REQ_CODE)
    }
    /**
     * Looks up the file path in the MediaStore DATA column; if the query gives no cursor, it falls
     * back to the URI's own path.
     */
    fun getPath(uri: Uri): String? {
        val projection = arrayOf<String?>(MediaStore.Images.Media.DATA)
        val cursor = this.contentResolver.query(uri, projection, null, null, null)
        return if (cursor != null) {
            val column_index =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val imagePath = cursor.getString(column_index)
            cursor.close()
            imagePath
        } else uri.path
    }

    fun getResizedBitmap(image: Bitmap, newHeight: Int, newWidth: Int):Bitmap? {
        val width = image.getWidth()
        val height = image.getHeight()
        // Each axis is scaled on its own, so the aspect ratio is lost: a 600 wide by 300 high
        // image gets scaleWidth 0.25 and scaleHeight 0.5, and both become 150. Parameters come
        // height then width, but all callers pass equal values.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(image, 0, 0, width, height, matrix, false)

        return resizedBitmap;
    }

    /**
     * Each branch needs at least one image; list.toString() joins the strings as "[A, B]", with
     * brackets and comma-space separators.
     */
    fun upload(view: android.view.View) {
        if(type=="bayin"){
            if(list.size>=1) {
                var imagesS: String = list.toString()
                // The saved email goes into the bay-in and bay-out calls only.
                var email = helper.getEmail()
                viewModel.performSmsGateInActions(view, vinNo, bayNo, date, imagesS, damages,email!!)

            }else{
                Toast.makeText(this,"Please Capture one image", Toast.LENGTH_LONG).show()
            }

        }else if(type=="bayout"){

            if(list.size>=1) {
                var imagesS: String = list.toString()
                var email = helper.getEmail()
                viewModel.sendBayOutDataToServer(view, vinNo, bayNo, date, imagesS,damages,email!!)
            }else{
                Toast.makeText(this,"Please Capture one image", Toast.LENGTH_LONG).show()
            }
        }else{
            // Any type other than "bayin" or "bayout" goes to the gate-out call, which takes the
            // damages but no email.
            if(list.size>=1){
                var imagesS: String = list.toString()
               viewModel.stockYardManagementGateOutDatas(view,vinNo,damages,date,imagesS)
            }else{
                Toast.makeText(this,"Please Capture one image", Toast.LENGTH_LONG).show()
            }


        }

    }
    /**
     * Starts the signature screen; its string comes back under SIGNATURE_REQUEST.
     */
    fun sign(view: android.view.View) {
        val intent = Intent(this, StockyardGateInOutActivity::class.java)

        startActivityForResult(intent, SIGNATURE_REQUEST)
    }

    override fun onImageClicks(
        truckBitmap: String,
        imageBitmapsList: ArrayList<String>?
    ) {
        // The adapter's own list replaces the activity's; then every entry containing truckBitmap
        // as a substring is removed, so duplicates of one image all go.
        list = imageBitmapsList!!
        // walk backwards so removals don't shift the indices still to be visited
        for(i in list.size-1 downTo 0){
            if( list[i].contains(truckBitmap)){
                list.removeAt(i)
            }

        }

        // updateList is followed by a full notifyDataSetChanged so the grid redraws after the
        // removal.
        adapter.updateList(list)
        adapter.notifyDataSetChanged()

    }

}
