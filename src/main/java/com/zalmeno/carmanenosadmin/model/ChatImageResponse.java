/*
 * Gson target whose record key holds a list of plain strings; null if the key is missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatImageResponse {
    @SerializedName("record")
    private ArrayList<String> record;

    public ArrayList<String> getRecord() {
        return record;
    }
}
