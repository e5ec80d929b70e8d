/*
 * Gson target whose record key holds the component list; null if the key is missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrandCompoResponse {
    @SerializedName("record")
    private ArrayList<BrandCompoRecord> arrayList;

    public ArrayList<BrandCompoRecord> getArrayList() {
        return arrayList;
    }
}
