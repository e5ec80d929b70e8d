/*
 * Brand entry read from JSON with an id, a name and an images string; it is read-only.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

public class BrandLogoModel {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * A single string, not a list, despite the plural key.
     */
    @SerializedName("images")
    private String images;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }
}
