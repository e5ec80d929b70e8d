/*
 * Holds one shop category's id and name from JSON, plus a checked flag that callers can change
 * through setChecked.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class ShopCategoryRecordModel {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Stays false when the JSON omits "checked", because Gson leaves absent fields at their
     * defaults.
     */
    @SerializedName("checked")
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
