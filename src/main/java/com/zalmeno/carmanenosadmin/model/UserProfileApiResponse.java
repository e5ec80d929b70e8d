/*
 * Maps a user profile JSON reply with Gson, where each field is filled from the key named in its
 * annotation. The reply carries a numeric code, a status string, a list of profile records and an
 * error text.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("status")
    private String status;

    /**
     * The JSON key "record" fills this list. It is null when the key is absent, because Gson
     * leaves unmatched fields at their default.
     */
    @SerializedName("record")
    private  List<UserProfileRecord> userProfileRecordList;

    /**
     * The plural key "errors" is read into a single String.
     */
    @SerializedName("errors")
    private String error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<UserProfileRecord> getUserProfileRecordList() {
        return userProfileRecordList;
    }

    public void setUserProfileRecordList(List<UserProfileRecord> userProfileRecordList) {
        this.userProfileRecordList = userProfileRecordList;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
