/*
 * Collects the first step of a new user's details (email, name, password, user type and a photo),
 * checks them and hands them to AddUserActivity2 as a Bundle plus the image path. The gallery
 * picker and the camera are both started with request code 3243, and onActivityResult tells them
 * apart by what the result carries. A picked URI is resolved to a file path asynchronously through
 * HandlePathOz and its listener. A camera thumbnail is written to the cache, and a full photo is
 * read back from currentPhotoPath. Every route ends in setImage, whose imagePath is what the Next
 * button requires.
 */
package com.zalmeno.carmanenosadmin.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.zalmeno.carmanenosadmin.R
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CameraInterface
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData
import com.zalmeno.carmanenosadmin.controller.utils.Managers
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.irozon.sneaker.Sneaker
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Objects

/**
 * Covers the deprecated startActivityForResult, onActivityResult and Bundle.get calls used below.
 */
@Suppress("DEPRECATION")
class AddUserActivity1 : AppCompatActivity(), CameraInterface {

    var btnNext : Button? = null
    var fetchData : FetchData? =null

    var userImage: CircleImageView? = null
    /**
     * Stays empty until setImage runs; the Next handler refuses to continue while it is empty.
     */
    private var imagePath: String = ""
    private  var bitmap: Bitmap? = null

    var edtEmail : TextInputEditText? = null
    var edtUsernamee : TextInputEditText? = null
    var edtPassword : TextInputEditText? = null
    var edtConfPassword : TextInputEditText? = null

    var manager1 : Managers? =null
    var rolesList :MutableList<String> = ArrayList()
    var spnr_roles: Spinner? = null

    /**
     * "3" for Employee, "4" for Vendor, empty for the placeholder row; an empty value blocks Next.
     */
    var strGroupId: String = ""

    var imageFile: File? = null

    companion object {
        private  const val TAG = "Error_Debug"
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_upform1)

        // The listener property is initialised at construction, before onCreate, so it is already
        // set here even though it is declared further down.
        handlePathOz  = HandlePathOz(this, listener)
        // Restores the camera output path so a photo result delivered after the activity is
        // recreated can still be read.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }

        btnNext = findViewById(R.id.btnNext)
        fetchData = FetchData(applicationContext)

        userImage = findViewById(R.id.userImage)
        val managers = Managers(applicationContext,this)

        edtEmail = findViewById(R.id.edtEmail)
        edtEmail?.requestFocus()
        edtUsernamee = findViewById(R.id.edtName)
        edtPassword = findViewById(R.id.edtPassword)
        edtConfPassword = findViewById(R.id.edtConfPassword)

        manager1 = Managers()

        userImage?.setOnClickListener {
            managers.showCameraDialog(this)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The placeholder sits at position 0, so spinner selection starts on it and strGroupId
        // starts empty.
        rolesList.add("Select User Type")
        spnr_roles = findViewById(R.id.spnrTypes)

        // The adapter is built on the same rolesList object, so the roles added just below show in
        // the spinner.
        spnr_roles?.adapter = ArrayAdapter(this,R.layout.spinner_drop_down_view,rolesList)
        // Only group "1" without the add_shop extra gets both roles; every other case offers
        // Vendor alone.
        if(SharedPrefHelper.readString(this,getString(R.string.user_group)) == "1"
            && !intent.hasExtra(getString(R.string.add_shop)))
        {
            rolesList.add("Employee")
            rolesList.add("Vendor")
        }
        else{
            rolesList.add("Vendor")
        }

        spnr_roles?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, position: Int, id: Long) {
                // The id is chosen by the displayed label, so renaming a label breaks the mapping;
                // for example, picking "Vendor" sets "4".
                if(spnr_roles?.getItemAtPosition(position).toString() == "Employee")
                    strGroupId="3"
                else if(spnr_roles?.getItemAtPosition(position).toString() == "Vendor")
                    strGroupId="4"
                else
                    strGroupId=""
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        btnNext?.setOnClickListener {
            // requireNonNull throws a NullPointerException if a field or its text is null.
            val email = Objects.requireNonNull(edtEmail?.text).toString()
            val username = Objects.requireNonNull(edtUsernamee?.text).toString()
            val password = Objects.requireNonNull(edtPassword?.text).toString()
            val conf_password = Objects.requireNonNull(edtConfPassword?.text).toString()
            // The checks run in this order and stop at the first failure: match, then email
            // format, then password rule, then empty fields, then type, then image.
            if(password != conf_password){
                edtConfPassword?.error = "Password didn't matched"
                return@setOnClickListener
            }
            if(!Managers.isValidEmail(email)){
                edtEmail?.error = "Invalid Email address"
                return@setOnClickListener
            }
            // isValidPassword returns a nullable Boolean, and the !! throws if it yields null.
            if(!Managers.isValidPassword(password)!!){
                edtPassword?.error = "Minimum length should be 5"
                return@setOnClickListener
            }
            if (email != "" && username != "" && password != ""){
                if(strGroupId == ""){
                    Toast.makeText(this, "Please select type of user", Toast.LENGTH_SHORT).show()
                }
                else{
                    if(imagePath == "") {
                        Sneaker.with(this)
                            .setMessage("Please select image..!!")
                            .sneakError()
                    } else {
                        // AddUserActivity2 must read these exact keys from the "bundle" extra; the
                        // image path travels separately as the "image" extra.
                        val bundle = Bundle()
                        bundle.putString("username",username)
                        bundle.putString("email",email)
                        bundle.putString("pass",password)
                        bundle.putString("cpass",conf_password)
                        bundle.putString("groupId",strGroupId)
                        val intent = Intent(this, AddUserActivity2::class.java)
                        intent.putExtra("bundle",bundle)
                        intent.putExtra("image",imagePath)
                        startActivity(intent)
                    }
                }
            }
            else{
                Toast.makeText(applicationContext, "Please filled all fields ", Toast.LENGTH_SHORT).show()
            }
        }
    }


    lateinit var currentPhotoPath: String

    private lateinit var handlePathOz: HandlePathOz

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery and camera share code 3243. A URI means a gallery pick, an extras "data" bitmap
        // means a camera thumbnail, and no data with RESULT_OK means the camera wrote to
        // currentPhotoPath.
        if (requestCode == 3243)
            if (data != null && (data.data != null || data.extras?.get("data") != null)) {
                val selectedImageUri = data.data
                if(selectedImageUri == null){
                    // The cast throws if the extra is not a Bitmap.
                    val thumbnail = data.extras?.get("data") as Bitmap
                    val cachePath = File(cacheDir, "images")
                    cachePath.mkdirs()
                    // createTempFile gives a new unique name on each call, so each thumbnail adds
                    // a file under cache/images.
                    val file = File.createTempFile("SHARE_", ".jpg", cachePath)
                    val stream = FileOutputStream(file)
                    // Quality 100 keeps the thumbnail's pixels as close to the original as JPEG
                    // allows.
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    setImage(file)
                }
                else
                {
                    // Returns at once; the resolved path arrives later in the listener, which
                    // calls setImage.
                    handlePathOz.getRealPath(data.data!!)
                }

            } else if (resultCode == Activity.RESULT_OK) {
                // The decoded bitmap is used only to confirm the file holds a readable image.
                // currentPhotoPath must be initialised here or the lateinit access throws.
                val myBitmap = BitmapFactory.decodeFile(currentPhotoPath)
                if (myBitmap != null) {
                    setImage(File(currentPhotoPath))
                }
            }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard avoids an UninitializedPropertyAccessException when no camera photo was
        // started.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    private fun setImage(shareFile: File) {
        // Setting imagePath here is what lets the Next button proceed; userImage!! throws if the
        // view was not found.
        imagePath = shareFile.absolutePath
        Glide.with(this)
            .load(shareFile)
            .into(userImage!!)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 1 is reported to the user; other codes go straight to super.
        if (requestCode == 1) {
            when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_LONG).show()
                }
                else -> {
                    Toast.makeText(this, "Permission not granted", Toast.LENGTH_LONG).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private val listener = object : HandlePathOzListener.SingleUri {
        override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
            // On failure imagePath is left unchanged, so an earlier image stays selected.
            if (tr != null) {
                Toast.makeText(applicationContext, "Could not read the picked image.", Toast.LENGTH_SHORT).show()
                return
            }
            val imageFile = File(pathOz.path)
            setImage(imageFile)
        }
    }


    override fun onGalleryClick(view: View) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {

            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            // Assigning flags replaces any flags already set on the intent rather than adding to
            // them.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        }
        startActivityForResult(intent, 3243)
    }

    override fun onCameraClick(view: View) {
        dispatchTakePictureIntent()
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir returns null when external storage is unavailable, and the !! then
        // throws.
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Remember the path so the photo can be read back in onActivityResult
            currentPhotoPath = absolutePath
        }
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.zalmeno.carmanenosadmin.provider",
                        it
                    )
                    // With EXTRA_OUTPUT set, the camera writes the full photo to this file, and
                    // the result usually carries no data.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Uses the same 3243 code as the gallery, relying on the data checks in
                    // onActivityResult to route the result.
                    startActivityForResult(takePictureIntent, 3243)
                }
            }
        }
    }

}
