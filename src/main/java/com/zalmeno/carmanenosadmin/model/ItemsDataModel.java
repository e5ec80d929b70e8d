package com.zalmeno.carmanenosadmin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Item listing read from JSON with fourteen string fields covering the item, its brand and
 * component, and the selling shop's contact details. It also implements Parcelable, so the Parcel
 * constructor and writeToParcel must list all fourteen values in the same order.
 */
public class ItemsDataModel implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("component_name")
    private String componentName;

    @SerializedName("brand_name")
    private String brandName;

    /**
     * Year, rating and price all arrive as strings; parse them before sorting or doing arithmetic.
     */
    @SerializedName("year")
    private String year;

    @SerializedName("rating")
    private String rating;

    @SerializedName("price")
    private String price;

    @SerializedName("img_name")
    private String imgName;

    @SerializedName("description")
    private String description;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("vendor_name")
    private String vendorName;

    @SerializedName("address")
    private String address;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("phone_no")
    private String phoneNo;

    /**
     * The only constructor, so outside deserialization a new item can only come from a parcel.
     */
    protected ItemsDataModel(Parcel in) {
        // Reads id, name, componentName, brandName, year, rating, price, imgName, description,
        // shopName, vendorName, address, mobileNo, phoneNo, matching writeToParcel one for one.
        id = in.readString();
        name = in.readString();
        componentName = in.readString();
        brandName = in.readString();
        year = in.readString();
        rating = in.readString();
        price = in.readString();
        imgName = in.readString();
        description = in.readString();
        shopName = in.readString();
        vendorName = in.readString();
        address = in.readString();
        mobileNo = in.readString();
        phoneNo = in.readString();
    }

    /**
     * The report records hold lists of these; this is how each element is rebuilt from a parcel.
     */
    public static final Creator<ItemsDataModel> CREATOR = new Creator<ItemsDataModel>() {
        @Override
        public ItemsDataModel createFromParcel(Parcel in) {
            return new ItemsDataModel(in);
        }

        @Override
        public ItemsDataModel[] newArray(int size) {
            return new ItemsDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must go at the same position here and in the constructor, or every value
        // after it shifts by one.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(componentName);
        dest.writeString(brandName);
        dest.writeString(year);
        dest.writeString(rating);
        dest.writeString(price);
        dest.writeString(imgName);
        dest.writeString(description);
        dest.writeString(shopName);
        dest.writeString(vendorName);
        dest.writeString(address);
        dest.writeString(mobileNo);
        dest.writeString(phoneNo);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getYear() {
        return year;
    }

    public String getRating() {
        return rating;
    }

    public String getPrice() {
        return price;
    }

    public String getImgName() {
        return imgName;
    }

    public String getDescription() {
        return description;
    }

    public String getShopName() {
        return shopName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getAddress() {
        return address;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
