/*
 * Gson target whose record key holds a list of RecordEntity; null if the key is missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetShopsResponce {
    @SerializedName("record")
    private ArrayList<RecordEntity> record;

    public ArrayList<RecordEntity> getRecord() {
        return record;
    }
}
