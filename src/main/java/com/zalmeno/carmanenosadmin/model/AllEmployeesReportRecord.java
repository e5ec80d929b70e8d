/*
 * One employee's report row as Gson reads it: contact fields, two counts and the nested item and
 * shop lists. Everything is read-only after deserialization.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllEmployeesReportRecord {
    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_no")
    private String mobileNo;

    /**
     * Counts arrive as strings, so callers must parse them before doing arithmetic; a non-numeric
     * value would fail at that parse, not here.
     */
    @SerializedName("items_count")
    private String itemsCount;

    @SerializedName("vendor_count")
    private String vendorCount;

    /**
     * Either list is null when its key is missing from the reply, so check before iterating.
     */
    @SerializedName("items_data_model_list")
    private List<ItemsDataModel> itemsDataModelList;

    @SerializedName("all_shop_record_list")
    private List<AllShopRecord> allShopRecordList;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getItemsCount() {
        return itemsCount;
    }

    public String getVendorCount() {
        return vendorCount;
    }

    public List<ItemsDataModel> getItemsDataModelList() {
        return itemsDataModelList;
    }

    public List<AllShopRecord> getAllShopRecordList() {
        return allShopRecordList;
    }
}
