/*
 * Carries the string fields of a user's "group" JSON object, which Gson reads from snake_case keys
 * such as "user_id" and "vendor_id". It only has getters.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class UserGroupModel {
    @SerializedName("name")
    private String name;

    @SerializedName("user_id")
    private String userID;

    @SerializedName("group_id")
    private String groupID;

    @SerializedName("vendor_id")
    private String vendorId;

    public String getName() {
        return name;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /**
     * Null when the group JSON lacks "vendor_id".
     */
    public String getVendorId() {
        return vendorId;
    }
}
