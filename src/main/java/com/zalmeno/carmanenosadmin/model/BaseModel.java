/*
 * Minimal reply shape with only the code and errors keys, for calls whose answer carries nothing
 * else; absent keys give 0 and null.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class BaseModel {
    @SerializedName("code")
    private int code;

    @SerializedName("errors")
    private String error;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
