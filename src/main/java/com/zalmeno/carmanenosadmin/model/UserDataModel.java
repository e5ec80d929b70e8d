/*
 * Holds a user's name and email, plus the nested "group" object, which Gson maps into a
 * UserGroupModel.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class UserDataModel {
    @SerializedName("name")
    private String userName;

    @SerializedName("email")
    private String userEmail;

    @SerializedName("group")
    private UserGroupModel userGroupModel;

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Null when the JSON has no "group" object, so callers must check before reading group fields.
     */
    public UserGroupModel getUserGroupModel() {
        return userGroupModel;
    }
}
