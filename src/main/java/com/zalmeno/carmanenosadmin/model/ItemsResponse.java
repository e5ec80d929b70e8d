/*
 * Gson target whose record key holds the item list; null if the key is missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemsResponse {
    @SerializedName("record")
    private ArrayList<ItemsDataModel> itemsDataModelArrayList;

    public ArrayList<ItemsDataModel> getItemsDataModelArrayList() {
        return itemsDataModelArrayList;
    }
}
