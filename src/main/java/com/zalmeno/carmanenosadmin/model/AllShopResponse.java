/*
 * Gson target for a reply whose record key holds a list of shops; the list is null if the key is
 * missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllShopResponse {
    @SerializedName("record")
    private List<AllShopRecord> allShopRecords;

    public List<AllShopRecord> getAllShopRecords() {
        return allShopRecords;
    }
}
