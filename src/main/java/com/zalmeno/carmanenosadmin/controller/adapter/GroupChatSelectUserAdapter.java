/*
 * Shows one row per shop record with its name and a checkbox, and lets a tap anywhere on the row
 * flip that record's selection. The adapter inflates rows from the shared new-message layout. The
 * ViewHolder hides the picture slot once per holder, then on each bind copies the record's checked
 * flag into the checkbox and wires the row click. The selection flag lives on each AllShopRecord
 * itself, so the caller's list, the UserSelectListener and the visible rows all read the same
 * state.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.UserSelectListener;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;

import java.util.List;

public class GroupChatSelectUserAdapter extends RecyclerView.Adapter<GroupChatSelectUserAdapter.ViewHolder> {

    private Context context;
    /**
     * Held as passed rather than copied; getItemCount and onBind read it directly, so changes the
     * caller makes to this list show up on the next bind.
     */
    private List<AllShopRecord> allShopRecordList;
    private UserSelectListener userSelectListener;

    public GroupChatSelectUserAdapter(Context context,
                                      List<AllShopRecord> allShopRecordList,
                                      UserSelectListener userSelectListener) {
        this.context = context;
        this.allShopRecordList = allShopRecordList;
        this.userSelectListener = userSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.custom_new_message_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return allShopRecordList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvShopName;
        private CheckBox cbSelectUser;
        private ConstraintLayout userLayout;
        private ImageView ivUserImage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvShopName = itemView.findViewById(R.id.tv_user_name);
            cbSelectUser = itemView.findViewById(R.id.check_user);
            userLayout = itemView.findViewById(R.id.user_layout);
            ivUserImage = itemView.findViewById(R.id.iv_user_image);
            // Hidden once when the holder is created, so rows here carry only text and a checkbox,
            // although the other adapters inflating this same layout load a photo into this view.
            ivUserImage.setVisibility(View.GONE);
        }

        public void onBind(final int position) {

            final AllShopRecord shopRecord = allShopRecordList.get(position);
            tvShopName.setText(shopRecord.getShopname());

            // Both branches set the box because holders are recycled; a holder last bound to a
            // checked record would otherwise keep its tick for an unchecked one.
            if (shopRecord.isCheckBoxChecked()) {
                cbSelectUser.setChecked(true);
            }
            else {
                cbSelectUser.setChecked(false);
            }

            // The click goes on the whole row layout, not the checkbox. It flips the record's
            // flag, mirrors it in the box and reports the new state with an empty type string; for
            // example, a record at false becomes true and the listener gets (record, true, "").
            userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shopRecord.isCheckBoxChecked()) {
                        shopRecord.setCheckBoxChecked(false);
                        cbSelectUser.setChecked(false);
                        userSelectListener.selectedUser(shopRecord,  false, "");
                    } else {
                        shopRecord.setCheckBoxChecked(true);
                        cbSelectUser.setChecked(true);
                        userSelectListener.selectedUser(shopRecord, true, "");
                    }
                }
            });
        }
    }
}
