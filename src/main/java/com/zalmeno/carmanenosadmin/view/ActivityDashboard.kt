/*
 * Dashboard screen for the admin app: a navigation drawer, a grid of report figures and a grid of
 * brand logos. onCreate binds the layout, then initObj reads the user's group from shared
 * preferences, builds the Firebase user key, rebuilds the shared Room database, starts several
 * FetchData requests and asks for location and camera permissions. Responses are handled in
 * onEvent when ApiResult events arrive over EventBus, which this activity only listens to between
 * onResume and onPause. Drawer clicks go through onClick, which either starts another activity or
 * puts a fragment into frag_container while hiding the report view; back and home remove those
 * fragments and show the reports again.
 */
package com.zalmeno.carmanenosadmin.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import com.zalmeno.carmanenosadmin.MyApplication
import com.zalmeno.carmanenosadmin.R
import com.zalmeno.carmanenosadmin.controller.adapter.BrandLogoAdapter
import com.zalmeno.carmanenosadmin.controller.adapter.DashboardReportsAdapter
import com.zalmeno.carmanenosadmin.controller.dialogs.AddBrands
import com.zalmeno.carmanenosadmin.controller.fragments.AddVendorCategoryFragment
import com.zalmeno.carmanenosadmin.controller.fragments.BrandComponentsFragment
import com.zalmeno.carmanenosadmin.controller.fragments.CompleteItemsFragment
import com.zalmeno.carmanenosadmin.controller.fragments.EmployeesListFragment
import com.zalmeno.carmanenosadmin.controller.fragments.ShopsDetailedFragment
import com.zalmeno.carmanenosadmin.controller.myDao.MyDao
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData
import com.zalmeno.carmanenosadmin.controller.utils.MyDialog
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper
import com.zalmeno.carmanenosadmin.databinding.ActivityDashboardBinding
import com.zalmeno.carmanenosadmin.databinding.DatePickerDialogViewBinding
import com.zalmeno.carmanenosadmin.model.AllShopResponse
import com.zalmeno.carmanenosadmin.model.BaseModel
import com.zalmeno.carmanenosadmin.model.BrandResponseModel
import com.zalmeno.carmanenosadmin.model.DashboardReportsApiResponse
import com.zalmeno.carmanenosadmin.model.DashboardReportsModel
import com.zalmeno.carmanenosadmin.model.GetEmployeesApiResponse
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.iid.FirebaseInstanceId
import com.irozon.sneaker.Sneaker
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements View.OnClickListener so that every drawer item can share one handler through
 * this::onClick.
 */
class ActivityDashboard : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before anything else runs; every later access uses !!, so no view code may
     * run before setContentView.
     */
    private var activityDashboardBinding: ActivityDashboardBinding? = null
    private val TAG = "DEBUG_TAG"
    /**
     * Starts as an application-context instance in initObj and is replaced by an activity-context
     * instance each time a date is confirmed in the calendar dialog.
     */
    private var fetchData: FetchData? = null
    /**
     * Created in initObj and reused by every calendar click, which gives it a fresh date picker
     * view each time.
     */
    private var myDialog: MyDialog? = null

    /**
     * Kept as a field so that onActivityResult can forward results to the instance last shown; the
     * nav_brands click replaces it with a new one.
     */
    var addBrands: AddBrands = AddBrands()

    // multiple permission launcher
    private lateinit var requestMultiplePermissionsContract: ActivityResultContracts.RequestMultiplePermissions
    /**
     * Must be registered in initObj during onCreate, because an activity result launcher has to be
     * registered before the activity is started.
     */
    private lateinit var multiplePermissionActivityResultLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Checked together by hasPermissions and requested together, both at start and again when the
     * permission callback asks once more.
     */
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
        , Manifest.permission.CAMERA
    )

    /**
     * Filled from shared preferences in initObj; the values "1", "3" and "4" choose how mUserId is
     * built.
     */
    private var mUserGroup: String = ""
    /**
     * Firebase key under Users: group 3 gives emp_type plus the user id, group 4 gives ven_type
     * plus the user id, group 1 gives admin_id, and any other group leaves it empty.
     */
    private var mUserId: String = ""
    private var mUsersDBRef: DatabaseReference? = null


    companion object {
        @JvmField
        var strId: String? = null
        @JvmField
        var myDao: MyDao? = null
        /**
         * Time of the last back press that reached the exit check, in milliseconds; it is static,
         * so it stays the same when the activity is recreated.
         */
        private var back_pressed: Long = 0
    }

    /**
     * Order matters: initObj writes to bound views and reads the Paper book, so binding and
     * Paper.init come first, and UpdateDeviceToken needs the mUsersDBRef and mUserId that initObj
     * sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        Paper.init(this)
        initObj()
        initListeners()
        UpdateDeviceToken()
    }

    private fun initListeners() {

        activityDashboardBinding!!.navigationDrawer.ivProfile.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        // Menu icon toggles the drawer from the start edge.
        activityDashboardBinding!!.mainLayout.ivMenu.setOnClickListener {
            if (activityDashboardBinding!!.drawerLayout.isDrawerOpen(GravityCompat.START))
                activityDashboardBinding!!.drawerLayout.closeDrawer(GravityCompat.START)
            else
                activityDashboardBinding!!.drawerLayout.openDrawer(GravityCompat.START)
        }

        activityDashboardBinding!!.navigationDrawer.navHome.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navAddItems.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navBrandComponents.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navVenCat.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navShopsDetails.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navEmployeesList.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navChat.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navEmpReports.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navVenReports.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navLogout.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navAddUsers.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navAddItems.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.navBrands.setOnClickListener(this::onClick)
        activityDashboardBinding!!.navigationDrawer.allItems.setOnClickListener(this::onClick)

        // Reload asks again for today's report (empty date, as in the first load) with the current
        // fetchData, and hides the grid until onEvent handles the response.
        activityDashboardBinding!!.mainLayout.ivReload.setOnClickListener {
            fetchData!!.getDashboardReport(
                SharedPrefHelper.readString(
                    this,
                    resources.getString(R.string.user_group)
                ),
                SharedPrefHelper.readString(this, resources.getString(R.string.user_id)),
                ""
            )

            activityDashboardBinding!!.mainLayout.dashboardReportView.visibility = View.GONE
            activityDashboardBinding!!.mainLayout.loadingAnimation.setAnimation("loading.json")
            activityDashboardBinding!!.mainLayout.loadingAnimation.playAnimation()
        }

        activityDashboardBinding!!.mainLayout.tvCalender.setOnClickListener {

            // A new picker view is inflated on every tap, so no earlier selection carries over.
            val datePickerDialogViewBinding: DatePickerDialogViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.date_picker_dialog_view,
                    null,
                    false
                )

            myDialog!!.setView(datePickerDialogViewBinding.root)
            myDialog!!.showDialog()

            // Limits the picker to today or earlier, so no future date can be sent.
            datePickerDialogViewBinding.datePicker.maxDate = System.currentTimeMillis()

            datePickerDialogViewBinding.btnOk.setOnClickListener {

                activityDashboardBinding!!.mainLayout.dashboardReportView.visibility = View.GONE

                val selectedDay = datePickerDialogViewBinding.datePicker.dayOfMonth
                val selectedMonth = datePickerDialogViewBinding.datePicker.month
                val selectedYear = datePickerDialogViewBinding.datePicker.year

                // DatePicker months start at zero, hence the +1; a month of 0 and a day of 7 give
                // the suffix "-1-7", with no zero padding.
                val selectedDate = selectedYear.toString() + "-" + (selectedMonth + 1) + "-" + selectedDay

                fetchData = FetchData(this)
                fetchData?.getDashboardReport(
                    SharedPrefHelper.readString(
                        this,
                        resources.getString(R.string.user_group)
                    ),
                    SharedPrefHelper.readString(this, resources.getString(R.string.user_id)),
                    selectedDate
                )

                // The dialog closes right after the request is started, and the loading animation
                // shows until onEvent runs.
                myDialog!!.dismissDialog()

                activityDashboardBinding!!.mainLayout.loadingAnimation.setAnimation("loading.json")
                activityDashboardBinding!!.mainLayout.loadingAnimation.playAnimation()
            }
        }
    }


    /**
     * Runs once from onCreate; it sets up all shared state and starts the first network requests,
     * whose results reach onEvent in any order.
     */
    private fun initObj() {
        mUserGroup = SharedPrefHelper.readString(this, getString(R.string.user_group))

        requestMultiplePermissionsContract = ActivityResultContracts.RequestMultiplePermissions()
        multiplePermissionActivityResultLauncher = registerForActivityResult(
            requestMultiplePermissionsContract
        ) { grantResults ->
            // asked again only while the system still shows the request (not after "don't ask again")
            if (grantResults.containsValue(false) && grantResults.keys.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                // Asks again for all three permissions, including any already granted, while the
                // callback still finds a denied one with a rationale.
                multiplePermissionActivityResultLauncher.launch(PERMISSIONS)
            }
        }

        if (mUserGroup == "3")
            mUserId = getString(R.string.emp_type) + SharedPrefHelper.readString(
                this,
                getString(R.string.user_id)
            )
        else if (mUserGroup == "4")
            mUserId = getString(R.string.ven_type) + SharedPrefHelper.readString(
                this,
                getString(R.string.user_id)
            )
        else if (mUserGroup == "1")
            mUserId = getString(R.string.admin_id)

        // init nav drawer items
        activityDashboardBinding!!.navigationDrawer.navHeaderTitle.text =
            SharedPrefHelper.readString(this, resources.getString(R.string.user_name))
        activityDashboardBinding!!.navigationDrawer.navHeaderSubtitle.text =
            SharedPrefHelper.readString(this, resources.getString(R.string.user_email))
        myDialog = MyDialog(this)
        // Every write in UpdateDeviceToken is made below this "Users" node.
        mUsersDBRef = FirebaseDatabase.getInstance().reference.child("Users")

        // Must follow the header setup and data binding because it changes the visibility of
        // drawer views.
        updateNavigationDrawerItems()

        // The previous database instance held in the companion field is closed before a new one is
        // built, so recreating the activity leaves only one open; allowMainThreadQueries lets
        // onEvent call the DAOs directly on whatever thread delivers the event.
        myDao?.close()
        myDao =
            Room.databaseBuilder(this, MyDao::class.java, "mSparesDatabase")
                .allowMainThreadQueries().build()

        // Four requests start here, and each one is matched in onEvent by method name.
        fetchData = FetchData(this.applicationContext)
        fetchData?.getDashboardReport(
            SharedPrefHelper.readString(this, resources.getString(R.string.user_group)),
            SharedPrefHelper.readString(this, resources.getString(R.string.user_id)),
            ""
        )
        fetchData?.getBrands()
        fetchData?.getEmployees()
        fetchData?.getDetailedShops()
        // Safe to call only after the launcher has been registered above.
        askPermissions()
    }

    private fun askPermissions() {
        if (!hasPermissions(PERMISSIONS)) {
            multiplePermissionActivityResultLauncher.launch(PERMISSIONS)
        }
    }

    /**
     * A null array counts as not granted and an empty array as granted; the loop stops at the
     * first permission that is missing.
     */
    private fun hasPermissions(permissions: Array<String>?): Boolean {
        if (permissions != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("PERMISSIONS", "Permission is not granted: $permission")
                    return false
                }
                Log.d("PERMISSIONS", "Permission already granted: $permission")
            }
            return true
        }
        return false
    }


    /**
     * Reads the permission keys stored with Paper; if none are stored, nothing changes and the
     * layout's own visibility stays, including the group-specific report items below.
     */
    private fun updateNavigationDrawerItems() {
        val myPermissionList: List<String>? =
            Paper.book().read(resources.getString(R.string.permission_list))

        myPermissionList?.also {
            // Brand components, shops and employees are hidden when their key is missing, while
            // add users, add items and vendor category are only ever made visible.
            if (!myPermissionList.contains("brand_components"))
                activityDashboardBinding!!.navigationDrawer.navBrandComponents.visibility =
                    View.GONE

            if (!myPermissionList.contains("shops"))
                activityDashboardBinding!!.navigationDrawer.navShopsDetails.visibility = View.GONE

            if (!myPermissionList.contains("employees"))
                activityDashboardBinding!!.navigationDrawer.navEmployeesList.visibility = View.GONE

            if (myPermissionList.contains("add_employees") ||
                myPermissionList.contains("add_shops")
            ) {
                activityDashboardBinding!!.navigationDrawer.navAddUsers.visibility = View.VISIBLE
                if (SharedPrefHelper.readString(this, getString(R.string.user_group)) == "3")
                    activityDashboardBinding!!.navigationDrawer.tvAddUsers.text = "Add Vendor"
            }

            if (!myPermissionList.contains("chat_inbox"))
                // Only cleared here and set to true again at logout; the nav_chat click reads it
                // to pick the chat screen.
                MyApplication.IS_CHATINBOX_ALLOWED = false

            if (myPermissionList.contains("add_items"))
                activityDashboardBinding!!.navigationDrawer.navAddItems.visibility = View.VISIBLE

            if (myPermissionList.contains("add_vendor_type"))
                activityDashboardBinding!!.navigationDrawer.navVenCat.visibility = View.VISIBLE

            // Group 3 loses vendor reports and group 4 loses employee reports, and each one's
            // remaining report item is renamed to "My Progress".
            if (SharedPrefHelper.readString(this, resources.getString(R.string.user_group)) == "3") {
                activityDashboardBinding!!.navigationDrawer.navVenReports.visibility = View.GONE
                activityDashboardBinding!!.navigationDrawer.tvEmpReports.text = "My Progress"
            }

            if (SharedPrefHelper.readString(this, resources.getString(R.string.user_group)) == "4") {
                activityDashboardBinding!!.navigationDrawer.navEmpReports.visibility = View.GONE
                activityDashboardBinding!!.navigationDrawer.tvVenReports.text = "My Progress"
            }
        }
    }

    private fun UpdateDeviceToken() {
        // update device token with userId to firebase
        val deviceToken = FirebaseInstanceId.getInstance().token
        Log.d(TAG, "UpdateDeviceToken: $deviceToken")

        // Writes the token, the key itself and the display name under Users/mUserId, so the node's
        // key is also stored in its user_id field.
        mUsersDBRef!!.child(mUserId).child("device_token").setValue(deviceToken)
        mUsersDBRef!!.child(mUserId).child("user_id").setValue(mUserId)
        mUsersDBRef!!.child(mUserId)
            .child("name")
            .setValue(SharedPrefHelper.readString(this, getString(R.string.user_name)))
            .addOnCompleteListener { task -> task.exception }

        // When opened from a push notification, a user whose stored id equals admin_id goes to the
        // chat inbox; anyone else goes to the single-chat screen.
        if (intent.hasExtra("user_id_from_push_notify")) {
            if (SharedPrefHelper.readString(this, getString(R.string.user_id)) == getString(R.string.admin_id))
                startActivity(Intent(this, ChatInboxTabbedActivity::class.java))
            else
                startActivity(Intent(this, ChatWIthUserActivity::class.java))
        }
    }


    /**
     * Skips an instance that is already attached, or else replaces whatever is in frag_container;
     * nothing is added to the back stack, so onBackPressed removes fragments itself. The name
     * argument is not used.
     */
    private fun launchFragment(fragment: Fragment, name: String) {
        if (fragment.isAdded)
            return

        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.frag_container, fragment)
        ft.commit()
    }

    /**
     * Order of handling: remove any shown fragments and restore the reports, or else close an open
     * drawer, or else pop the back stack, or else exit only on a second press.
     */
    override fun onBackPressed() {

        if (supportFragmentManager.fragments.size > 0) {
            activityDashboardBinding!!.mainLayout.dashboardReportView.visibility = View.VISIBLE
            activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.VISIBLE

            for (fragment in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            return
        }


        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START)
        else if (supportFragmentManager.backStackEntryCount != 0)
            supportFragmentManager.popBackStack()
        else {
            // A press at time t stores t; a second press at t+2000 passes because t+3000 is later
            // than t+2000, while one at t+4000 shows the toast again and starts a new window.
            if (back_pressed + 3000 > System.currentTimeMillis()) super.onBackPressed()
            else Toast.makeText(baseContext, "Press once again to exit!", Toast.LENGTH_SHORT)
                .show()
            back_pressed = System.currentTimeMillis()
        }
    }


    /**
     * Hides the loading animation and shows the reports list for every event, even ones unrelated
     * to reports, before the null check below.
     */
    @Subscribe
    fun onEvent(apiResult: ApiResult<*>) {

        activityDashboardBinding!!.mainLayout.loadingAnimation.visibility = View.GONE
        activityDashboardBinding!!.mainLayout.rvReports.visibility = View.VISIBLE

        // A null result ends handling here, so neither a report nor a cache update happens for it.
        if (apiResult.getObject() == null) {
            Log.d(TAG, "onEvent: null")
            return
        }


        if (apiResult.getMethodName() == "getDashboardReport") {
            val response: DashboardReportsApiResponse =
                apiResult.getObject() as DashboardReportsApiResponse

            // Only code 200 is used; each map entry becomes one tile, shown two per row, and an
            // empty map leaves the report view hidden.
            if (response.code == 200) {

                val dashboardReportsModelList: ArrayList<DashboardReportsModel> =
                    ArrayList<DashboardReportsModel>()
                for ((key, value) in response.getRecordMap()) {
                    val reportName: String = key
                    val stats: String = value
                    val dashboardReportsModel = DashboardReportsModel()
                    dashboardReportsModel.reportName = reportName
                    dashboardReportsModel.stats = stats
                    dashboardReportsModelList.add(dashboardReportsModel)
                }
                if (dashboardReportsModelList.size > 0) {
                    activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                        View.VISIBLE
                    val adapter = DashboardReportsAdapter(
                        this,
                        dashboardReportsModelList
                    )
                    activityDashboardBinding!!.mainLayout.rvReports.layoutManager =
                        GridLayoutManager(this, 2)
                    activityDashboardBinding!!.mainLayout.rvReports.adapter = adapter
                    activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                        View.VISIBLE
                }

            }


        } else if (apiResult.getMethodName() == "getEmployeesList") {

            val getEmployeesApiResponse: GetEmployeesApiResponse =
                apiResult.getObject() as GetEmployeesApiResponse

            // An empty list leaves the cached employees as they are; otherwise the table ends up
            // holding exactly the new list, with old rows deleted first when any exist.
            if (getEmployeesApiResponse.getEmployeesDataModels().size > 0) {

                if (myDao!!.employeeDao().getEmployee().isEmpty()) {
                    myDao!!.employeeDao()
                        .insertEmployee(getEmployeesApiResponse.getEmployeesDataModels())
                } else {
                    myDao!!.employeeDao().delEmployees()
                    myDao!!.employeeDao()
                        .insertEmployee(getEmployeesApiResponse.getEmployeesDataModels())
                }
            }

        } else if (apiResult.getMethodName() == "getDetailedShops") {

            val response: AllShopResponse = apiResult.getObject() as AllShopResponse

            // The shop cache is replaced the same way: an empty list keeps the old rows, and
            // anything else becomes the only content.
            if (response.getAllShopRecords().size > 0) {

                if (myDao!!.shopDao().getShops().isEmpty())
                    myDao!!.shopDao().insertShops(response.getAllShopRecords())
                else {
                    myDao!!.shopDao().delShops()
                    myDao!!.shopDao().insertShops(response.getAllShopRecords())
                }
            }
        } else if (apiResult.getMethodName() == "addNewBrand") {
            val response = apiResult.getObject() as BaseModel
            // On success, a two-second notice is shown and brands are fetched again, so the logo
            // grid refreshes through the getBrands branch.
            if (response.code == 200) {
                Sneaker.with(this)
                    .setDuration(2000)
                    .setMessage("New brand added")
                    .autoHide(true)
                    .sneakSuccess()

                fetchData?.getBrands()

            }
        } else if (apiResult.getMethodName() == "getBrands") {
            val brands = (apiResult.getObject() as BrandResponseModel).arrayList
            activityDashboardBinding!!.mainLayout.gvBrands.adapter = BrandLogoAdapter(this, brands)
            // A tile click stores the brand id in the static strId before starting
            // BrandItemsTabbedActivity, so that screen can read which brand was chosen.
            activityDashboardBinding!!.mainLayout.gvBrands.setOnItemClickListener { _, _, position, _ ->
                strId = brands[position].id
                startActivity(Intent(this, BrandItemsTabbedActivity::class.java))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // From here until onResume this activity receives no events, so responses that arrive
        // while another screen is in front are not handled here.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // Registers before super.onResume so that events are received as soon as the screen is
        // back in front.
        EventBus.getDefault().register(this)
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is passed to the AddBrands instance last shown,
        // which must tell its own requests apart.
        addBrands.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Each branch falls through to the drawer close at the end, including logout after finish.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Brands, items, shops, brand components, employees and vendor categories all hide the
            // report view and calendar first, because their content covers the main area.
            R.id.nav_brands -> {
                activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                    View.GONE
                activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.GONE
                addBrands = AddBrands()
                addBrands.show(supportFragmentManager, "Brands")
            }

            R.id.all_items -> {
                activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                    View.GONE
                activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.GONE
                launchFragment(CompleteItemsFragment(), "Items")
            }

            // Does the same as the first step of onBackPressed: removes every shown fragment and
            // shows the reports and calendar again.
            R.id.nav_home -> {
                if (supportFragmentManager.fragments.size > 0) {
                    activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                        View.VISIBLE
                    activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.VISIBLE

                    for (fragment in supportFragmentManager.fragments) {
                        supportFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }
            }

            R.id.nav_add_items -> startActivity(Intent(this, AddProductActivity1::class.java))

            R.id.nav_add_users -> startActivity(Intent(this, AddUserActivity1::class.java))

            R.id.nav_shops_details -> {
                activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                    View.GONE
                activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.GONE
                launchFragment(ShopsDetailedFragment(), "Details of Shops")
            }

            R.id.nav_brand_components -> {
                activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                    View.GONE
                activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.GONE
                launchFragment(BrandComponentsFragment(), "Part Categories")
            }


            R.id.nav_employees_list -> {
                activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                    View.GONE
                activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.GONE
                launchFragment(EmployeesListFragment(), "User's List")
            }

            R.id.nav_chat -> {
                if (MyApplication.IS_CHATINBOX_ALLOWED)
                    // Users allowed the inbox see all chats; the others go to a single chat, which
                    // receives their user group as an extra.
                    startActivity(Intent(this, ChatInboxTabbedActivity::class.java))
                else
                    startActivity(
                        Intent(
                            this,
                            ChatWIthUserActivity::class.java
                        ).putExtra(
                            getString(R.string.user_group),
                            SharedPrefHelper.readString(this, getString(R.string.user_group))
                        )
                    )
            }

            R.id.nav_emp_reports -> startActivity(
                Intent(
                    this,
                    EmployeesReportsActivity::class.java
                )
            )

            R.id.nav_ven_reports -> startActivity(
                Intent(this, VendorReportsActivity::class.java)
            )


            R.id.nav_ven_cat -> {
                activityDashboardBinding!!.mainLayout.dashboardReportView.visibility =
                    View.GONE
                activityDashboardBinding!!.mainLayout.tvCalender.visibility = View.GONE
                launchFragment(AddVendorCategoryFragment(), "Vendor Categories")
            }

            R.id.nav_logout -> {
                // Resets the chat flag so the next login starts from the default before
                // updateNavigationDrawerItems applies its permissions, then clears all stored
                // preferences.
                MyApplication.IS_CHATINBOX_ALLOWED = true
                SharedPrefHelper.clearAll(this)
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
        activityDashboardBinding!!.drawerLayout.closeDrawer(GravityCompat.START)
    }


}
