/*
 * Gson target whose record key holds the brand list; null if the key is missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrandResponseModel {
    @SerializedName("record")
    private ArrayList<BrandLogoModel> arrayList;

    public ArrayList<BrandLogoModel> getArrayList() {
        return arrayList;
    }
}
