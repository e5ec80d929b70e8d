/*
 * Reply to a shop edit; unlike most replies here, code is a string, so compare it as text.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class EditedShopApiResponseModel {
    @SerializedName("code")
    private String code;

    @SerializedName("record")
    private String record;

    public String getCode() {
        return code;
    }

    public String getRecord() {
        return record;
    }
}
