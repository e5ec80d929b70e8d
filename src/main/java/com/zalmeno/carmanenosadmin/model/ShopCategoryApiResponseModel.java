/*
 * Wraps a response whose JSON "record" array Gson turns into a list of ShopCategoryRecordModel
 * entries.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCategoryApiResponseModel {
    @SerializedName("record")
    private List<ShopCategoryRecordModel> shopCategoryRecordModels;

    public List<ShopCategoryRecordModel> getShopCategoryRecordModels() {
        // Null when the JSON has no "record" key, because Gson leaves absent fields unset.
        return shopCategoryRecordModels;
    }
}
