/*
 * Shows a dialog that collects a brand name and a logo image, sends both through
 * FetchData.addBrand, and dismisses itself when an EventBus ApiResult for "addNewBrand" carries
 * code 200. The logo comes from a document picker or the camera. Both are started with request
 * code 3243. onActivityResult turns whatever comes back into a local file, and setImage records
 * that file's path in imagePath and displays it. EventBus registration runs from onResume to
 * onPause, so results posted while the dialog is paused never reach onEvent. currentPhotoPath is
 * saved in the instance state so that a camera result arriving after recreation can still find its
 * file.
 */
package com.zalmeno.carmanenosadmin.controller.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.FileProvider
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.zalmeno.carmanenosadmin.R
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CameraInterface
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData
import com.zalmeno.carmanenosadmin.controller.utils.Managers
import com.zalmeno.carmanenosadmin.model.BaseModel
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Managers receives this instance, and the CameraInterface callbacks below start either the picker
 * or the camera.
 */
class AddBrands() : AppCompatDialogFragment(), CameraInterface {
    /**
     * createImageFile sets this, or it is restored from saved state. onActivityResult reads it
     * when the camera returns no intent data, and that read throws if it was never set.
     */
    lateinit var currentPhotoPath: String
    var brandName: TextInputLayout? = null
    var inputEditText: TextInputEditText? = null
    var uploadLogo: ImageView? = null
    var imageFile: File? = null
    private lateinit var handlePathOz: HandlePathOz
    /**
     * An empty string means no logo has been chosen yet, and addBrand will not submit while it
     * stays empty.
     */
    var imagePath: String = ""

    /**
     * HandlePathOz calls this with the file path resolved from a picked content URI. On a
     * Throwable it shows a toast and leaves imagePath unchanged.
     */
    private val listener = object : HandlePathOzListener.SingleUri {
        override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
            if (tr != null) {
                Toast.makeText(context, "Could not read the picked image.", Toast.LENGTH_SHORT).show()
                return
            }
            val file = File(pathOz.path)
            setImage(file)
        }
    }

    private fun setImage(file: File) {
        imagePath = file.absolutePath
        Glide.with(requireActivity()).load(file).into((uploadLogo)!!)
    }

    companion object {
        const val PICK_IMAGE = 1
        const val CAMERA_PIC_REQUEST = 2
        const val TAG = "Error_Debug"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.ThemeDialogCustom)
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.add_brands_fragment, null)
        brandName = view.findViewById(R.id.brandNameTxt)
        inputEditText = view.findViewById(R.id.edt_BrandName)
        uploadLogo = view.findViewById(R.id.ImageLogo)
        val manager = Managers(context, this)
        handlePathOz = HandlePathOz(requireContext(), listener)
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // s.length - count + after is the length the text will have after this edit.
                // Deleting the only character of "A" gives 1 - 1 + 0 = 0, so the error is shown as
                // the field empties.
                if (s.length - count + after == 0) {
                    inputEditText?.error = "Field cannot be empty!"
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    inputEditText?.error = "Field cannot be empty!"
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })

        // Back presses and outside touches cannot close the dialog. Only the Cancel button or a
        // successful result in onEvent dismisses it.
        setCancelable(false)
        // the button's own listener below keeps the dialog open: it closes once the brand is added
        fun addBrand() {
            // The check uses isEmpty rather than isBlank, so a name made only of spaces is
            // accepted.
            if (inputEditText!!.text!!.isEmpty()) {
                Toast.makeText(
                    context,
                    "Please add a name for brand ",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Nothing is dismissed here. The dialog stays open until onEvent receives the server's
            // answer.
            if (imagePath != "") {
                val data = FetchData(context)
                try {
                    // An exception thrown by this call is only printed, so the user gets no
                    // message.
                    data.addBrand(inputEditText?.text.toString(), imagePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(context, "Please add a new image.", Toast.LENGTH_SHORT).show()
            }
        }
        builder.setView(view).setTitle("  New Brand")
            .setIcon(R.drawable.cars_icons_set)
            .setCancelable(false)
            .setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->
                dismiss()
            }.setPositiveButton("Add Brand", null)
        // Tapping the logo opens the manager's camera/gallery chooser.
        uploadLogo!!.setOnClickListener { manager.showCameraDialog(activity) }

        val dialog = builder.create()
        // AlertDialog buttons exist only after the dialog is shown, so the positive button's
        // listener has to be attached here.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { addBrand() }
        }
        return dialog
    }

    @Subscribe
    fun onEvent(apiResult: ApiResult<*>) {
        // Every ApiResult on the bus arrives here, so results from other calls are ignored by
        // method name.
        if (apiResult.getMethodName() != "addNewBrand") return
        if (apiResult.getObject() == null) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
        } else {
            // A non-null object is assumed to be a BaseModel. Any other type would throw
            // ClassCastException.
            val baseModel = apiResult.getObject() as BaseModel
            Log.d(TAG, "onEvent: ${baseModel.code}")
            if (baseModel.code == 200) {
                Toast.makeText(context, "Brand Added Successfully", Toast.LENGTH_SHORT).show()
                dismiss()
            } else {
                Toast.makeText(context, "Something went wrong!Please try again", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The path is written only if the camera flow has set it, because reading an uninitialized
        // lateinit would throw.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The picker and the camera share this request code, so the intent's contents decide the
        // branch. A picker result has a data URI, and a camera may return a thumbnail in the
        // "data" extra or no intent at all when EXTRA_OUTPUT was given.
        if (requestCode == 3243) {
            if (intent != null && (intent.data != null || intent.extras?.get("data") != null)) {
                if (intent.data == null) {
                    // Camera thumbnail returned in the extras
                    val bitmap = intent.extras?.get("data") as Bitmap
                    val imagesFolder = File(requireActivity().cacheDir, "images")
                    imagesFolder.mkdirs()
                    // The thumbnail is written as a JPEG at quality 100 into cacheDir/images,
                    // giving setImage a real file to point at.
                    val file: File = File.createTempFile("SHARE_", ".jpg", imagesFolder)
                    val outputStream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    setImage(file)
                } else {
                    handlePathOz.getRealPath(intent.data!!)
                }
            } else {
                // The full-size photo was written to currentPhotoPath. If decodeFile returns null,
                // for example because the file is empty, nothing is selected.
                if (resultCode == Activity.RESULT_OK) {
                    val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
                    if (bitmap != null) {
                        setImage(File(currentPhotoPath))
                    }
                }
            }
        }
    }

    override fun onGalleryClick(view: View) {
        // ACTION_OPEN_DOCUMENT returns a content URI, which is why the listener has to resolve it
        // to a path through HandlePathOz.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, 3243)
    }

    override fun onCameraClick(view: View) {
        dispatchTakePictureIntent()
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // If the file cannot be created, photoFile is null and the camera is not started.
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.zalmeno.carmanenosadmin.provider",
                            it
                        )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 3243)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds its own unique suffix, so two photos taken in the same second still
        // get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }


}
