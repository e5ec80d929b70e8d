/*
 * Lets a user enter a product's name, year, price, description and rating, attach one or more
 * images, and submit them all through FetchData.addBrandItem. Images come back through
 * onActivityResult under request code 3243. Each is turned into a file path (HandlePathOz for
 * picked URIs, a cached JPEG for camera thumbnails, currentPhotoPath for full-size captures) and
 * appended to imageFileArray, which backs the horizontal image list. Server replies arrive
 * asynchronously as ApiResult events over EventBus and are only received between onResume and
 * onPause. The launching intent must carry makersName, shopId and catID, because addItem reads
 * them with non-null assertions.
 */
package com.zalmeno.carmanenosadmin.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import com.zalmeno.carmanenosadmin.R
import com.zalmeno.carmanenosadmin.controller.adapter.BrandSpinnerAdapter
import com.zalmeno.carmanenosadmin.controller.adapter.GetBrandCompoAdapter
import com.zalmeno.carmanenosadmin.controller.adapter.GetShopsAdapter
import com.zalmeno.carmanenosadmin.controller.adapter.ItemImagesRecyclerviewAdapter
import com.zalmeno.carmanenosadmin.controller.dialogs.AddBrands
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CameraInterface
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData
import com.zalmeno.carmanenosadmin.controller.utils.Managers
import com.zalmeno.carmanenosadmin.databinding.ActivityAddProduct2Binding
import com.zalmeno.carmanenosadmin.model.BaseModel
import com.zalmeno.carmanenosadmin.model.BrandCompoRecord
import com.zalmeno.carmanenosadmin.model.BrandCompoResponse
import com.zalmeno.carmanenosadmin.model.BrandLogoModel
import com.zalmeno.carmanenosadmin.model.BrandResponseModel
import com.zalmeno.carmanenosadmin.model.GetShopsResponce
import com.zalmeno.carmanenosadmin.model.RecordEntity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements CameraInterface so the dialog shown by Managers can call back into onGalleryClick or
 * onCameraClick on this activity.
 */
class AddProductActivity2 : AppCompatActivity(), CameraInterface {
    private lateinit var activityAddProduct2Binding: ActivityAddProduct2Binding
    private lateinit var handlePathOz: HandlePathOz
    /**
     * Created in initObj; every call goes through ?. so a null instance silently skips the
     * request.
     */
    private var fetchData: FetchData? = null
    private var brandId: String? = null
    /**
     * Stays null until the rating bar first reports a change, and addItem passes it through
     * unchanged, so an untouched bar submits null.
     */
    private var strRating: String? = null
    private var shopsAdapter: GetShopsAdapter? = null
    private var brandCompoAdapter: GetBrandCompoAdapter? = null
    private var locationManager: LocationManager? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationResult: Task<Location>? = null
    private var location: Location? = null
    /**
     * Empty until a last-known-location callback in dataGetter writes the coordinates as decimal
     * strings.
     */
    private var lat = ""
    private var lng = ""
    private var shopList: ArrayList<RecordEntity> = ArrayList()
    private var brandCompoList: ArrayList<BrandCompoRecord> = ArrayList()
    private var imagesRecyclerviewAdapter: ItemImagesRecyclerviewAdapter? = null
    /**
     * Absolute image paths in the order they were added; duplicates are not filtered. The adapter
     * is built over this same list, so clearing it and calling notifyDataSetChanged empties the
     * on-screen list.
     */
    private val imageFileArray: ArrayList<String> = ArrayList()
    /**
     * Set by createImageFile just before the camera launches, saved in onSaveInstanceState and
     * restored in onCreate, because the activity may be recreated while the camera app is in
     * front. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String
    /**
     * Receives the asynchronous result of handlePathOz.getRealPath; on an error it shows a toast
     * and adds nothing, otherwise the resolved path becomes a new image entry.
     */
    private val listener: HandlePathOzListener.SingleUri = object : HandlePathOzListener.SingleUri {
        override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
            if (tr != null) {
                Toast.makeText(applicationContext, "Could not read the picked image.", Toast.LENGTH_SHORT).show()
                return
            }
            val file = File(pathOz.path)
            addImage(file)
        }
    }
    private var shopId: String = ""
    private var brandLogoModelList: ArrayList<BrandLogoModel>? = null
    private var brandResponseModel: BrandResponseModel? = null
    private var brandLogoAdapter: BrandSpinnerAdapter? = null
    private var addBrands: AddBrands? = null
    /**
     * The binding must exist before initObj and listners touch views, and currentPhotoPath is
     * restored first so that a pending camera result can still find its file.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAddProduct2Binding = DataBindingUtil.setContentView(this, R.layout.activity_add_product2)
        handlePathOz = HandlePathOz(this, listener)
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        initObj()
        listners()
    }

    private fun listners() {
        activityAddProduct2Binding.ivBack.setOnClickListener { finish() }
        // The float rating is stored as text, so 3.5 stars becomes "3.5".
        activityAddProduct2Binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                Log.d(TAG, "onRatingChanged: $rating")
                strRating = rating.toString()
            }
        // One Managers instance is created per activity, and the image button reuses it to show
        // the camera/gallery choice dialog.
        val managers = Managers(applicationContext, this)
        activityAddProduct2Binding.btnImages.setOnClickListener { managers.showCameraDialog(this@AddProductActivity2) }
        activityAddProduct2Binding.btnNext.setOnClickListener { addItem() }
    }

    private fun initObj() {
        // Lays the selected images out in a single horizontal row.
        val manager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        activityAddProduct2Binding.imageRecycler.setLayoutManager(manager)
        fetchData = FetchData(applicationContext)
        // Each header value is filled only when its extra is present; a missing extra leaves that
        // view as the layout defines it.
        if (intent.hasExtra("makersName")) {
            activityAddProduct2Binding.tvMakersName.setText(intent.extras?.getString("makersName"))
        }
        if (intent.hasExtra("catName")) {
            activityAddProduct2Binding.tvCategory.setText(intent.extras?.getString("catName"))
        }
        if (intent.hasExtra("shopName")) {
            activityAddProduct2Binding.tvShopName.setText(intent.extras?.getString("shopName"))
        }
    }

    /**
     * While any fragment is attached, back removes all of them, each in its own transaction, and
     * keeps the activity open; only a second press with no fragments finishes it.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments)
                supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else
            finish()
    }

    /**
     * EventBus delivers every ApiResult posted while this activity is registered. The branch is
     * chosen by methodName, and the loading indicator is hidden and the button restored for every
     * event, including unrelated ones.
     */
    @Subscribe
    fun onEvent(apiResult: ApiResult<*>) {
        Log.d(TAG, "onEvent:ApiResult " + apiResult.`object`)
        activityAddProduct2Binding.addBrandItemLoading.setVisibility(View.GONE)
        activityAddProduct2Binding.btnNext.setVisibility(View.VISIBLE)
        // A null payload is treated as a failed call: it shows a generic toast and stops before
        // any branch runs.
        if (apiResult.`object` == null) {
            Toast.makeText(applicationContext, "Error", Toast.LENGTH_SHORT).show()
            return
        }
        if (apiResult.methodName == "getShops") {
            // Replaces the whole shop list with the response records; a null record list throws at
            // the !!.
            shopList = (apiResult.`object` as GetShopsResponce).record!!
            shopsAdapter = GetShopsAdapter(shopList, applicationContext)
        } else if (apiResult.methodName == "getBrandCompo") {
            brandCompoList = (apiResult.`object` as BrandCompoResponse).arrayList!!
            brandCompoAdapter = GetBrandCompoAdapter(brandCompoList, applicationContext)
        } else if (apiResult.methodName == "addBrandItem") {
            // Code 200 counts as success: the image list and text fields are cleared and the
            // rating is reset to zero so the next item starts from a blank form.
            if ((apiResult.`object` as BaseModel).code == 200) {
                Toast.makeText(this, "Item Added Successfully", Toast.LENGTH_SHORT).show()
                imageFileArray.clear()
                imagesRecyclerviewAdapter?.notifyDataSetChanged()
                activityAddProduct2Binding.edtItemName.setText("")
                activityAddProduct2Binding.edtYear.setText("")
                activityAddProduct2Binding.edtPrice.setText("")
                activityAddProduct2Binding.edtDescription.setText("")
                activityAddProduct2Binding.ratingBar.rating = 0f
            } else {
                Toast.makeText(this, " Something when wrong. Please try again.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Handled outside the else-if chain above, so a getBrands event is checked here regardless
        // of that chain's outcome.
        if (apiResult.methodName == "getBrands") {
            brandResponseModel = apiResult.`object` as BrandResponseModel
            brandLogoModelList = brandResponseModel!!.arrayList
            brandLogoAdapter = BrandSpinnerAdapter(this, brandLogoModelList)
        }
        if (apiResult.methodName == "addNewBrand") {
            if ((apiResult.`object` as BaseModel).code == 200) {
                Toast.makeText(this, "New Brand Added", Toast.LENGTH_SHORT).show()
                // After a new brand is stored, the brand list is requested again, and its reply
                // returns through this method as a getBrands event.
                fetchData?.getBrands()
            }
        }
    }



    /**
     * Collects the form and intent values and sends them only when item name, makers name, year,
     * price and at least one image are present; description and rating are optional. For example,
     * a price left empty, or no image attached, shows "Please fill all fields." and sends nothing.
     */
    fun addItem() {
        val strItemName: String = activityAddProduct2Binding.edtItemName.text!!.toString()
        // Throws before validation runs if the launching intent lacks this extra; shopId and catID
        // below behave the same way, while makersId may be null.
        val strMakersName: String =
            getIntent().getStringExtra("makersName")!!
        val strYear: String = activityAddProduct2Binding.edtYear.text!!.toString()
        val strPrice: String = activityAddProduct2Binding.edtPrice.text!!.toString()
        val strItemDescription: String =
            activityAddProduct2Binding.edtDescription.text!!.toString()
        shopId = getIntent().getStringExtra("shopId")!!
        val cat_id: String = getIntent().getStringExtra("catID")!!
        brandId = getIntent().getStringExtra("makersId")
        // The checks compare against the empty string only, so a field holding just spaces passes.
        if (strItemName != "" && strMakersName != "" && strYear != "" && strPrice != "" && imageFileArray.size != 0) {
            // Hiding the button blocks repeat submissions until onEvent shows it again when the
            // reply arrives.
            activityAddProduct2Binding.addBrandItemLoading.setVisibility(View.VISIBLE)
            activityAddProduct2Binding.btnNext.setVisibility(View.INVISIBLE)
            fetchData?.addBrandItem(
                shopId,
                brandId,
                cat_id,
                strItemName,
                strMakersName,
                strYear,
                strRating,
                strPrice,
                strItemDescription,
                imageFileArray
            )
        } else {
            Toast.makeText(this, "Please fill all fields.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gallery and camera share request code 3243, so the returned data decides the case: a content
     * URI from the picker, a thumbnail bitmap in the "data" extra, or neither when the camera
     * wrote straight to currentPhotoPath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3243) {
            if (data != null && (data.data != null || data.extras?.get("data") != null)) {
                if (data.data == null) {
                    // Camera returned only a thumbnail bitmap; store it in the cache
                    val bitmap: Bitmap = data.extras?.get("data") as Bitmap
                    val file = File(cacheDir, "images")
                    file.mkdirs()
                    // createTempFile adds a unique random part to the name, so repeated thumbnails
                    // never overwrite each other in cache/images.
                    val photoFile = File.createTempFile("SHARE_", ".jpg", file)
                    val out = FileOutputStream(photoFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                    addImage(photoFile)
                } else {
                    // Resolution runs asynchronously; the image is added later inside listener,
                    // not here.
                    handlePathOz.getRealPath(data.data!!)
                }
            } else if (resultCode == RESULT_OK) {
                // The bitmap is decoded only to confirm that the file holds a readable image.
                val imageBitmap: Bitmap? = BitmapFactory.decodeFile(currentPhotoPath)
                if (imageBitmap != null) {
                    addImage(File(currentPhotoPath))
                }
            }
        }
    }

    /**
     * Appends the path and attaches a fresh adapter over the same list each time, so the recycler
     * redraws every image after each addition.
     */
    private fun addImage(file: File) {
        imageFileArray.add(file.absolutePath)
        activityAddProduct2Binding.imageRecycler.setVisibility(View.VISIBLE)
        imagesRecyclerviewAdapter = ItemImagesRecyclerviewAdapter(imageFileArray, applicationContext)
        activityAddProduct2Binding.imageRecycler.setAdapter(imagesRecyclerviewAdapter)
    }

    /**
     * Requests location permission (code 79) when neither coarse nor fine is held, but continues
     * without waiting; the request is asynchronous, so the checks below still see the old state on
     * that pass. It then reads the fused client's last known location when GPS or the network
     * provider is enabled, and otherwise offers the location settings screen.
     */
    private fun dataGetter() {
        try {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 79
                )
            }
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Last known location
                        locationResult = fusedLocationProviderClient!!.lastLocation
                        try {
                            // The task result can be null when the device has no cached fix; lat
                            // and lng then keep their previous values.
                            locationResult!!.addOnCompleteListener { task ->
                                location = task.result
                                if (location != null) {
                                    lat = location!!.latitude.toString()
                                    lng = location!!.longitude.toString()
                                    Log.d(
                                        TAG,
                                        "dataGetter: $lat\n$lng"
                                    )
                                }
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                try {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Same last-location read as the GPS branch, reached when GPS is off but
                        // network location is on.
                        locationResult = fusedLocationProviderClient?.getLastLocation()
                        try {
                            locationResult!!.addOnCompleteListener { task ->
                                location = task.result
                                if (location != null) {
                                    lat = location!!.latitude.toString()
                                    lng = location!!.longitude.toString()
                                    Log.d(
                                        TAG,
                                        "dataGetter: $lat\n$lng"
                                    )
                                }
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Error " + e.message)
                }
            } else {
                // Neither provider is enabled, so the user is asked to switch location on; the
                // settings screen opens with request code 99, which onActivityResult does not
                // handle.
                val alertBuilder = AlertDialog.Builder(this)
                alertBuilder.setMessage("This application needs to access your location. Please enable your GPS/Location services.")
                alertBuilder.setPositiveButton(
                    "GPS Settings"
                ) { dialogInterface, i ->
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        99
                    )
                }
                alertBuilder.setNegativeButton(
                    "Cancel"
                ) { dialogInterface, i ->
                    Toast.makeText(
                        applicationContext,
                        "GPS not active.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                alertBuilder.show()
            }
        } catch (e: NumberFormatException) {
            Log.d(TAG, "dataGetter: " + e.message)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is acted on, and success there is judged by the first entry of
        // grantResults alone.
        when (requestCode) {
            1 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_LONG).show()
                    dataGetter()
                } else {
                    Toast.makeText(
                        this,
                        "Permission not granted",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Calling super afterwards still forwards the result to any attached fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the system document picker limited to images, for a single file; the chosen URI
     * returns through onActivityResult with code 3243.
     */
    override fun onGalleryClick(view: View) {
        val imageIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
        imageIntent.setType("image/*")
        // Assigning flags replaces any flags already on the intent with just the read-URI grant.
        imageIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(imageIntent, 3243)
    }

    override fun onCameraClick(view: View) {
        dispatchTakePictureIntent()
    }

    /**
     * Does nothing when no installed app can handle image capture. If createImageFile throws
     * IOException the exception is swallowed and no camera opens; otherwise the camera writes the
     * full-size photo to the FileProvider URI, whose authority must match the provider declared
     * for this app.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {

                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.zalmeno.carmanenosadmin.provider",
                    photoFile!!
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 3243)
            }
        }
    }

    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss timestamp, an underscore and a random part from
     * createTempFile, in app-specific external Pictures storage. As a side effect it records the
     * path in currentPhotoPath for the result handler.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        currentPhotoPath = image.absolutePath
        return image
    }
    /**
     * The isInitialized check is needed because currentPhotoPath is set only after the camera has
     * been used at least once.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    /**
     * Unregistering here means results posted while the activity is paused, for example while the
     * camera or picker is in front, are not delivered to onEvent.
     */
    override fun onPause() {
        EventBus.getDefault()
            .unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registration is repeated on every resume, pairing with the unregister in onPause so the
        // activity is never registered twice.
        EventBus.getDefault().register(this)
    }

    /**
     * Saves the bitmap into the shared MediaStore image collection under the title "Title" and
     * returns the resulting content URI parsed from the returned string.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    companion object {
        const val PICK_IMAGE = 1
        /**
         * Tag used by every log call in this activity.
         */
        private const val TAG = "Error_Debug"
    }
}
