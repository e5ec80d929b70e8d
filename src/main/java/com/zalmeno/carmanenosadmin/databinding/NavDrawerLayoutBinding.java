/*
 * Abstract binding for the nav_drawer_layout layout that exposes its views as final fields.
 * ivProfile is a CircleImageView, navHeaderTitle and navHeaderSubtitle are TextViews, and the
 * other fields prefixed nav are LinearLayouts, most with an ImageView or TextView whose name is
 * similar. The class stores whatever views a subclass passes in. Its static factories inflate the
 * layout or bind an already inflated view through the data binding library using the layout id. It
 * declares no variables and keeps no dirty flags, so it carries views only and no data.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavDrawerLayoutBinding extends ViewDataBinding {
  /**
   * allItems is a LinearLayout like the fields prefixed nav, but it does not carry that prefix.
   */
  @NonNull
  public final LinearLayout allItems;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivAddItem;

  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEmpDetails;

  @NonNull
  public final ImageView ivEmpReports;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivItemCat;

  @NonNull
  public final ImageView ivLogout;

  /**
   * ivProfile is the only CircleImageView, from the de.hdodenhof circleimageview library; every
   * other image field is a plain ImageView, so code that needs circle-specific methods has to use
   * this field.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivShopDetails;

  @NonNull
  public final ImageView ivVenCat;

  @NonNull
  public final ImageView ivVenReports;

  /**
   * LinearLayouts prefixed nav start here. navBrands has no ImageView or TextView field with a
   * matching name, and navHome has ivHome but no TextView with a matching name.
   */
  @NonNull
  public final LinearLayout navAddItems;

  @NonNull
  public final LinearLayout navAddUsers;

  @NonNull
  public final LinearLayout navBrandComponents;

  @NonNull
  public final LinearLayout navBrands;

  @NonNull
  public final LinearLayout navChat;

  @NonNull
  public final LinearLayout navEmpReports;

  @NonNull
  public final LinearLayout navEmployeesList;

  /**
   * These two fields are TextViews, not LinearLayouts, even though they share the nav prefix.
   */
  @NonNull
  public final TextView navHeaderSubtitle;

  @NonNull
  public final TextView navHeaderTitle;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navLogout;

  @NonNull
  public final LinearLayout navShopsDetails;

  @NonNull
  public final LinearLayout navVenCat;

  @NonNull
  public final LinearLayout navVenReports;

  @NonNull
  public final TextView tvAddItems;

  @NonNull
  public final TextView tvAddUsers;

  @NonNull
  public final TextView tvBrandComponents;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvEmpReports;

  @NonNull
  public final TextView tvEmployeesList;

  @NonNull
  public final TextView tvLogout;

  /**
   * tvMakeBy has no LinearLayout or ImageView field with a similar name.
   */
  @NonNull
  public final TextView tvMakeBy;

  @NonNull
  public final TextView tvShopsDetails;

  @NonNull
  public final TextView tvVenCat;

  @NonNull
  public final TextView tvVenReports;

  /**
   * Every view arrives as a positional argument in field order. Long runs of ImageView,
   * LinearLayout and TextView parameters share a type, so a swapped argument still compiles but
   * stores the wrong view in a field.
   */
  protected NavDrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allItems,
      ConstraintLayout constraintLayout3, ImageView imageView7, ImageView ivAddItem,
      ImageView ivAddUser, ImageView ivChat, ImageView ivEmpDetails, ImageView ivEmpReports,
      ImageView ivHome, ImageView ivItemCat, ImageView ivLogout, CircleImageView ivProfile,
      ImageView ivShopDetails, ImageView ivVenCat, ImageView ivVenReports,
      LinearLayout navAddItems, LinearLayout navAddUsers, LinearLayout navBrandComponents,
      LinearLayout navBrands,
      LinearLayout navChat, LinearLayout navEmpReports, LinearLayout navEmployeesList,
      TextView navHeaderSubtitle, TextView navHeaderTitle, LinearLayout navHome,
      LinearLayout navLogout, LinearLayout navShopsDetails, LinearLayout navVenCat,
      LinearLayout navVenReports, TextView tvAddItems, TextView tvAddUsers,
      TextView tvBrandComponents, TextView tvChat, TextView tvEmpReports,
      TextView tvEmployeesList, TextView tvLogout, TextView tvMakeBy, TextView tvShopsDetails,
      TextView tvVenCat, TextView tvVenReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allItems = allItems;
    this.constraintLayout3 = constraintLayout3;
    this.imageView7 = imageView7;
    this.ivAddItem = ivAddItem;
    this.ivAddUser = ivAddUser;
    this.ivChat = ivChat;
    this.ivEmpDetails = ivEmpDetails;
    this.ivEmpReports = ivEmpReports;
    this.ivHome = ivHome;
    this.ivItemCat = ivItemCat;
    this.ivLogout = ivLogout;
    this.ivProfile = ivProfile;
    this.ivShopDetails = ivShopDetails;
    this.ivVenCat = ivVenCat;
    this.ivVenReports = ivVenReports;
    this.navAddItems = navAddItems;
    this.navAddUsers = navAddUsers;
    this.navBrandComponents = navBrandComponents;
    this.navBrands = navBrands;
    this.navChat = navChat;
    this.navEmpReports = navEmpReports;
    this.navEmployeesList = navEmployeesList;
    this.navHeaderSubtitle = navHeaderSubtitle;
    this.navHeaderTitle = navHeaderTitle;
    this.navHome = navHome;
    this.navLogout = navLogout;
    this.navShopsDetails = navShopsDetails;
    this.navVenCat = navVenCat;
    this.navVenReports = navVenReports;
    this.tvAddItems = tvAddItems;
    this.tvAddUsers = tvAddUsers;
    this.tvBrandComponents = tvBrandComponents;
    this.tvChat = tvChat;
    this.tvEmpReports = tvEmpReports;
    this.tvEmployeesList = tvEmployeesList;
    this.tvLogout = tvLogout;
    this.tvMakeBy = tvMakeBy;
    this.tvShopsDetails = tvShopsDetails;
    this.tvVenCat = tvVenCat;
    this.tvVenReports = tvVenReports;
  }

  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the drawer view is added to root, and otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<NavDrawerLayoutBinding>inflateInternal(inflater, R.layout.nav_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must put the returned root into its
    // container.
    return ViewDataBinding.<NavDrawerLayoutBinding>inflateInternal(inflater, R.layout.nav_drawer_layout, null, false, component);
  }

  public static NavDrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from nav_drawer_layout, whose id the
    // library uses to choose the concrete subclass.
    return (NavDrawerLayoutBinding)bind(component, view, R.layout.nav_drawer_layout);
  }
}
