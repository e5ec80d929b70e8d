/*
 * Dashboard reply whose record key is a flat string-to-string map; code is 0 and the map null when
 * keys are missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DashboardReportsApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("record")
    private Map<String, String> recordMap;

    public int getCode() {
        return code;
    }

    /**
     * Values are strings even for numbers, so callers parse what they display as counts.
     */
    public Map<String, String> getRecordMap() {
        return recordMap;
    }
}
