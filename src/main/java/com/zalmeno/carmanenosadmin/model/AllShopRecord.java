/*
 * Shop record used three ways at once: Gson fills it from JSON, Room stores it in the shops table
 * keyed by id, and Parcelable lets it travel between Android components. The Parcel constructor
 * and writeToParcel must handle the same nine values in the same order, because Parcel reads by
 * position and a mismatch shifts every later field. The component list and checkbox flag are kept
 * out of Room through @Ignore; the list still crosses a parcel, while the flag does not and comes
 * back false.
 */
package com.zalmeno.carmanenosadmin.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "shops")
public class AllShopRecord implements Parcelable {
    /**
     * Room needs a non-null primary key, so a shop without an id cannot be stored.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("shopname")
    private String shopname;

    @SerializedName("phone_no")
    private String phoneNo;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("address")
    private String address;

    @SerializedName("image")
    private String image;

    /**
     * Room does not persist this list, so shops loaded from the database have it null; only JSON
     * and parcels carry it.
     */
    @Ignore
    @SerializedName("components")
    private List<BrandCompoRecord> brandCompoRecordList;

    /**
     * Not stored by Room and not written to the parcel, so it resets to false whenever the object
     * is rebuilt from either.
     */
    @Ignore
    private boolean checkBoxChecked;

    public AllShopRecord() {
    }

    @Ignore
    protected AllShopRecord(Parcel in) {
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        shopname = in.readString();
        phoneNo = in.readString();
        mobileNo = in.readString();
        address = in.readString();
        image = in.readString();
        // Rebuilds each component through BrandCompoRecord.CREATOR; a list written as null reads
        // back as null.
        brandCompoRecordList = in.createTypedArrayList(BrandCompoRecord.CREATOR);
    }

    public static final Creator<AllShopRecord> CREATOR = new Creator<AllShopRecord>() {
        @Override
        public AllShopRecord createFromParcel(Parcel in) {
            return new AllShopRecord(in);
        }

        @Override
        public AllShopRecord[] newArray(int size) {
            return new AllShopRecord[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(shopname);
        dest.writeString(phoneNo);
        dest.writeString(mobileNo);
        dest.writeString(address);
        dest.writeString(image);
        // Written last to match the constructor's final read; reordering this against the strings
        // would corrupt the read side.
        dest.writeTypedList(brandCompoRecordList);
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isCheckBoxChecked() {
        return checkBoxChecked;
    }

    public void setCheckBoxChecked(boolean checkBoxChecked) {
        this.checkBoxChecked = checkBoxChecked;
    }

    /**
     * Returns the stored list itself, so changes by the caller alter this record.
     */
    public List<BrandCompoRecord> getBrandCompoRecordList() {
        return brandCompoRecordList;
    }
}
