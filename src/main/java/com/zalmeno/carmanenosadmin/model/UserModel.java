/*
 * Unwraps the top-level "user" JSON object into a UserDataModel, which the getter returns.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class UserModel {
    @SerializedName("user")
    private UserDataModel userDataModel;

    public UserDataModel getUserDataModel() {
        return userDataModel;
    }
}
