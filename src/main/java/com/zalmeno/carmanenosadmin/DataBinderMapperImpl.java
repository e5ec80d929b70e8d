/*
 * Turns Android layout resource ids and view tags into binding objects for the data binding
 * library. A layout id reaches getDataBinder and is narrowed through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local number from 1 to 30. A switch on that number checks the root view's tag and then
 * constructs the matching BindingImpl class. getLayoutId goes the other way, from a tag string to
 * the layout id, through InnerLayoutIdLookup, and convertBrIdToString maps small integer ids to
 * property names through InnerBrLookup. All tables are static and filled once at class
 * initialization, and instances hold no state of their own.
 */
package com.zalmeno.carmanenosadmin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.databinding.ActivityAddProduct1BindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityAddProduct2BindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityChatInboxTabbedBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityChatWithUserBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityDashboardBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityEmployeesReportsBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityGroupChatBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityItemDetailsBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityProfileBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ActivityVendorReportsBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.AddGroupFilterDialogViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.AddVenCatViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.AppBarActivityDashboardBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ChangePasswordDialogViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.CustomAddProductDialogsViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.CustomEmployeesRecyclerViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.CustomSelectedUsersListBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.DashboardCustomViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.DatePickerDialogViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.DetailedShopsRecyclerviewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.FragmentCreateChatGroupBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.FragmentEditEmployeeBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.FragmentEditShopBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.FragmentReportDetailsBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.GroupChatDialogsViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ItemsReportDetailsViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.NavDrawerLayoutBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.ReportsCustomViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.UsersListDialogViewBindingImpl;
import com.zalmeno.carmanenosadmin.databinding.VendorReportDetailsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings of this app's
 * layouts. Every lookup it answers is limited to the thirty layouts registered in the tables
 * below, and collectDependencies names one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 30. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unregistered
   * layout. A new layout needs an unused number here, a put in the static block, a case in the
   * switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCT1 = 1;

  private static final int LAYOUT_ACTIVITYADDPRODUCT2 = 2;

  private static final int LAYOUT_ACTIVITYCHATINBOXTABBED = 3;

  private static final int LAYOUT_ACTIVITYCHATWITHUSER = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYEMPLOYEESREPORTS = 6;

  private static final int LAYOUT_ACTIVITYGROUPCHAT = 7;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYVENDORREPORTS = 10;

  private static final int LAYOUT_ADDGROUPFILTERDIALOGVIEW = 11;

  private static final int LAYOUT_ADDVENCATVIEW = 12;

  private static final int LAYOUT_APPBARACTIVITYDASHBOARD = 13;

  private static final int LAYOUT_CHANGEPASSWORDDIALOGVIEW = 14;

  private static final int LAYOUT_CUSTOMADDPRODUCTDIALOGSVIEW = 15;

  private static final int LAYOUT_CUSTOMEMPLOYEESRECYCLERVIEW = 16;

  private static final int LAYOUT_CUSTOMSELECTEDUSERSLIST = 17;

  private static final int LAYOUT_DASHBOARDCUSTOMVIEW = 18;

  private static final int LAYOUT_DATEPICKERDIALOGVIEW = 19;

  private static final int LAYOUT_DETAILEDSHOPSRECYCLERVIEW = 20;

  private static final int LAYOUT_FRAGMENTCREATECHATGROUP = 21;

  private static final int LAYOUT_FRAGMENTEDITEMPLOYEE = 22;

  private static final int LAYOUT_FRAGMENTEDITSHOP = 23;

  private static final int LAYOUT_FRAGMENTREPORTDETAILS = 24;

  private static final int LAYOUT_GROUPCHATDIALOGSVIEW = 25;

  private static final int LAYOUT_ITEMSREPORTDETAILSVIEW = 26;

  private static final int LAYOUT_NAVDRAWERLAYOUT = 27;

  private static final int LAYOUT_REPORTSCUSTOMVIEW = 28;

  private static final int LAYOUT_USERSLISTDIALOGVIEW = 29;

  /**
   * This is the highest local number, and it equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup; both tables still grow if more entries are
   * added.
   */
  private static final int LAYOUT_VENDORREPORTDETAILSVIEW = 30;

  /**
   * Keyed by resource ids from R.layout and valued by the local numbers above, so the switch in
   * getDataBinder works on small dense numbers instead of the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one R.layout id with its constant. A layout missing from this block yields 0
    // on lookup, and getDataBinder then returns null even if a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_add_product1, LAYOUT_ACTIVITYADDPRODUCT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_add_product2, LAYOUT_ACTIVITYADDPRODUCT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_chat_inbox_tabbed, LAYOUT_ACTIVITYCHATINBOXTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_chat_with_user, LAYOUT_ACTIVITYCHATWITHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_employees_reports, LAYOUT_ACTIVITYEMPLOYEESREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.activity_vendor_reports, LAYOUT_ACTIVITYVENDORREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.add_group_filter_dialog_view, LAYOUT_ADDGROUPFILTERDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.add_ven_cat_view, LAYOUT_ADDVENCATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.app_bar_activity_dashboard, LAYOUT_APPBARACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.change_password_dialog_view, LAYOUT_CHANGEPASSWORDDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.custom_add_product_dialogs_view, LAYOUT_CUSTOMADDPRODUCTDIALOGSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.custom_employees_recycler_view, LAYOUT_CUSTOMEMPLOYEESRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.custom_selected_users_list, LAYOUT_CUSTOMSELECTEDUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.dashboard_custom_view, LAYOUT_DASHBOARDCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.date_picker_dialog_view, LAYOUT_DATEPICKERDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.detailed_shops_recyclerview, LAYOUT_DETAILEDSHOPSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.fragment_create_chat_group, LAYOUT_FRAGMENTCREATECHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.fragment_edit_employee, LAYOUT_FRAGMENTEDITEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.fragment_edit_shop, LAYOUT_FRAGMENTEDITSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.fragment_report_details, LAYOUT_FRAGMENTREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.group_chat_dialogs_view, LAYOUT_GROUPCHATDIALOGSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.items_report_details_view, LAYOUT_ITEMSREPORTDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.nav_drawer_layout, LAYOUT_NAVDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.reports_custom_view, LAYOUT_REPORTSCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.users_list_dialog_view, LAYOUT_USERSLISTDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.carmanenosadmin.R.layout.vendor_report_details_view, LAYOUT_VENDORREPORTDETAILSVIEW);
  }

  /**
   * Builds the binding for a single root view. The result depends on three checks in order:
   * whether layoutId is registered, whether the view carries any tag, and whether that tag equals
   * the expected string for the layout. Unregistered layouts yield null without touching the view.
   * Registered ones either return a new binding instance on every call or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutId = R.layout.activity_profile gives 9 (LAYOUT_ACTIVITYPROFILE), while
    // any id never put in the table, such as a platform layout, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag checks, so for any other layout the view is never
    // read.
    if(localizedLayoutId > 0) {
      // Read once here and reused by every case below.
      final Object tag = view.getTag();
      // A missing tag on a registered layout throws instead of returning null, so the caller
      // cannot mistake it for an unregistered layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern. It compares the tag with "layout/<name>_0", constructs
      // the matching BindingImpl on success, and otherwise throws IllegalArgumentException naming
      // the layout and the received tag. No case falls through, because every branch returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPRODUCT1: {
          // Because equals is called on the string constant, a tag of any other type fails the
          // test. So does a string with another suffix, such as "layout/activity_add_product1_1".
          if ("layout/activity_add_product1_0".equals(tag)) {
            return new ActivityAddProduct1BindingImpl(component, view);
          }
          // The message carries the tag received. For example, a view tagged
          // "layout/activity_add_product2_0" passed with this layout id ends in "Received:
          // layout/activity_add_product2_0".
          throw new IllegalArgumentException("The tag for activity_add_product1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCT2: {
          if ("layout/activity_add_product2_0".equals(tag)) {
            return new ActivityAddProduct2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_product2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATINBOXTABBED: {
          if ("layout/activity_chat_inbox_tabbed_0".equals(tag)) {
            return new ActivityChatInboxTabbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_inbox_tabbed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATWITHUSER: {
          if ("layout/activity_chat_with_user_0".equals(tag)) {
            return new ActivityChatWithUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_with_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEESREPORTS: {
          if ("layout/activity_employees_reports_0".equals(tag)) {
            return new ActivityEmployeesReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employees_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHAT: {
          if ("layout/activity_group_chat_0".equals(tag)) {
            return new ActivityGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAILS: {
          if ("layout/activity_item_details_0".equals(tag)) {
            return new ActivityItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
        }
        // Worked case: localizedLayoutId 9 lands here. A tag of "layout/activity_profile_0"
        // returns a fresh ActivityProfileBindingImpl, while any other non-null tag throws.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORREPORTS: {
          if ("layout/activity_vendor_reports_0".equals(tag)) {
            return new ActivityVendorReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDGROUPFILTERDIALOGVIEW: {
          if ("layout/add_group_filter_dialog_view_0".equals(tag)) {
            return new AddGroupFilterDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_group_filter_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDVENCATVIEW: {
          if ("layout/add_ven_cat_view_0".equals(tag)) {
            return new AddVenCatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_ven_cat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACTIVITYDASHBOARD: {
          if ("layout/app_bar_activity_dashboard_0".equals(tag)) {
            return new AppBarActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDDIALOGVIEW: {
          if ("layout/change_password_dialog_view_0".equals(tag)) {
            return new ChangePasswordDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMADDPRODUCTDIALOGSVIEW: {
          if ("layout/custom_add_product_dialogs_view_0".equals(tag)) {
            return new CustomAddProductDialogsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_add_product_dialogs_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEMPLOYEESRECYCLERVIEW: {
          if ("layout/custom_employees_recycler_view_0".equals(tag)) {
            return new CustomEmployeesRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_employees_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSELECTEDUSERSLIST: {
          if ("layout/custom_selected_users_list_0".equals(tag)) {
            return new CustomSelectedUsersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_selected_users_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCUSTOMVIEW: {
          if ("layout/dashboard_custom_view_0".equals(tag)) {
            return new DashboardCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERDIALOGVIEW: {
          if ("layout/date_picker_dialog_view_0".equals(tag)) {
            return new DatePickerDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDSHOPSRECYCLERVIEW: {
          if ("layout/detailed_shops_recyclerview_0".equals(tag)) {
            return new DetailedShopsRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_shops_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHATGROUP: {
          if ("layout/fragment_create_chat_group_0".equals(tag)) {
            return new FragmentCreateChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITEMPLOYEE: {
          if ("layout/fragment_edit_employee_0".equals(tag)) {
            return new FragmentEditEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSHOP: {
          if ("layout/fragment_edit_shop_0".equals(tag)) {
            return new FragmentEditShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTDETAILS: {
          if ("layout/fragment_report_details_0".equals(tag)) {
            return new FragmentReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATDIALOGSVIEW: {
          if ("layout/group_chat_dialogs_view_0".equals(tag)) {
            return new GroupChatDialogsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_dialogs_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSREPORTDETAILSVIEW: {
          if ("layout/items_report_details_view_0".equals(tag)) {
            return new ItemsReportDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_report_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERLAYOUT: {
          if ("layout/nav_drawer_layout_0".equals(tag)) {
            return new NavDrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTSCUSTOMVIEW: {
          if ("layout/reports_custom_view_0".equals(tag)) {
            return new ReportsCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reports_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSLISTDIALOGVIEW: {
          if ("layout/users_list_dialog_view_0".equals(tag)) {
            return new UsersListDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for users_list_dialog_view is invalid. Received: " + tag);
        }
        // This is the last case, local number 30. A number outside 1 to 30 cannot reach the
        // switch, because only the constants above are ever stored in the lookup.
        case  LAYOUT_VENDORREPORTDETAILSVIEW: {
          if ("layout/vendor_report_details_view_0".equals(tag)) {
            return new VendorReportDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vendor_report_details_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // registered case returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is given as several views. Null or empty arrays give null
   * before any lookup, and registered layouts still require a tag on the first view. Every
   * remaining path returns null, because the switch below lists no layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every registered layout whose first view has a tag leaves this switch and
      // reaches the final null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, the reverse of getDataBinder's tag check. Null
   * and unknown tags give 0, matching the "not registered" meaning that 0 has in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_edit_shop_0" returns R.layout.fragment_edit_shop, while
    // "layout/fragment_edit_shop_1" is absent and returns 0. Reading sKeys here is what first
    // initializes InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered under localId; for example, 3 gives "itemsDataModel". Ids
   * outside 0 to 4 give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult. Here there is exactly one, a new instance of the library's
   * base-adapters mapper, built afresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the five id-to-name pairs. As a nested class, its table is built the first time
   * convertBrIdToString reads sKeys, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is reserved for "_all", and ids 1 to 4 follow the property names in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "allShopRecord");
      sKeys.put(2, "employeesDataModel");
      sKeys.put(3, "itemsDataModel");
      sKeys.put(4, "profileData");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, which is likewise initialized only on first access to
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key here must equal, character for character, the string that the matching case in
      // getDataBinder compares against. Otherwise getLayoutId and getDataBinder disagree about
      // which tag belongs to which layout.
      sKeys.put("layout/activity_add_product1_0", com.zalmeno.carmanenosadmin.R.layout.activity_add_product1);
      sKeys.put("layout/activity_add_product2_0", com.zalmeno.carmanenosadmin.R.layout.activity_add_product2);
      sKeys.put("layout/activity_chat_inbox_tabbed_0", com.zalmeno.carmanenosadmin.R.layout.activity_chat_inbox_tabbed);
      sKeys.put("layout/activity_chat_with_user_0", com.zalmeno.carmanenosadmin.R.layout.activity_chat_with_user);
      sKeys.put("layout/activity_dashboard_0", com.zalmeno.carmanenosadmin.R.layout.activity_dashboard);
      sKeys.put("layout/activity_employees_reports_0", com.zalmeno.carmanenosadmin.R.layout.activity_employees_reports);
      sKeys.put("layout/activity_group_chat_0", com.zalmeno.carmanenosadmin.R.layout.activity_group_chat);
      sKeys.put("layout/activity_item_details_0", com.zalmeno.carmanenosadmin.R.layout.activity_item_details);
      sKeys.put("layout/activity_profile_0", com.zalmeno.carmanenosadmin.R.layout.activity_profile);
      sKeys.put("layout/activity_vendor_reports_0", com.zalmeno.carmanenosadmin.R.layout.activity_vendor_reports);
      sKeys.put("layout/add_group_filter_dialog_view_0", com.zalmeno.carmanenosadmin.R.layout.add_group_filter_dialog_view);
      sKeys.put("layout/add_ven_cat_view_0", com.zalmeno.carmanenosadmin.R.layout.add_ven_cat_view);
      sKeys.put("layout/app_bar_activity_dashboard_0", com.zalmeno.carmanenosadmin.R.layout.app_bar_activity_dashboard);
      sKeys.put("layout/change_password_dialog_view_0", com.zalmeno.carmanenosadmin.R.layout.change_password_dialog_view);
      sKeys.put("layout/custom_add_product_dialogs_view_0", com.zalmeno.carmanenosadmin.R.layout.custom_add_product_dialogs_view);
      sKeys.put("layout/custom_employees_recycler_view_0", com.zalmeno.carmanenosadmin.R.layout.custom_employees_recycler_view);
      sKeys.put("layout/custom_selected_users_list_0", com.zalmeno.carmanenosadmin.R.layout.custom_selected_users_list);
      sKeys.put("layout/dashboard_custom_view_0", com.zalmeno.carmanenosadmin.R.layout.dashboard_custom_view);
      sKeys.put("layout/date_picker_dialog_view_0", com.zalmeno.carmanenosadmin.R.layout.date_picker_dialog_view);
      sKeys.put("layout/detailed_shops_recyclerview_0", com.zalmeno.carmanenosadmin.R.layout.detailed_shops_recyclerview);
      sKeys.put("layout/fragment_create_chat_group_0", com.zalmeno.carmanenosadmin.R.layout.fragment_create_chat_group);
      sKeys.put("layout/fragment_edit_employee_0", com.zalmeno.carmanenosadmin.R.layout.fragment_edit_employee);
      sKeys.put("layout/fragment_edit_shop_0", com.zalmeno.carmanenosadmin.R.layout.fragment_edit_shop);
      sKeys.put("layout/fragment_report_details_0", com.zalmeno.carmanenosadmin.R.layout.fragment_report_details);
      sKeys.put("layout/group_chat_dialogs_view_0", com.zalmeno.carmanenosadmin.R.layout.group_chat_dialogs_view);
      sKeys.put("layout/items_report_details_view_0", com.zalmeno.carmanenosadmin.R.layout.items_report_details_view);
      sKeys.put("layout/nav_drawer_layout_0", com.zalmeno.carmanenosadmin.R.layout.nav_drawer_layout);
      sKeys.put("layout/reports_custom_view_0", com.zalmeno.carmanenosadmin.R.layout.reports_custom_view);
      sKeys.put("layout/users_list_dialog_view_0", com.zalmeno.carmanenosadmin.R.layout.users_list_dialog_view);
      // There are thirty entries, one per local constant, so this table and
      // INTERNAL_LAYOUT_ID_LOOKUP cover the same layouts.
      sKeys.put("layout/vendor_report_details_view_0", com.zalmeno.carmanenosadmin.R.layout.vendor_report_details_view);
    }
  }
}
