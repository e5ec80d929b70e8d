package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One vendor's report row as Gson reads it: name, email, shop name, two counts and the nested item
 * and order lists. It has no setters, so values come only from deserialization.
 */
public class AllVendorsReportRecord {
    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("shop_name")
    private String shopName;

    /**
     * Both counts are strings, so callers must parse them before any arithmetic.
     */
    @SerializedName("items_count")
    private String itemsCount;

    @SerializedName("order_count")
    private String orderCount;

    /**
     * Null when its key is absent from the reply, as is the order list below.
     */
    @SerializedName("items_data_model_list")
    private List<ItemsDataModel> itemsDataModelList;

    @SerializedName("order_details_model_list")
    private List<OrderDetailsModel> orderDetailsModelList;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getShopName() {
        return shopName;
    }

    public String getItemsCount() {
        return itemsCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public List<ItemsDataModel> getItemsDataModelList() {
        return itemsDataModelList;
    }

    public List<OrderDetailsModel> getOrderDetailsModelList() {
        return orderDetailsModelList;
    }
}
