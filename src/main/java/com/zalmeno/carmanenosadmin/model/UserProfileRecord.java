/*
 * Holds a user's profile as Gson reads it from JSON, with separate "mobile_no" and "phone_no" keys
 * and an "image" string. It only has getters, so a parsed instance is not changed through this
 * class.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class UserProfileRecord {
    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("phone_no")
    private String phoneNo;

    @SerializedName("address")
    private String address;

    /**
     * Kept as the raw JSON string and not parsed or checked here. It is null when the key is
     * absent.
     */
    @SerializedName("image")
    private String image;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }
}
