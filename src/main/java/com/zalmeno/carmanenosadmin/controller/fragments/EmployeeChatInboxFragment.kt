/*
 * Lets the admin send one text or image message to several selected employees at once, above an
 * employee inbox list that ChatInboxManager fills and stops. onCreateView builds the inbox, then
 * the selection dialog, then the click listeners; the dialog's adapter callback keeps
 * selectedUsersList in step with the checked contacts. Text goes straight to Firebase. An image is
 * picked or captured under request code 3243, turned into a local file, and uploaded by FetchData.
 * Its links come back through EventBus to onEvent while the fragment is resumed. Each send writes
 * mirrored message entries for admin and employee in one multi-path update, then refreshes both
 * sides' ChatInbox entries.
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
import com.zalmeno.carmanenosadmin.controller.adapter.MultiEmployeeMessageRecyclerAdapter
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CameraInterface
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData
import com.zalmeno.carmanenosadmin.controller.utils.ChatInboxManager
import com.zalmeno.carmanenosadmin.controller.utils.Managers
import com.zalmeno.carmanenosadmin.controller.utils.Utils
import com.zalmeno.carmanenosadmin.model.ChatImageResponse
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel
import com.zalmeno.carmanenosadmin.view.ActivityDashboard
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EmployeeChatInboxFragment : Fragment(),CameraInterface {

    /**
     * Built in initObj with the root view and stopped in onDestroyView, so its lifetime follows
     * the fragment's view.
     */
    private var chatInboxManager: ChatInboxManager? = null

    /**
     * Created empty in initDialog and changed only by the adapter callback. Both send paths
     * iterate it and cast each item to EmployeesDataModel.
     */
    private var selectedUsersList: MutableList<Any>? = null
    private var multiEmployeeMessageRecyclerAdapter: MultiEmployeeMessageRecyclerAdapter? = null
    /**
     * Loaded from the local database in initObj. The adapter and the search filter read it, so
     * initObj must run before initDialog.
     */
    private var employeesDataModelList : List<EmployeesDataModel>? = null
    /**
     * Overwritten on every loop pass in both send paths. Together with mChatUserId and
     * chatUserName, it keeps only the last selected employee once a send finishes.
     */
    private var employeesDataModel : EmployeesDataModel? = null

    private var multiMessageDialog : AlertDialog? = null
    private var multiMessageDialogBuilder : AlertDialog.Builder? = null
    private var multiMessageDialogView : View? = null


    private var searchEmployee: SearchView? = null
    private var etMessage : EditText? = null
    private var newMessageRecyclerView : RecyclerView? = null

    //Inbox widgets
    private var fabNewMultiMessage : FloatingActionButton? = null

    //dialog widgets
    private var ivSend : ImageView? = null
    private var ivAttach : ImageView? = null


    /**
     * Filled from a string resource in initDialog and used as the admin side of every message and
     * inbox path.
     */
    private var mCurrentUserId = ""
    private var mChatUserId = ""
    private val mUserType = ""
    private val mUserGroup = ""
    private var chatUserName = ""
    private var mRootRef: DatabaseReference? = null
    private var mInboxRef: DatabaseReference? = null

    private var fetchData: FetchData? = null
    private lateinit var handlePathOz: HandlePathOz
    /**
     * Set by createImageFile before the camera starts and read in onActivityResult. It is saved
     * across recreation because the camera app can outlive this fragment's instance.
     */
    lateinit var currentPhotoPath: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_chat_inbox_emplopyees, container, false)

        try {
            // The listener field is a property initializer, so it already exists when this runs in
            // onCreateView. The order of the three init calls matters, because the dialog needs
            // the employee list loaded by initObj.
            handlePathOz = HandlePathOz(requireContext(), listener)
            savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
            initObj(root)
            initDialog()
            initListners()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return root

    }

    private fun initListners() {
        fabNewMultiMessage!!.setOnClickListener{
               multiMessageDialog!!.show()
        }

        // Both dialog buttons refuse to act until at least one contact is checked, since the send
        // paths loop over selectedUsersList.
        ivSend!!.setOnClickListener{
            if(selectedUsersList==null||selectedUsersList!!.size==0)
            {
                Toast.makeText(context, "Please select at least one contact", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val message = etMessage!!.text.toString()
            // True for any non-empty text, including whitespace alone, so only an empty field
            // reaches the else branch.
            if (message.length > 1 || message != "") {
                sendMessageToFirebase(message)
            } else {
                etMessage!!.requestFocus()
                Toast.makeText(context, "Please enter a message", Toast.LENGTH_SHORT).show()
            }
        }

        ivAttach!!.setOnClickListener{
            if(selectedUsersList==null||selectedUsersList!!.size==0)
            {
                Toast.makeText(context, "Please select at least one contact", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Managers shows the camera/gallery choice and calls back onCameraClick or
            // onGalleryClick on this fragment.
            val managers = Managers(context,this)
            managers.showCameraDialog(activity)

        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery and camera share request code 3243, so the branches below tell them apart by
        // what the result carries.
        if (requestCode == 3243 ) {
            if(data!=null && (data.data!=null || data.extras?.get("data")!=null))
            {
                // A gallery pick returns a content Uri. A camera result with no Uri but a "data"
                // extra carries an in-memory thumbnail bitmap instead.
                if(data.data==null)
                {
                    val extras = data.extras
                    // The bitmap has no file behind it, so it is written as a JPEG at quality 100
                    // into cache/images. createTempFile gives each one a unique name.
                    val bitmap = extras?.get("data") as Bitmap

                    val imagesFolder = File(requireActivity().cacheDir, "images")
                    imagesFolder.mkdirs()
                    val shareFile = File.createTempFile("SHARE_", ".jpg", imagesFolder)
                    val stream = FileOutputStream(shareFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()

                    setImage(shareFile)

                }else{
                    // The content Uri is resolved to a file path asynchronously, and the result
                    // lands in the listener below.
                    handlePathOz.getRealPath(data.data!!)
                }

            }
            else if (resultCode == Activity.RESULT_OK) {

                // Reached when the camera wrote to EXTRA_OUTPUT and returned no data. decodeFile
                // gives null for an empty or unreadable file, and then no upload happens.
                val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
                bitmap?.let {
                    setImage(File(currentPhotoPath))
                }
            }



        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading a lateinit before it is set throws, so the path is saved only after a capture
        // was started.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    /**
     * Upload only. The resulting links arrive later through onEvent, which does the Firebase send.
     */
    private fun setImage(shareFile: File) {
        fetchData = FetchData(context)
        fetchData?.uploadImages(arrayListOf(shareFile.absolutePath))
    }

    /**
     * Receives the resolved path of a gallery Uri. On failure it shows a toast, and nothing is
     * uploaded.
     */
    private val listener: HandlePathOzListener.SingleUri = object : HandlePathOzListener.SingleUri {
        override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
            if (tr != null) {
                Toast.makeText(context, "Could not read the picked image.", Toast.LENGTH_SHORT).show()
                return
            }

            val shareFile = File(pathOz.path)
            setImage(shareFile)

        }
    }





    private fun initObj(root: View) {

        fabNewMultiMessage = root.findViewById(R.id.fab_new_message)
        // The leading 1 and the emp_inbox label are passed as they stand. populateInbox starts
        // filling the inbox list inside root.
        chatInboxManager = ChatInboxManager(1,resources.getString(R.string.emp_inbox),activity,root)
        chatInboxManager!!.populateInbox()


        // Read synchronously from ActivityDashboard's database holder, which must already be set,
        // or the !! throws.
        employeesDataModelList = ActivityDashboard.myDao!!.employeeDao().getEmployee()



    }

//Dialog functions


    fun initDialog(){
        // A fresh list each time initDialog runs, so selections never carry over from an earlier
        // dialog instance.
        selectedUsersList = ArrayList()

        val inflater = LayoutInflater.from(context)
        multiMessageDialogView = inflater.inflate(R.layout.custom_new_message_dialog,null,false)
        multiMessageDialogBuilder = AlertDialog.Builder(requireContext())
        multiMessageDialogBuilder!!.setView(multiMessageDialogView)
        // Not cancelable, so the dialog closes only through iv_close or a send.
        multiMessageDialogBuilder!!.setCancelable(false)
        multiMessageDialog = multiMessageDialogBuilder!!.create()

        newMessageRecyclerView = multiMessageDialogView?.findViewById(R.id.contacts_recycler_view)
        newMessageRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The callback fires on each check change. Only items whose type equals the emp_type
        // string are tracked. Unchecking removes every equal entry, so an item added twice is
        // cleared fully.
        multiEmployeeMessageRecyclerAdapter = MultiEmployeeMessageRecyclerAdapter(context,employeesDataModelList) { obj, selected, type ->
            if(type==requireContext().resources.getString(R.string.emp_type))
            {
                val employeesDataModel= obj as EmployeesDataModel
                if(selected)
                {
                    selectedUsersList?.add(employeesDataModel)
                }
                else if (!selected){
                    selectedUsersList!!.removeAll { it == employeesDataModel }
                }
            }
        }
        newMessageRecyclerView?.adapter = multiEmployeeMessageRecyclerAdapter

        val  close = multiMessageDialogView?.findViewById<ImageView>(R.id.iv_close)
        ivAttach = multiMessageDialogView?.findViewById(R.id.ic_attach)
        ivSend= multiMessageDialogView?.findViewById(R.id.ic_send)
        etMessage = multiMessageDialogView?.findViewById(R.id.et_message)
        val progressBar = multiMessageDialogView?.findViewById<ProgressBar>(R.id.progress_bar)

        searchEmployee = multiMessageDialogView?.findViewById(R.id.search_employee)
        (searchEmployee?.findViewById<View>(R.id.search_src_text) as EditText).setHintTextColor(Color.WHITE)

        (searchEmployee?.findViewById<View>(R.id.search_src_text) as EditText).setTextColor(Color.WHITE)
        // Each keystroke re-filters the full employee list by userName, ignoring case. An empty
        // query matches everyone, so clearing the box restores the list.
        searchEmployee?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String): Boolean {
                multiEmployeeMessageRecyclerAdapter!!.refreshAdapter(
                    employeesDataModelList!!.filter { it.userName.contains(newText, ignoreCase = true) })
                return true
            }
        })

        mCurrentUserId = requireContext().resources.getString(R.string.admin_id)
        mInboxRef = FirebaseDatabase.getInstance().reference.child("ChatInbox")
        mRootRef = FirebaseDatabase.getInstance().reference

        close?.setOnClickListener{
                   multiMessageDialog?.dismiss()
        }
    }


    /**
     * Called only while registered, between onResume and onPause. The only method name handled is
     * "uploadImages", and its record is taken as the list of uploaded image links.
     */
    @Subscribe
    fun onEvent(apiResult: ApiResult<*>) {
        when (apiResult.methodName) {
            "uploadImages" -> {
                val chatImageResponse = apiResult.`object` as ChatImageResponse
                val imageLink = chatImageResponse.record

                sendImageMessageToMultiFirebase(imageLink)



            }


        }
    }

    /**
     * All messages for all selected employees are collected into one map and sent in a single
     * updateChildren, so Firebase applies them together or not at all. Inbox entries are written
     * only after that succeeds.
     */
    private fun sendImageMessageToMultiFirebase(imageLink: java.util.ArrayList<String>) {

        val context = requireContext()
        val currentTime = Utils.getLocalTime()
        val userMessageMap: MutableMap<String, Any> = HashMap()

        for(selectedUser in selectedUsersList!!)
        {
            employeesDataModel = selectedUser as EmployeesDataModel
            // The chat id is the emp_type string followed by the employee's userId. It becomes the
            // other half of both mirrored paths, messages/admin/chat and messages/chat/admin.
            mChatUserId = requireContext().resources.getString(R.string.emp_type)+employeesDataModel!!.userId
            chatUserName = employeesDataModel!!.userName
            val currentUserRef = "messages/" + mCurrentUserId + "/" + mChatUserId
            val chatUserRef = "messages/" + mChatUserId + "/" + mCurrentUserId

            // push() only makes a fresh unique key here. Nothing is written at this reference,
            // since the key is reused in the batched map.
            val userMessagePush = mRootRef!!.child("messages")
                .child(mCurrentUserId).child(mChatUserId).push()

            for(i in 0 until imageLink.size)
            {
                // One push key per employee, with the image index appended to it. Key K with two
                // links gives K0 and K1, so each image gets its own child, and the same child
                // appears on both sides.
                val pushedKey = userMessagePush.key + i
                val messageMapImage: MutableMap<String, Any> = HashMap()
                messageMapImage["message"] = imageLink[i]
                // Each image gets its own timestamp, while the inbox entries below use
                // currentTime, taken once before the loop.
                messageMapImage["time"] = Utils.getLocalTime()
                messageMapImage["from"] = mCurrentUserId
                messageMapImage["type"] = "image"
                userMessageMap["$currentUserRef/$pushedKey"] = messageMapImage
                userMessageMap["$chatUserRef/$pushedKey"] = messageMapImage
            }
        }

        // The callback runs after the write completes. It captures the context taken at the start,
        // so it does not call requireContext again later.
        mRootRef!!.updateChildren(userMessageMap) { databaseError: DatabaseError?, databaseReference: DatabaseReference? ->
            if (databaseError != null) {
                Toast.makeText(context, "Error! Try again", Toast.LENGTH_SHORT).show()
            } else {

                val sendToInboxMap: MutableMap<String, Any> = HashMap()

                for(item in selectedUsersList!!)
                {
                    employeesDataModel = item as EmployeesDataModel

                    mChatUserId = context.resources.getString(R.string.emp_type)+employeesDataModel!!.userId
                    chatUserName = employeesDataModel!!.userName

                    val userInboxMap: MutableMap<String, Any> = HashMap()

                    // The inbox preview for an image is the literal word "image", not the link.
                    userInboxMap["last_message"] = "image"
                    userInboxMap["date"] = currentTime
                    userInboxMap["name"] = mCurrentUserId
                    // Copy so the employee's entry keeps the admin name
                    sendToInboxMap[mChatUserId + "/" + mCurrentUserId] = HashMap(userInboxMap)
                    userInboxMap["name"] = chatUserName
                    sendToInboxMap[mCurrentUserId + "/" + mChatUserId] = userInboxMap
                }
                // Written relative to ChatInbox, so keys take the form employee/admin and
                // admin/employee. Only the admin's entry carries the employee's name.
                mInboxRef!!.updateChildren(sendToInboxMap)
            }
        }

        // For images, the dialog closes right away, before the Firebase write finishes. The text
        // path closes it only on success.
        multiMessageDialog!!.dismiss()

    }


    /**
     * Builds the same mirrored message paths as the image path, with a single entry per employee
     * and type "text".
     */
    private fun sendMessageToFirebase(message: String) {
        val context = requireContext()
        val currentTime = Utils.getLocalTime()
        val userMessageMap: MutableMap<String, Any> = HashMap()

        for(selectedUser in selectedUsersList!!)
        {
            employeesDataModel = selectedUser as EmployeesDataModel
            mChatUserId = requireContext().resources.getString(R.string.emp_type)+employeesDataModel!!.userId
            chatUserName = employeesDataModel!!.userName
            val currentUserRef = "messages/" + mCurrentUserId + "/" + mChatUserId
            val chatUserRef = "messages/" + mChatUserId + "/" + mCurrentUserId

            val userMessagePush = mRootRef!!.child("messages")
                .child(mCurrentUserId).child(mChatUserId).push()
            val pushedKey = userMessagePush.key

            val messageMap: MutableMap<String, Any> = HashMap()
            messageMap["message"] = message
            messageMap["time"] = currentTime
            messageMap["from"] = mCurrentUserId
            messageMap["type"] = "text"

            userMessageMap["$currentUserRef/$pushedKey"] = messageMap
            userMessageMap["$chatUserRef/$pushedKey"] = messageMap
        }
        // The input is cleared once the map is built, before the write result is known.
        etMessage!!.setText("")

        mRootRef!!.updateChildren(userMessageMap) { databaseError: DatabaseError?, databaseReference: DatabaseReference? ->
            if (databaseError != null) {
                Toast.makeText(context, "Error! Try again", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Message Sent", Toast.LENGTH_SHORT).show()

                val sendToInboxMap: MutableMap<String, Any> = HashMap()

                for(item in selectedUsersList!!)
                {
                    employeesDataModel = item as EmployeesDataModel

                    mChatUserId = context.resources.getString(R.string.emp_type)+employeesDataModel!!.userId
                    chatUserName = employeesDataModel!!.userName

                    val userInboxMap: MutableMap<String, Any> = HashMap()

                    userInboxMap["last_message"] = message
                    userInboxMap["date"] = currentTime
                    userInboxMap["name"] = mCurrentUserId
                    // Copy so the employee's entry keeps the admin name
                    sendToInboxMap[mChatUserId + "/" + mCurrentUserId] = HashMap(userInboxMap)
                    userInboxMap["name"] = chatUserName
                    sendToInboxMap[mCurrentUserId + "/" + mChatUserId] = userInboxMap
                }
                mInboxRef!!.updateChildren(sendToInboxMap)
                // Closing only on success leaves the dialog and the current selection open after
                // an error.
                multiMessageDialog!!.dismiss()
            }
        }
    }


    override fun onDestroyView() {
        // Stops the inbox before the view is torn down, matching its creation in initObj.
        chatInboxManager?.stopInbox()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Register and unregister are paired across resume and pause, so upload results posted
        // while the fragment is paused are not handled here.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()

    }

    override fun onGalleryClick(v: View?) {
        // Opens the system document picker for images. The result comes back as a content Uri
        // under code 3243.
        val myIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        myIntent.addCategory(Intent.CATEGORY_OPENABLE)
        myIntent.type = "image/*"
        myIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(myIntent, 3243)
    }

    override fun onCameraClick(v: View?) {
        dispatchTakePictureIntent()
    }

    /**
     * Launches only if a camera app resolves the intent and the target file can be created.
     * Otherwise nothing happens and no error is shown.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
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
                    // The authority string has to match a FileProvider declared for this app, or
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.zalmeno.carmanenosadmin.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // With EXTRA_OUTPUT set, the full image goes to the file, and onActivityResult
                    // reads it back through currentPhotoPath.
                    startActivityForResult(takePictureIntent, 3243)
                }
            }
        }
    }

    /**
     * Creates the file in the app's external Pictures directory. The timestamp prefix plus
     * createTempFile's random suffix keeps names unique even within one second. It also records
     * the path as a side effect.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Keep the path so the camera result can be loaded later
            currentPhotoPath = absolutePath
        }
    }


}
