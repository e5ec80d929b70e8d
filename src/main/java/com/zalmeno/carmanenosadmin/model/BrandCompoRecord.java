/*
 * Brand component as an id and name pair that Gson reads from JSON and that can cross component
 * boundaries as a Parcelable. AllShopRecord carries a list of these and rebuilds it through
 * CREATOR.
 */
package com.zalmeno.carmanenosadmin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BrandCompoRecord implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * The only constructor here, so code can build one from a parcel but otherwise only through
     * deserialization.
     */
    protected BrandCompoRecord(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    /**
     * AllShopRecord's createTypedArrayList calls this for each element, so it must stay in step
     * with writeToParcel.
     */
    public static final Creator<BrandCompoRecord> CREATOR = new Creator<BrandCompoRecord>() {
        @Override
        public BrandCompoRecord createFromParcel(Parcel in) {
            return new BrandCompoRecord(in);
        }

        @Override
        public BrandCompoRecord[] newArray(int size) {
            return new BrandCompoRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the constructor: id first, then name.
        dest.writeString(id);
        dest.writeString(name);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
