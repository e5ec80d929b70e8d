/*
 * Integer ids for bindable variables, which binding classes match in setVariable and
 * notifyPropertyChanged.
 */
package com.zalmeno.carmanenosadmin;

public class BR {
  public static final int _all = 0;

  public static final int allShopRecord = 1;

  public static final int employeesDataModel = 2;

  public static final int itemsDataModel = 3;

  public static final int profileData = 4;
}
