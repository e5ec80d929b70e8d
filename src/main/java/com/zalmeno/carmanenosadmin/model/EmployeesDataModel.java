/*
 * Employee record used three ways at once: Gson fills it from JSON, Room stores it in the
 * employees table keyed by id, and Parcelable lets it travel between Android components. The
 * Parcel constructor and writeToParcel must handle the same nine strings in the same order, since
 * Parcel reads by position. The checkbox flag is neither stored by Room nor written to the parcel,
 * so it comes back false after either round trip.
 */
package com.zalmeno.carmanenosadmin.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "employees")
public class EmployeesDataModel implements Parcelable {
    /**
     * Room needs a non-null primary key, so an employee without an id cannot be stored.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    /**
     * The JSON key is name but the field is userName, so the getter and setter use userName too.
     */
    @SerializedName("name")
    private String userName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("phone_no")
    private String phoneNo;

    @SerializedName("address")
    private String address;

    @SerializedName("status")
    private String status;

    @SerializedName("image")
    private String image;

    /**
     * Kept in memory only: Room skips it and the parcel does not carry it.
     */
    @Ignore
    private boolean checkBoxChecked;

    public EmployeesDataModel() {
    }

    @Ignore
    protected EmployeesDataModel(Parcel in) {
        id = in.readString();
        userId = in.readString();
        userName = in.readString();
        email = in.readString();
        mobileNo = in.readString();
        phoneNo = in.readString();
        address = in.readString();
        status = in.readString();
        image = in.readString();
    }

    /**
     * Android uses this to rebuild employees from a parcel and to size typed arrays for them.
     */
    public static final Creator<EmployeesDataModel> CREATOR = new Creator<EmployeesDataModel>() {
        @Override
        public EmployeesDataModel createFromParcel(Parcel in) {
            return new EmployeesDataModel(in);
        }

        @Override
        public EmployeesDataModel[] newArray(int size) {
            return new EmployeesDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings in fixed order; adding a field means adding it at the same position on both
        // sides.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(email);
        dest.writeString(mobileNo);
        dest.writeString(phoneNo);
        dest.writeString(address);
        dest.writeString(status);
        dest.writeString(image);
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
