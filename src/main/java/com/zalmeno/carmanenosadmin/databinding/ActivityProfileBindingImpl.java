/*
 * Fills five TextViews of the activity_profile layout from a profile record and tracks when they
 * need refreshing. The constructor maps ten views into an array: slot 0 is the root FrameLayout,
 * slots 1 to 5 are the text views with bound expressions, and slots 6 to 9 are found by id through
 * sViewsWithIds. It then calls invalidateAll. setProfileData and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and, if
 * either is set, copies the record's strings into the text views. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.BR;
import com.zalmeno.carmanenosadmin.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no nested binding layouts.
        sIncludes = null;
        // Maps ids of views that carry no bound expression to their slot in the bindings array,
        // e.g. iv_back to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_user_image, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.fab_change_pass, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, one slot per mapped view, before
        // the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // always returning false. The slot indexes must line up with the superclass parameter
        // order: slot 1 goes to tvName and slot 5 to tvAddress.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views once they have been
        // captured.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobileNo.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNo.setTag(null);
        // Associates the root view with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text views even if no record is ever
        // set; with a null record each gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 1 (0x2); executeBindings treats 0x1 and 0x2 the same
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the profileData variable id is handled; any other id leaves the binding unchanged
        // and returns false.
        if (BR.profileData == variableId) {
            setProfileData((com.zalmeno.carmanenosadmin.model.UserProfileRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileData(@Nullable com.zalmeno.carmanenosadmin.model.UserProfileRecord ProfileData) {
        // The field is written before the flag is raised, so the rebind that requestRebind
        // schedules reads the new record.
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.profileData. requestRebind schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(BR.profileData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass raises a fresh flag and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmeno.carmanenosadmin.model.UserProfileRecord profileData = mProfileData;
        java.lang.String profileDataName = null;
        java.lang.String profileDataEmail = null;
        java.lang.String profileDataMobileNo = null;
        java.lang.String profileDataPhoneNo = null;
        java.lang.String profileDataAddress = null;

        // The 0x3 mask covers both the record bit and the invalidate bit. For example, after
        // setProfileData the flags are 0x1, 0x1 & 0x3 is nonzero, and the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all five strings null, so each TextView is then given null
                // text.
                if (profileData != null) {
                    // read profileData.name
                    profileDataName = profileData.getName();
                    // read profileData.email
                    profileDataEmail = profileData.getEmail();
                    // read profileData.mobileNo
                    profileDataMobileNo = profileData.getMobileNo();
                    // read profileData.phoneNo
                    profileDataPhoneNo = profileData.getPhoneNo();
                    // read profileData.address
                    profileDataAddress = profileData.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, profileDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, profileDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNo, profileDataMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNo, profileDataPhoneNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileData
        flag 1 (0x2L): null
    flag mapping end*/
}
