/*
 * Reply to an employee edit: an int code and a record that is a single string rather than an
 * object.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class EditEmployeeApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("record")
    private String record;

    public int getCode() {
        return code;
    }

    public String getRecord() {
        return record;
    }
}
