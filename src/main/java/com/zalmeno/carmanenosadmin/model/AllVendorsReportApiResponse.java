/*
 * Read-only holder that Gson fills from a reply with code, record and errors keys, where record
 * carries the per-vendor report rows. Missing keys leave code at 0 and the list and error null.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllVendorsReportApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("record")
    private List<AllVendorsReportRecord> allVendorsReportRecordList;

    @SerializedName("errors")
    private String error;

    public int getCode() {
        return code;
    }

    public List<AllVendorsReportRecord> getAllVendorsReportRecordList() {
        return allVendorsReportRecordList;
    }

    public String getError() {
        return error;
    }
}
