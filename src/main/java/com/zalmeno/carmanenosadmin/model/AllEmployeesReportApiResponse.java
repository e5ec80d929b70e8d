/*
 * Read-only holder that Gson fills from a reply with code, record and errors keys, where record
 * carries the per-employee report rows. No setters exist, so absent keys leave code at 0 and the
 * list and error null.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllEmployeesReportApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("record")
    private List<AllEmployeesReportRecord> employeesReportRecordList;

    @SerializedName("errors")
    private String error;

    public int getCode() {
        return code;
    }

    public List<AllEmployeesReportRecord> getEmployeesReportRecordList() {
        return employeesReportRecordList;
    }

    public String getError() {
        return error;
    }
}
