/*
 * Holds one record's id and shop name, which Gson fills from the JSON keys "id" and "shopname". It
 * only has getters.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class RecordEntity {
    @SerializedName("id")
    private String id;

    @SerializedName("shopname")
    private String shopname;

    public String getId() {
        return id;
    }

    public String getShopname() {
        return shopname;
    }
}
