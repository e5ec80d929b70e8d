/*
 * Runs one chat screen between the admin and an employee or vendor on Firebase Realtime Database,
 * and also shares an image to several recipients at once. initObjects reads the intent's user
 * group to decide who both sides are and sets up the database references. LoadMessages then
 * attaches a live listener that fills mMessagesList, and swipe-to-refresh pages older messages in
 * through the mLastKey and mPrevKey cursors. Text goes straight to both users' message paths and
 * inbox rows. Images take this route: onActivityResult, then setImage uploads the file, then
 * onEvent (reached through EventBus only between onResume and onPause) calls
 * sendImageMessageToFirebase. shareImage opens a recipient dialog; the selections gathered by
 * selectedUser feed sendImageMessageToMultiFirebase.
 */
package com.zalmeno.carmanenosadmin.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import com.zalmeno.carmanenosadmin.R
import com.zalmeno.carmanenosadmin.controller.adapter.MultiEmployeeMessageRecyclerAdapter
import com.zalmeno.carmanenosadmin.controller.adapter.MultiVendorMessageRecyclerAdapter
import com.zalmeno.carmanenosadmin.controller.adapter.UserChatListAdapter
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CameraInterface
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CopyTextInterface
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ShareImageInterface
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.UserSelectListener
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData
import com.zalmeno.carmanenosadmin.controller.utils.Managers
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper
import com.zalmeno.carmanenosadmin.controller.utils.Utils
import com.zalmeno.carmanenosadmin.databinding.ActivityChatWithUserBinding
import com.zalmeno.carmanenosadmin.model.AllShopRecord
import com.zalmeno.carmanenosadmin.model.ChatImageResponse
import com.zalmeno.carmanenosadmin.model.ChatMessage
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel
import com.google.firebase.FirebaseApp
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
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
 * Passes itself as the callback object to UserChatListAdapter and to the multi-recipient adapters,
 * and serves as the click listener for the share dialog's buttons.
 */
class ChatWIthUserActivity : AppCompatActivity(),
    CopyTextInterface,ShareImageInterface,View.OnClickListener,UserSelectListener, CameraInterface {

    var binding: ActivityChatWithUserBinding? = null
    /**
     * Database key of the signed-in side. For group "1" it is the admin id; otherwise it is the
     * employee or vendor type string followed by the stored user id. Every message and inbox path
     * starts from this key or from mChatUserId.
     */
    var mCurrentUserId =""
    /**
     * Key of the other party. sendImageMessageToMultiFirebase overwrites it while looping over
     * recipients and then puts the open chat's id back.
     */
    var mChatUserId: String? = ""
    var mRootRef: DatabaseReference? = null
    var mInboxRef:DatabaseReference? = null
    /**
     * Points at MessageNotification. Each sent text pushes a child under the recipient's id that
     * holds only the sender id.
     */
    private var mMessageNotification:DatabaseReference? = null
    /**
     * Type prefix, either the employee or the vendor string resource. It is used to build ids, and
     * the multi-send also uses it to decide whether selectedUsersList items are cast to
     * EmployeesDataModel or AllShopRecord.
     */
    var mUserType: String? =""
    var mUserGroup: String? =""
    /**
     * Holds EmployeesDataModel or AllShopRecord items, matching mUserType, picked in the share
     * dialog. initObjects and every initDialog call reset it to empty.
     */
    private var selectedUsersList : MutableList<Any>? = null
    var chatUserName =""
    /**
     * Display name of the chat partner. It appears in the title and is stored as the name in the
     * sender's own inbox row.
     */
    var employeesName: String? =""
    /**
     * Key of the oldest message currently shown. loadMoreMessages uses it as the endAt bound for
     * the next older page.
     */
    var mLastKey: String? = ""
    /**
     * Key of the boundary message that is already in the list. endAt is inclusive, so the next
     * page returns this message again, and loadMoreMessages skips it when its key matches.
     */
    var mPrevKey: String? = ""
    /**
     * In LoadMessages it counts delivered children so the first one can be recorded as the cursor.
     * During paging it is the insert index for older messages and is reset to 0 on each refresh.
     */
    var itemPos = 0
    /**
     * Backing list shared with UserChatListAdapter. Newer messages are appended at the end and
     * older pages are inserted at the front.
     */
    private val mMessagesList: MutableList<ChatMessage> = mutableListOf<ChatMessage>()
    var layoutManager: LinearLayoutManager? = null
    var adapter: UserChatListAdapter? = null

    //custom dialog
    private var multiMessageDialogBuilder: AlertDialog.Builder? = null
    private var multiMessageDialogView: View? = null
    private var multiMessageDialog: AlertDialog? = null
    private var newMessageRecyclerView: RecyclerView? = null
    private var multiEmployeeMessageRecyclerAdapter: MultiEmployeeMessageRecyclerAdapter? = null
    private var multiVendorMessageRecyclerAdapter: MultiVendorMessageRecyclerAdapter? = null

    private var ivSend: ImageView? = null
    private var etMessage: EditText? = null
    private var ivAttach: ImageView? = null
    private var imagesList:ArrayList<String>? = null


    var clipboardManager: ClipboardManager? = null
    var clipData: ClipData? = null
    companion object {
        /**
         * Page size: the first query and each older page fetch up to 10 messages.
         */
        private const val TOTAL_ITEMS_TO_LOAD = 10
        private const val TAG = "TEST-DEBUG"
    }

    /**
     * Multiplied by TOTAL_ITEMS_TO_LOAD in LoadMessages' limit. It starts at 1, so the first load
     * asks for 10 messages.
     */
    private var mCurrentPage = 1
    /**
     * Absolute path of the file the camera writes a full-size photo into. createImageFile sets it,
     * and it survives activity recreation through onSaveInstanceState.
     */
    lateinit var currentPhotoPath: String
    var fetchData: FetchData? = null
    private lateinit var handlePathOz: HandlePathOz
    /**
     * Order matters here. FirebaseApp is initialized before initObjects calls
     * FirebaseDatabase.getInstance, and initObjects sets the ids and references that updateUi and
     * LoadMessages read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with_user)
        // listener is created together with the instance, before onCreate runs, so it can be
        // handed over here. Gallery Uris that handlePathOz resolves come back through it.
        handlePathOz = HandlePathOz(this, listener)
        // Restores the camera target path so a recreated activity can still find the photo in
        // onActivityResult.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }

        FirebaseApp.initializeApp(this)
        initObjects()
        updateUi()
        initListener()
        LoadMessages()
    }

    private fun initListener() {
        binding!!.icSend.setOnClickListener {
            val message = binding!!.etMessage.text.toString()
            // Only a completely empty field is rejected. Whitespace is not trimmed, so a message
            // of spaces is still sent.
            if (message=="") {
                Toast.makeText(this, "You must enter a message", Toast.LENGTH_SHORT).show()
            } else {
                sendMessageToFirebase(message)
            }
        }
        binding!!.icAttach.setOnClickListener{
            // The activity is passed as the CameraInterface, whose onGalleryClick and
            // onCameraClick start the two image sources.
            Managers(this,this).showCameraDialog(this)

        }

    }

    /**
     * HandlePathOz calls this after resolving a gallery Uri to a file path. A non-null throwable
     * means the path could not be resolved, so nothing is uploaded.
     */
    private val listener = object : HandlePathOzListener.SingleUri {
        override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
            if (tr != null) {
                Toast.makeText(this@ChatWIthUserActivity, "Could not read the picked image.", Toast.LENGTH_SHORT).show()
                return
            }
            val originalImage = File(pathOz.path)
            setImage(originalImage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery and camera launches share this request code, so the branches below tell them
        // apart by what the result intent carries.
        if (requestCode == 3243) {
            // A result carrying either a data Uri or a "data" bitmap extra is handled here
            // whatever its resultCode. A result with neither falls through to the RESULT_OK
            // branch.
            if (data != null && (data.data != null || data.extras?.get("data") != null)) {
                val contentURI = data.data
                if (contentURI == null) {
//                    If camera is used
                    val extras = data.extras
                    // Thumbnail bitmap returned by the camera. It is saved as a quality-100 JPEG
                    // under cacheDir/images so it can be uploaded as a file.
                    val imageBitmap = extras?.get("data") as Bitmap
                    val path = File(cacheDir, "images")
                    if (!path.exists()) path.mkdirs()
                    val file = File.createTempFile("SHARE_", ".jpg", path)
                    val stream = FileOutputStream(file)
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    setImage(file)
                } else handlePathOz.getRealPath(contentURI)
            }
            else if (resultCode == Activity.RESULT_OK) {
                // The camera wrote the full-size photo to currentPhotoPath. Decoding it first
                // means an empty file, such as the one createImageFile left when no photo was
                // taken, is not uploaded.
                val myBitmap = BitmapFactory.decodeFile(currentPhotoPath)
                if (myBitmap != null) {
                    setImage(File(currentPhotoPath))
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when set, because reading an uninitialized lateinit property throws.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    /**
     * Starts the upload of one file with a fresh FetchData. Nothing comes back to this method;
     * onEvent is where an upload response becomes chat messages.
     */
    private fun setImage(file: File) {
        fetchData = FetchData(this)
        fetchData!!.uploadImages(arrayListOf(file.path))

    }

    override fun onGalleryClick(view: View?) {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to image documents that
        // can be opened. It returns a content Uri, which handlePathOz then turns into a file path.
        val imageIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
        imageIntent.type = "image/*"
        imageIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(imageIntent, 3243)
    }

    override fun onCameraClick(view: View?) {
        dispatchTakePictureIntent()
    }

    /**
     * Does nothing if no app resolves the capture intent or the target file cannot be created. The
     * FileProvider Uri lets the camera app write into the app's own file, which is why
     * onActivityResult reads currentPhotoPath instead of the result intent.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this, "com.zalmeno.carmanenosadmin.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 3243)
                }
            }
        }
    }


    /**
     * Creates an empty JPEG in the app-specific external Pictures directory, named JPEG_ plus a
     * yyyyMMdd_HHmmss stamp plus a random part. As a side effect it records the path in
     * currentPhotoPath, which onActivityResult relies on.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }


    private fun updateSeenMessage() {
        // Marks the current user's inbox row for this partner as read. The flag is the string
        // "true", matching the string "false" that senders write.
        mInboxRef!!.child(mCurrentUserId).child(mChatUserId!!).child("isSeen").setValue("true")
    }

    private fun sendMessageToFirebase(message: String) {

        // Each conversation is stored twice, under messages/<sender>/<receiver> and under
        // messages/<receiver>/<sender>, so each side reads only its own branch.
        val currentUserRef = "messages/" + mCurrentUserId + "/" + mChatUserId
        val chatUserRef = "messages/" + mChatUserId + "/" + mCurrentUserId
        // push() on the sender's branch is used only to generate a unique, time-ordered key. The
        // same key is reused for the receiver's copy so the two copies match.
        val userMessagePush = mRootRef!!.child("messages")
            .child(mCurrentUserId).child(mChatUserId!!).push()
        val pushId = userMessagePush.key
        val time = Utils.getLocalTime()

        val messageData = HashMap<String, Any>()
        messageData["message"] = message
        messageData["time"] = time
        messageData["from"] = mCurrentUserId
        messageData["type"] = "text"

        val messageUserMap = HashMap<String, Any>()
        // One multi-path updateChildren writes both copies together, so either both are stored or
        // the callback receives an error.
        messageUserMap["$currentUserRef/$pushId"] = messageData
        messageUserMap["$chatUserRef/$pushId"] = messageData

        // The field is cleared before the write finishes, so on an error the typed text is already
        // gone and only the toast remains.
        binding!!.etMessage.setText("")
        mRootRef!!.updateChildren(messageUserMap) { databaseError, _ ->
            if (databaseError != null) {
                Toast.makeText(this, "Error! Try again", Toast.LENGTH_SHORT)
                    .show()
            } else {
                //notify concerned chat user
                val notification = HashMap<String, Any>()
                // This runs only after the messages are stored. It pushes a notification holding
                // the sender id under the recipient, then writes both inbox rows.
                notification["from"] = mCurrentUserId
                mMessageNotification!!.child(mChatUserId!!).push().setValue(notification)
                //create inbox entry
                val chatUpdate = HashMap<String, Any?>()
                chatUpdate["last_message"] = message
                chatUpdate["date"] = time
                // The sender's own inbox row is labelled with the partner's name.
                chatUpdate["name"] = employeesName
                mInboxRef!!.child(mCurrentUserId).child(mChatUserId!!).setValue(chatUpdate)

                // The same map is then relabelled with the sender's stored name for the
                // recipient's row.
                chatUpdate["name"] = SharedPrefHelper.readString(this,
                    getString(R.string.user_name))

                // Only a non-admin sender marks the recipient's row unseen. For an admin sender
                // the map has no isSeen, and setValue replaces the whole row without it.
                if(mCurrentUserId!=getString(R.string.admin_id)) {
                    chatUpdate["isSeen"] = "false"
                }

                mInboxRef!!.child(mChatUserId!!).child(mCurrentUserId).setValue(chatUpdate)

            }
        }
    }

    /**
     * Same two-copy and inbox logic as sendMessageToFirebase, but for uploaded image links and
     * without the MessageNotification push. Each link becomes its own "image" message.
     */
    private fun sendImageMessageToFirebase(imageLink: ArrayList<String>) {

        val currentUserRef = "messages/" + mCurrentUserId + "/" + mChatUserId
        val chatUserRef = "messages/" + mChatUserId + "/" + mCurrentUserId
        val userMessagePush = mRootRef!!.child("messages")
            .child(mCurrentUserId).child(mChatUserId!!).push()

        val messageUserMap = HashMap<String, Any>()
        for (i in imageLink.indices) {
            // One push key is generated, and each message gets that key with its index appended.
            // For example, key K with two links gives K0 and K1, which stay unique within the
            // batch.
            val pushId = userMessagePush.key + i
            val messageData = HashMap<String, Any>()

            messageData["message"] = imageLink[i]
            val time = Utils.getLocalTime()
            messageData["time"] = time

            messageData["from"] = mCurrentUserId
            messageData["type"] = "image"
            messageUserMap["$currentUserRef/$pushId"] = messageData
            messageUserMap["$chatUserRef/$pushId"] = messageData

        }

        mRootRef!!.updateChildren(messageUserMap) { databaseError, _ ->
            if (databaseError != null) {
                Toast.makeText(this, "Error! Try again", Toast.LENGTH_SHORT)
                    .show()
            } else {
                //create inbox entry
                val time = Utils.getLocalTime()
                val chatUpdate = HashMap<String, Any?>()
                // The inbox shows the literal word "image" as the last message.
                chatUpdate["last_message"] = "image"
                chatUpdate["date"] = time
                chatUpdate["name"] = employeesName
                mInboxRef!!.child(mCurrentUserId).child(mChatUserId!!).setValue(chatUpdate)

                chatUpdate["name"] = SharedPrefHelper.readString(this,
                    getString(R.string.user_name))

                if(mCurrentUserId!=getString(R.string.admin_id)) {
                    chatUpdate["isSeen"] = "false"
                }

                mInboxRef!!.child(mChatUserId!!).child(mCurrentUserId).setValue(chatUpdate)

            }
        }
    }

    private fun sendImageMessageToMultiFirebase(imageLink: ArrayList<String>?) {

        val time = Utils.getLocalTime()
        // mChatUserId is reused as the loop's per-recipient id, so the open chat's id is saved
        // here and restored after each loop.
        val openChatUserId = mChatUserId

        val messageUserMap = HashMap<String, Any>()
        // Builds one map covering every recipient and every image. With 2 recipients and 3 links
        // it holds 12 paths: 6 messages, each written under both users.
        for (i in 0 until selectedUsersList!!.size) {
            if (mUserType == getString(R.string.emp_type)) {
                // Recipient ids are built the same way as in initObjects: the type prefix followed
                // by the model's userId.
                mChatUserId = mUserType + (selectedUsersList!![i] as EmployeesDataModel).userId
                chatUserName = (selectedUsersList!![i] as EmployeesDataModel).userName
            } else if (mUserType == getString(R.string.ven_type)) {
                mChatUserId = mUserType + (selectedUsersList!![i] as AllShopRecord).userId
                chatUserName = (selectedUsersList!![i] as AllShopRecord).name
            }
            val currentUserRef = "messages/" + mCurrentUserId + "/" + mChatUserId
            val chatUserRef = "messages/" + mChatUserId + "/" + mCurrentUserId
            // Each recipient gets a fresh push key, and the images under it get the same index
            // suffixes as in sendImageMessageToFirebase.
            val userMessagePush = mRootRef!!.child("messages")
                .child(mCurrentUserId).child(mChatUserId!!).push()


            for (j in imageLink!!.indices) {

                val pushId = userMessagePush.key + j
                val messageData = HashMap<String, Any>()

                messageData["message"] = imageLink[j]
                messageData["time"] = Utils.getLocalTime()

                messageData["from"] = mCurrentUserId
                messageData["type"] = "image"
                messageUserMap["$currentUserRef/$pushId"] = messageData
                messageUserMap["$chatUserRef/$pushId"] = messageData

            }
        }
        mChatUserId = openChatUserId

        //messages update
        mRootRef!!.updateChildren(messageUserMap) { databaseError, _ ->
            if (databaseError != null) {
                Toast.makeText(this, "Error! Try again", Toast.LENGTH_SHORT)
                    .show()
            } else {
                //create inbox entry
                val mainUserMap = HashMap<String, Any>()
                // The loop runs again because this callback fires after mChatUserId has been
                // restored. It collects every inbox row into one update, keyed by paths relative
                // to ChatInbox.
                for (i in 0 until selectedUsersList!!.size) {
                    if (mUserType == getString(R.string.emp_type)) {
                        mChatUserId = mUserType + (selectedUsersList!![i] as EmployeesDataModel).userId
                        chatUserName = (selectedUsersList!![i] as EmployeesDataModel).userName
                    } else if (mUserType == getString(R.string.ven_type)) {
                        mChatUserId = mUserType + (selectedUsersList!![i] as AllShopRecord).userId
                        chatUserName = (selectedUsersList!![i] as AllShopRecord).name
                    }
                    val chatUpdate = HashMap<String, Any?>()
                    chatUpdate["last_message"] = "image"
                    chatUpdate["date"] = time
                    chatUpdate["name"] = SharedPrefHelper.readString(this, getString(R.string.user_name))
                    // The recipient's row gets a copy of the map holding the sender's own name, so
                    // the later rename to the recipient's name only changes the sender's row.
                    mainUserMap["$mChatUserId/$mCurrentUserId"] = HashMap(chatUpdate)
                    chatUpdate["name"] = chatUserName
                    mainUserMap["$mCurrentUserId/$mChatUserId"] = chatUpdate
                }

                mInboxRef!!.updateChildren(mainUserMap)
                mChatUserId = openChatUserId

                // The dialog closes only on success; after an error it stays open with the
                // selection kept.
                multiMessageDialog!!.dismiss()
            }
        }

    }

    /**
     * The listener stays attached. It first delivers the last mCurrentPage × 10 messages in key
     * order, then every new message in the conversation, so sent messages show up through this
     * path rather than by local insertion.
     */
    private fun LoadMessages() {
        try {
            val messageRef = mRootRef!!.child("messages")
                .child(mCurrentUserId).child(mChatUserId!!)
            val messageQuery =
                messageRef.limitToLast(mCurrentPage * TOTAL_ITEMS_TO_LOAD)
            messageQuery.addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    val message = ChatMessage(
                        "${dataSnapshot.child("message").value}",
                        "${dataSnapshot.child("time").value}",
                        "${dataSnapshot.child("type").value}",
                        "${dataSnapshot.child("from").value}"
                    )
                    // The first child delivered is the oldest one loaded, and its key becomes both
                    // paging cursors.
                    itemPos++
                    if (itemPos == 1) {
                        val messageKey = dataSnapshot.key
                        mLastKey = messageKey
                        mPrevKey = messageKey
                    }
                    mMessagesList.add(message)
                    // Every child rebuilds the adapter and schedules a scroll, so a first load of
                    // 10 messages does this 10 times.
                    populateMessagesRecyclerView()
                }

                override fun onChildChanged(
                    dataSnapshot: DataSnapshot,
                    s: String?
                                           ) {

                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                }

                override fun onChildMoved(
                    dataSnapshot: DataSnapshot,
                    s: String?
                                         ) {

                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })
        } catch (e: Exception) {
            // Failures such as a null mRootRef, when the user group matched no case, are only
            // printed.
            e.printStackTrace()
        }


    }

    private fun populateMessagesRecyclerView() {
        // The adapter is replaced instead of notified. The 200 ms delay gives the RecyclerView
        // time to lay out the new items before it scrolls to the last index. This method is only
        // called after an add, so the list is not empty here.
        adapter = UserChatListAdapter(mMessagesList, this,mCurrentUserId,this,this)
        binding!!.recyclerView.adapter = adapter
        //scroll to the latest messages
        Handler().postDelayed({ binding!!.recyclerView.smoothScrollToPosition(mMessagesList.size - 1) }, 200)
    }

    private fun updateUi() {
        binding!!.tvName.text = employeesName
    }

    private fun initObjects() {
        if (intent.hasExtra(getString(R.string.user_group))) {
            mUserGroup = intent.getStringExtra(getString(R.string.user_group))
        }
        // Group "1" uses the admin id as its own and chats with a partner named in the intent. "3"
        // (employee) and "4" (vendor) always chat with the admin. Any other value leaves mRootRef
        // null.
        when (mUserGroup) {
            "1" -> {
                if (intent.hasExtra(resources.getString(R.string.user_type))) {
                    mUserType =
                        intent.getStringExtra(resources.getString(R.string.user_type))
                }
                // A plain chat_user_id gets the type prefix. A chat_user_id_from_inbox is checked
                // afterwards, wins if both are present, and is used without a prefix.
                if (intent.hasExtra(resources.getString(R.string.chat_user_id))) {
                    mChatUserId =
                        mUserType + intent.getStringExtra(resources.getString(R.string.chat_user_id))
                            .toString()
                }

                if (intent.hasExtra(resources.getString(R.string.chat_user_id_from_inbox))) {
                    mChatUserId =
                        intent.getStringExtra(resources.getString(R.string.chat_user_id_from_inbox))
                }
                if (intent.hasExtra(resources.getString(R.string.chat_user_name))) {
                    employeesName =
                        intent.getStringExtra(resources.getString(R.string.chat_user_name))
                }
                mRootRef =FirebaseDatabase.getInstance().reference
                mCurrentUserId = resources.getString(R.string.admin_id)
            }
            "3" -> {
                //For employee
                mUserType = getString(R.string.emp_type)
                mCurrentUserId = mUserType + SharedPrefHelper.readString(
                    this,
                    getString(R.string.user_id))

                mChatUserId = getString(R.string.admin_id)
                // The title shows the admin id string, because this side is given no display name.
                employeesName = mChatUserId
                mRootRef = FirebaseDatabase.getInstance().reference
            }
            "4" -> {
                //For vendor
                mUserType = getString(R.string.ven_type)
                mCurrentUserId = mUserType + SharedPrefHelper.readString(
                    this,
                    getString(R.string.user_id))

                mChatUserId = getString(R.string.admin_id)
                employeesName = mChatUserId
                mRootRef = FirebaseDatabase.getInstance().reference
            }
        }



        selectedUsersList = ArrayList()
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        mMessageNotification = FirebaseDatabase.getInstance().reference
            .child("MessageNotification")
        fetchData = FetchData(this)
        // mInboxRef must exist before the isSeen check below, which writes through it.
        mInboxRef = FirebaseDatabase.getInstance().reference.child("ChatInbox")
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.setSmoothScrollbarEnabled(true)
        binding!!.recyclerView.layoutManager = layoutManager
        if (intent.hasExtra("isSeen")) {
            val extras = intent.extras

            // Only an explicit false marks the row read. A true value or a missing bundle leaves
            // the row as it is.
            if (extras?.getBoolean("isSeen") == false) {
                updateSeenMessage()
            }
        }

        //back button click
        binding!!.ivBack.setOnClickListener { finish() }
        binding!!.swipeRefreshChatLayout.setOnRefreshListener {
            // Each pull-to-refresh resets itemPos so the older page is inserted starting at index
            // 0.
            mCurrentPage++
            itemPos=0
            loadMoreMessages()
        }
    }

    /**
     * Fetches up to 10 messages ordered by key, up to and including mLastKey, and merges them in
     * front of the list. Like LoadMessages, the listener stays attached.
     */
    private fun loadMoreMessages() {
        val messageRef = mRootRef!!.child("messages")
            .child(mCurrentUserId).child(mChatUserId!!)
        val messageQuery =
            messageRef.orderByKey().endAt(mLastKey)
                .limitToLast(TOTAL_ITEMS_TO_LOAD)

        messageQuery.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                val message = ChatMessage(
                    "${dataSnapshot.child("message").value}",
                    "${dataSnapshot.child("time").value}",
                    "${dataSnapshot.child("type").value}",
                    "${dataSnapshot.child("from").value}"
                )

                val messageKey = dataSnapshot.key
                // Example: the list shows k11 to k20, with mLastKey and mPrevKey both k11. The
                // query returns k2 to k11. k2 to k10 are inserted at indices 0 to 8. k11 matches
                // mPrevKey and is skipped, which sets mPrevKey to k2, the next boundary.
                if (mPrevKey != messageKey) {
                    mMessagesList.add(itemPos++, message)
                } else {
                    mPrevKey = mLastKey
                }

                // After a page's first insert, the oldest new key becomes the bound for the next
                // page.
                if (itemPos == 1) {
                    mLastKey = messageKey
                }


                // Each child refreshes the whole list, stops the refresh spinner and jumps to
                // index 8 of the list.
                adapter!!.notifyDataSetChanged()
                binding!!.swipeRefreshChatLayout.isRefreshing = false
                layoutManager!!.scrollToPositionWithOffset(8, 0)
            }

            override fun onChildChanged(
                dataSnapshot: DataSnapshot,
                s: String?
                                       ) {

            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {

            }

            override fun onChildMoved(
                dataSnapshot: DataSnapshot,
                s: String?
                                     ) {

            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
    }

    /**
     * Receives upload results only while registered, that is between onResume and onPause.
     */
    @Subscribe
    fun onEvent(result: ApiResult<*>) {
        binding!!.attachProgressBar.visibility = View.INVISIBLE
        binding!!.icAttach.visibility = View.VISIBLE
        if (result.getObject() != null) {
            // Any non-null result object is cast to ChatImageResponse. Its record list of uploaded
            // links is sent as image messages in the open chat.
            val chatImageResponse = result.getObject() as ChatImageResponse
            val imageResponse = chatImageResponse.record

            sendImageMessageToFirebase(imageResponse)
        }
    }

    override fun onPause() {
        // Unregistering here means a result posted while the screen is paused is not delivered to
        // onEvent.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun copiedText(msg: String) {
        // The clip label is empty; only the text is used when pasting.
        clipData = ClipData.newPlainText("",msg)
        clipboardManager!!.setPrimaryClip(clipData!!)
        Toast.makeText(this,"Copied to clipboard.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a new dialog on every call and empties selectedUsersList, so each share starts with
     * no recipients. The dialog's send and attach buttons use this activity as their click
     * listener, and its inner constraint layout is hidden.
     */
    fun initDialog(){
        selectedUsersList = ArrayList()
        multiMessageDialogBuilder = AlertDialog.Builder(this)
        multiMessageDialogView = LayoutInflater.from(this).inflate(R.layout.custom_new_message_dialog,null,false)
        multiMessageDialogBuilder?.setView(multiMessageDialogView)
        multiMessageDialog= multiMessageDialogBuilder?.create()
        newMessageRecyclerView = multiMessageDialogView?.findViewById(R.id.contacts_recycler_view)
        newMessageRecyclerView?.layoutManager = LinearLayoutManager(this)

        val ivClose = multiMessageDialogView?.findViewById<ImageView>(R.id.iv_close)
        val linearTopLogSel = multiMessageDialogView!!.findViewById<ConstraintLayout>(R.id.constraintLayout_inner)
        ivAttach = multiMessageDialogView?.findViewById(R.id.ic_attach)
        ivSend = multiMessageDialogView?.findViewById(R.id.ic_send)

        ivAttach?.setOnClickListener(this)
        ivSend?.setOnClickListener(this)


        linearTopLogSel.visibility = View.INVISIBLE

        ivClose?.setOnClickListener {
            multiMessageDialog?.dismiss()
        }



    }

    /**
     * to chooses the flow. An employee or vendor type opens the recipient dialog; share_ext hands
     * the link to other apps as plain text. mUserType is set first because the multi-send casts
     * the selections according to it.
     */
    override fun shareImage(imageSource: String, to: String) {
        imagesList = ArrayList()
        imagesList!!.add(imageSource)
        if (to == getString(R.string.emp_type)) {
            mUserType = getString(R.string.emp_type)
            initDialog()
            multiMessageDialog!!.show()
            // Recipients are listed from the employee table reached through
            // ActivityDashboard.myDao. The adapter reports checked and unchecked rows back through
            // selectedUser.
            multiEmployeeMessageRecyclerAdapter = MultiEmployeeMessageRecyclerAdapter(
                this,
                ActivityDashboard.myDao!!.employeeDao().getEmployee(),
                this@ChatWIthUserActivity
                                                                                     )
            newMessageRecyclerView!!.adapter = multiEmployeeMessageRecyclerAdapter

        } else if (to == getString(R.string.ven_type)) {
            mUserType = getString(R.string.ven_type)
            initDialog()
            multiMessageDialog!!.show()
            multiVendorMessageRecyclerAdapter = MultiVendorMessageRecyclerAdapter(
                this,
                ActivityDashboard.myDao!!.shopDao().getShops(),
                this@ChatWIthUserActivity
                                                                                 )
            newMessageRecyclerView!!.adapter = multiVendorMessageRecyclerAdapter

        }
        else if(to==getString(R.string.share_ext)){
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, imageSource)
            startActivity(Intent.createChooser(shareIntent, "Share image using..."))
        }
    }

    override fun onClick(v: View) {
        // Within this class only the dialog's buttons use this listener. Send proceeds only when
        // there is an image and at least one recipient; the attach branch does nothing.
        when (v.id) {
            R.id.ic_send -> {
                if(imagesList!!.size!=0){
                    if(selectedUsersList!!.size!=0){
                        sendImageMessageToMultiFirebase(imagesList)
                    }
                }
            }
            R.id.ic_attach -> {

            }
        }
    }

    /**
     * add appends without checking for an existing entry, so the same item can be added twice.
     * Removal deletes the first element that equals obj and stops. Any other type is ignored.
     */
    override fun selectedUser(obj: Any, add: Boolean,type:String) {

        if(type==getString(R.string.emp_type)) {
            val employee = obj as EmployeesDataModel
            if (add) {
                selectedUsersList!!.add(employee)
            } else if (!add) {
                for (i in 0 until selectedUsersList!!.size) {
                    if (selectedUsersList!![i] == employee) {
                        selectedUsersList!!.removeAt(i)
                        break
                    }
                }
            }
        } else if(type==getString(R.string.ven_type)) {
            val user = obj as AllShopRecord
            if (add) {
                selectedUsersList!!.add(user)
            } else if (!add) {
                for (i in 0 until selectedUsersList!!.size) {
                    if (selectedUsersList!![i] == user) {
                        selectedUsersList!!.removeAt(i)
                        break
                    }
                }
            }
        }
    }
}
