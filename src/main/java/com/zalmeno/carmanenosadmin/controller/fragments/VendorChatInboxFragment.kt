/*
 * Shows the admin's vendor chat inbox and a dialog that sends one text or one batch of images to
 * several selected vendor shops at once. ChatInboxManager fills the inbox, and the dialog's
 * adapter callback keeps selectedUsersList up to date. Text goes from the send button to
 * sendMessageToFirebase. Images go from the attach button through the camera dialog's callbacks
 * and onActivityResult to setImage, which uploads them; an "uploadImages" ApiResult then reaches
 * onEvent, which calls sendImageMessageToMultiFirebase. Both send paths write both sides of each
 * conversation in one updateChildren call, then write inbox summaries only if that call succeeds.
 */
package com.zalmeno.carmanenosadmin.controller.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import com.zalmeno.carmanenosadmin.R
import com.zalmeno.carmanenosadmin.controller.adapter.MultiVendorMessageRecyclerAdapter
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CameraInterface
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData
import com.zalmeno.carmanenosadmin.controller.utils.ChatInboxManager
import com.zalmeno.carmanenosadmin.controller.utils.Managers
import com.zalmeno.carmanenosadmin.controller.utils.Utils
import com.zalmeno.carmanenosadmin.model.AllShopRecord
import com.zalmeno.carmanenosadmin.model.ChatImageResponse
import com.zalmeno.carmanenosadmin.view.ActivityDashboard
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements CameraInterface so that the Managers camera dialog can call back into onGalleryClick
 * or onCameraClick.
 */
class VendorChatInboxFragment : Fragment(),CameraInterface {
     private var multiMessageDialog: AlertDialog? = null
     /**
      * Set from the admin_id resource in initDialog; it forms one side of every message path and
      * inbox path this fragment writes.
      */
     private var mCurrentUserId: String= ""
     /**
      * mChatUserId, chatUserName and allShopRecord are overwritten once per recipient inside the
      * send loops, so they only mean something inside those loops.
      */
     private var mChatUserId: String = ""
     private val mUserType: String = ""
     private val mUserGroup = ""
     private var fabNewMultiMessage:  FloatingActionButton? = null
     private var multiMessageDialogBuilder: AlertDialog.Builder? = null
     /**
      * Holds the AllShopRecord objects added and removed by the adapter callback. It is null until
      * initDialog runs, and the send methods cast each element back to AllShopRecord.
      */
     private var selectedUsersList: MutableList<Any>? = null
     private var multiMessageDialogView: View? = null
     /**
      * The full, unfiltered shop list loaded in initObj. The search box filters from this list and
      * never shrinks it.
      */
     private var allShopRecordList: List<AllShopRecord>? = null
     private var allShopRecord: AllShopRecord? = null
     private var newMessageRecyclerView: RecyclerView? = null
     private var chatUserName = ""
     private var mInboxRef: DatabaseReference? = null
     private var mRootRef: DatabaseReference? = null
     private var multiVendorMessageRecyclerAdapter: MultiVendorMessageRecyclerAdapter?=null
     private var chatInboxManager: ChatInboxManager? = null
     private var ivSend: ImageView? = null
     private var ivAttach: ImageView? = null
     private var searchEmployee: SearchView? = null
     private var fetchData: FetchData? = null
     private var etMessage: EditText? = null
     private lateinit var handlePathOz: HandlePathOz
     /**
      * Set by createImageFile before the camera starts. It is saved and restored across recreation
      * so the full-size photo can still be found when the result comes back; reading it while
      * unset throws UninitializedPropertyAccessException.
      */
     lateinit var currentPhotoPath: String

     /**
      * Receives the file path that HandlePathOz resolves from a gallery URI and uploads it. If
      * resolution fails, it shows a toast and uploads nothing.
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


     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
          val view = inflater.inflate(R.layout.fragment_chat_inbox_emplopyees, container, false)
          handlePathOz = HandlePathOz(requireContext(), listener)
          // Restores the camera file path saved in onSaveInstanceState, so a photo taken while the
          // fragment was recreated can still be read in onActivityResult.
          savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
          // The order matters: initObj loads allShopRecordList before initDialog hands it to the
          // adapter, and initDialog finds ivSend, ivAttach and etMessage before initListners
          // dereferences them with !!. Any exception is printed and the view is still returned.
          try {
               initObj(view)
               initDialog()
               initListners()
          } catch (e: Exception) {
               e.printStackTrace()
          }
          return view
     }

     private fun initListners() {


          // Every tap shows the same dialog instance. Because it is not cancelable, it closes only
          // through the close icon or after a send.
          fabNewMultiMessage!!.setOnClickListener(View.OnClickListener { multiMessageDialog!!.show() })

          ivSend!!.setOnClickListener(View.OnClickListener {
               if (selectedUsersList == null || selectedUsersList!!.size == 0) {
                    Toast.makeText(context, "Please select at least one contact", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
               }
               val message = etMessage!!.text.toString()
               // The second clause decides the outcome, so any non-empty text is sent, including
               // text made only of spaces.
               if (message.length > 1 || message != "") {
                    sendMessageToFirebase(message)
               } else {
                    etMessage!!.requestFocus()
                    Toast.makeText(context, "Please enter a message", Toast.LENGTH_SHORT).show()
               }
          })

          ivAttach!!.setOnClickListener(View.OnClickListener {
               if (selectedUsersList == null || selectedUsersList!!.size == 0) {
                    Toast.makeText(context, "Please select at least one contact", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
               } else {
                    // Managers receives this fragment as its CameraInterface, and its dialog
                    // answers through onGalleryClick or onCameraClick.
                    val managers = Managers(context, this)
                    managers.showCameraDialog(activity)
               }

          })



     }


     /*****************************Camera*************************/

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
          super.onActivityResult(requestCode, resultCode, data)
          // The gallery and the camera share request code 3243, so the branches below tell the two
          // apart by what the Intent carries.
          if (requestCode == 3243) {
               // A data URI means a gallery pick. A "data" extra means the camera returned a
               // thumbnail Bitmap. If neither is present, a RESULT_OK means the camera wrote to
               // currentPhotoPath through EXTRA_OUTPUT.
               if (data != null && (data.data != null || data.extras?.get("data") != null)) {
                    val selectedImageUri = data.data

                    /********************** check image is coming from camera or gallery ***********************/if (null == selectedImageUri) {
                         val photo = data.extras!!["data"] as Bitmap?
                         val outDirectory = File(requireActivity().cacheDir, "images")
                         outDirectory.mkdirs()
                         // Writes the thumbnail as a JPEG at quality 100 to a uniquely named
                         // SHARE_*.jpg file in cache/images, then uploads that file.
                         val outFile = File.createTempFile("SHARE_", ".jpg", outDirectory)
                         val out = FileOutputStream(outFile)
                         photo!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                         out.flush()
                         out.close()
                         setImage(outFile)
                    } else {
                         // Path resolution is asynchronous, and the result arrives in listener
                         // rather than here.
                         handlePathOz.getRealPath(data.data!!)
                    }
               } else if (resultCode == Activity.RESULT_OK) {
                    // Decoding only checks that the file holds a readable image; decodeFile
                    // returns null otherwise. The bitmap itself is discarded, and the file path is
                    // what gets uploaded.
                    val myBitmap = BitmapFactory.decodeFile(currentPhotoPath)
                    if (myBitmap != null) {
                         val file = File(currentPhotoPath)
                         setImage(file)
                    }
               }
          }
     }

     override fun onSaveInstanceState(outState: Bundle) {
          super.onSaveInstanceState(outState)
          // The guard is needed because the lateinit path is unset if the camera was never
          // launched.
          if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
     }

     /**
      * Creates a new FetchData on each call and uploads a one-element path list. Nothing comes
      * back here; onEvent's "uploadImages" case turns an upload response into messages.
      */
     private fun setImage(file: File) {
          fetchData = FetchData(context)
          val list: ArrayList<String> = ArrayList()
          list.add(file.path)
          fetchData!!.uploadImages(list)
     }

     override fun onGalleryClick(view: View?) {
          // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to images that can be
          // opened as streams, and returns a content URI in data.data.
          val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
          intent.addCategory(Intent.CATEGORY_OPENABLE)
          intent.type = "image/*"
          intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          startActivityForResult(intent, 3243)
     }

     override fun onCameraClick(view: View?) {
          dispatchTakePictureIntent()
     }

     private fun dispatchTakePictureIntent() {
          val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

          // If no camera app resolves the Intent, nothing happens and the user gets no feedback.
          takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
               // Create the File where the photo should go
               val photoFile: File? = try {
                    createImageFile()
               } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
               }
               // Continue only if the File was successfully created
               photoFile?.also {
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                         requireContext(),
                         "com.zalmeno.carmanenosadmin.provider",
                         it
                    )
                    // With EXTRA_OUTPUT the camera writes the full-size image into photoFile,
                    // which leads onActivityResult to the currentPhotoPath branch.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 3243)
               }
          }

     }

     @Throws(IOException::class)
     private fun createImageFile(): File {
          // Create an image file name
          val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
          // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
          // throws NullPointerException.
          val storageDir: File = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
          return File.createTempFile(
               "JPEG_${timeStamp}_", /* prefix */
               ".jpg", /* suffix */
               storageDir /* directory */
          ).apply {
               // Stores the path as a side effect. The name looks like "JPEG_yyyyMMdd_HHmmss_"
               // followed by random digits and ".jpg".
               currentPhotoPath = absolutePath
          }

     }


     fun initObj(view: View) {
          fabNewMultiMessage = view.findViewById(R.id.fab_new_message)
          // populateInbox starts the inbox here, and stopInbox in onDestroyView ends it.
          chatInboxManager = ChatInboxManager(2, requireContext().resources.getString(R.string.ven_inbox), activity, view)
          chatInboxManager!!.populateInbox()
          // Reads the shop list synchronously and assumes ActivityDashboard.myDao is already set;
          // otherwise !! throws.
          allShopRecordList = ActivityDashboard.myDao!!.shopDao().shops
     }

     fun initDialog() {
          selectedUsersList = ArrayList()
          // The dialog's view is inflated once, without a parent, and reused every time the dialog
          // is shown.
          multiMessageDialogView = LayoutInflater.from(context).inflate(R.layout.custom_new_message_dialog, null, false)
          multiMessageDialogBuilder = AlertDialog.Builder(requireContext())
          multiMessageDialogBuilder!!.setView(multiMessageDialogView)
          multiMessageDialogBuilder!!.setCancelable(false)
          multiMessageDialog = multiMessageDialogBuilder!!.create()

          newMessageRecyclerView = multiMessageDialogView?.findViewById(R.id.contacts_recycler_view)
          newMessageRecyclerView?.setLayoutManager(LinearLayoutManager(context))
          // The callback acts only when type equals the ven_type resource. true appends the
          // record, false removes the first equal record, and null is ignored. A record reported
          // selected twice appears twice, and one deselection removes only one copy.
          multiVendorMessageRecyclerAdapter = MultiVendorMessageRecyclerAdapter(context, allShopRecordList) { obj, selected, type ->
               if (type == requireContext().resources.getString(R.string.ven_type)) {
                    val allShopRecord = obj as AllShopRecord
                    if (selected == true) {
                         selectedUsersList?.add(allShopRecord)
                    } else if (selected == false) {
                         val contactListSize = selectedUsersList!!.size
                         var i = 0
                         // The bound is fixed before the loop, so the break right after removeAt
                         // keeps the index from running past the shortened list.
                         while (i < contactListSize) {
                              val record = selectedUsersList?.get(i)
                              if (record == allShopRecord) {
                                   selectedUsersList?.removeAt(i)
                                   break
                              }
                              i++
                         }
                    }
               }
          }
          newMessageRecyclerView?.setAdapter(multiVendorMessageRecyclerAdapter)

          val ivClose = multiMessageDialogView?.findViewById<ImageView>(R.id.iv_close)
          ivAttach = multiMessageDialogView?.findViewById(R.id.ic_attach)
          ivSend = multiMessageDialogView?.findViewById(R.id.ic_send)
          etMessage = multiMessageDialogView?.findViewById(R.id.et_message)
          val progressBar = multiMessageDialogView?.findViewById<ProgressBar>(R.id.progress_bar)
          searchEmployee = multiMessageDialogView?.findViewById(R.id.search_employee)
          (searchEmployee?.findViewById<View>(R.id.search_src_text) as EditText).setHintTextColor(Color.WHITE)
          (searchEmployee?.findViewById<View>(R.id.search_src_text) as EditText).setTextColor(Color.WHITE)
          searchEmployee?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
               override fun onQueryTextSubmit(query: String?) = false

               // Filters the full list on every keystroke by a case-insensitive substring of
               // shopname, so an empty query shows every shop. Selections live in
               // selectedUsersList and are not touched by filtering.
               override fun onQueryTextChange(newText: String): Boolean {
                    multiVendorMessageRecyclerAdapter!!.searchShops(
                         allShopRecordList!!.filter { it.shopname.contains(newText, ignoreCase = true) })
                    return true
               }
          })

          mCurrentUserId = requireContext().resources.getString(R.string.admin_id)
          // ChatInbox holds per-pair conversation summaries, while the root reference is used for
          // the multi-path message writes.
          mInboxRef = FirebaseDatabase.getInstance().reference.child("ChatInbox")
          mRootRef = FirebaseDatabase.getInstance().reference

          ivClose?.setOnClickListener {
               multiMessageDialog?.dismiss()
          }
     }


     override fun onDestroyView() {
          chatInboxManager?.stopInbox()
          super.onDestroyView()
     }

     override fun onResume() {
          super.onResume()
          // Registration is paired with onPause, so upload results reach this fragment only while
          // it is resumed; EventBus throws if the same subscriber registers twice.
          EventBus.getDefault().register(this)
     }

     override fun onPause() {
          EventBus.getDefault().unregister(this)
          super.onPause()
     }

     @Subscribe
     fun onEvent(result: ApiResult<*>) {
          when (result.methodName) {
               "uploadImages" -> {
                    val response = result.`object` as ChatImageResponse?
                    val imageLink = response!!.record
                    sendImageMessageToMultiFirebase(imageLink)
               }
          }

     }

     /**
      * For each recipient, push() creates one key locally without writing anything, and each image
      * gets that key plus its index. For example, key K with two links gives K0 and K1, and both
      * conversation sides store the same entries.
      */
     private fun sendImageMessageToMultiFirebase(imageLink: ArrayList<String>) {
          val context = requireContext()
          val time = Utils.getLocalTime()
          val userMap = HashMap<String, Any>()
          for (i in selectedUsersList!!.indices) {
               allShopRecord = selectedUsersList!![i] as AllShopRecord?
               mChatUserId = requireContext().resources.getString(R.string.ven_type) + allShopRecord!!.userId
               chatUserName = allShopRecord!!.name
               val current_user_ref = "messages/" + mCurrentUserId + "/" + mChatUserId
               val member_user_ref = "messages/" + mChatUserId + "/" + mCurrentUserId
               val user_message_key: DatabaseReference = mRootRef!!.child("messages").child(mCurrentUserId).child(mChatUserId).push()
               for (pos in imageLink.indices) {
                    val message_push_id = user_message_key.key + pos
                    val messageMap = HashMap<String, Any>()
                    messageMap["message"] = imageLink[pos]
                    // Each image message calls getLocalTime again, while the inbox uses the time
                    // captured when the method started.
                    messageMap["time"] = Utils.getLocalTime()
                    messageMap["from"] = mCurrentUserId
                    messageMap["type"] = "image"
                    userMap["$current_user_ref/$message_push_id"] = messageMap
                    userMap["$member_user_ref/$message_push_id"] = messageMap
               }
          }

          // All message paths for all recipients go out in one updateChildren call, so they are
          // applied together or not at all. Inbox rows are written only on success, and that
          // second write has no completion check.
          mRootRef!!.updateChildren(userMap) { databaseError, databaseReference ->
               if (databaseError == null) {
                    val inboxMap = HashMap<String, Any>()
                    for (i in selectedUsersList!!.indices) {
                         // The callback reads selectedUsersList when it runs, not when the write
                         // began.
                         allShopRecord = selectedUsersList!![i] as AllShopRecord?
                         mChatUserId = context.resources.getString(R.string.ven_type) + allShopRecord!!.userId
                         chatUserName = allShopRecord!!.name
                         val userInboxMap = HashMap<String, Any>()
                         userInboxMap["last_message"] = "image"
                         userInboxMap["date"] = time
                         userInboxMap["name"] = mCurrentUserId
                         // The map is copied before "name" changes. The vendor's row stores the
                         // admin id, and the admin's row stores the vendor's name; without the
                         // copy, both keys would share one map and both would show chatUserName.
                         inboxMap[mChatUserId + "/" + mCurrentUserId] = HashMap(userInboxMap)
                         userInboxMap["name"] = chatUserName
                         inboxMap[mCurrentUserId + "/" + mChatUserId] = userInboxMap
                    }
                    mInboxRef!!.updateChildren(inboxMap)
               } else {
                    Toast.makeText(context, "Error! Try again", Toast.LENGTH_SHORT).show()
               }
          }
          // The dialog closes as soon as the write starts, not when it finishes. selectedUsersList
          // is not cleared, so the previous selection is still in place when the dialog reopens.
          multiMessageDialog!!.dismiss()
     }


     /**
      * Same two-phase write as the image path, but with one push key and one text message per
      * recipient.
      */
     private fun sendMessageToFirebase(message: String) {
          val context = requireContext()
          val time = Utils.getLocalTime()
          val userMap = HashMap<String, Any>()
          for (i in selectedUsersList!!.indices) {
               allShopRecord = selectedUsersList!![i] as AllShopRecord?
               mChatUserId = requireContext().resources.getString(R.string.ven_type) + allShopRecord!!.userId
               chatUserName = allShopRecord!!.name
               val current_user_ref = "messages/" + mCurrentUserId + "/" + mChatUserId
               val member_user_ref = "messages/" + mChatUserId + "/" + mCurrentUserId
               val user_message_key: DatabaseReference = mRootRef!!.child("messages").child(mCurrentUserId).child(mChatUserId).push()
               val message_push_id = user_message_key.key
               val messageMap = HashMap<String, Any>()
               messageMap["message"] = message
               messageMap["time"] = time
               messageMap["from"] = mCurrentUserId
               messageMap["type"] = "text"
               userMap["$current_user_ref/$message_push_id"] = messageMap
               userMap["$member_user_ref/$message_push_id"] = messageMap
          }
          // The input is cleared before the write starts, so an error leaves the field empty.
          etMessage!!.setText("")
          mRootRef!!.updateChildren(userMap) { databaseError, databaseReference ->
               if (databaseError == null) {
                    val inboxMap = HashMap<String, Any>()
                    for (i in selectedUsersList!!.indices) {
                         allShopRecord = selectedUsersList!![i] as AllShopRecord?
                         mChatUserId = context.resources.getString(R.string.ven_type)+ allShopRecord!!.userId
                         chatUserName = allShopRecord!!.name

                         val userInboxMap = HashMap<String, Any>()
                         // The inbox row shows the full message text as last_message, whereas
                         // image sends store the literal "image".
                         userInboxMap["last_message"] = message
                         userInboxMap["date"] = time
                         userInboxMap["name"] = mCurrentUserId
                         inboxMap[mChatUserId + "/" + mCurrentUserId] = HashMap(userInboxMap)
                         userInboxMap["name"] = chatUserName
                         inboxMap[mCurrentUserId + "/" + mChatUserId] = userInboxMap
                    }
                    mInboxRef!!.updateChildren(inboxMap)
               } else {
                    Toast.makeText(context, "Error! Try again", Toast.LENGTH_SHORT).show()
               }
          }
          multiMessageDialog!!.dismiss()
     }

}
