/*
 * Login reply: code as a string, the user under record, a permissions string list and an errors
 * message. Missing keys leave the matching getter returning null.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginApiResponseModel {
    @SerializedName("code")
    private String code;

    @SerializedName("record")
    private UserModel userModel;

    /**
     * Null when the reply has no permissions key, so check before searching it.
     */
    @SerializedName("permissions")
    private List<String> permissionList;

    @SerializedName("errors")
    private String error;

    public String getCode() {
        return code;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public String getError() {
        return error;
    }
}
