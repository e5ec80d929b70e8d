/*
 * Lists the shop records chosen for a group chat, each showing its name, its first category and a
 * remove icon. Removal is handed off: tapping the icon asks the RemoveUserListener to remove the
 * record. The adapter redraws only when that call returns true. Because the adapter reads the list
 * object it was given, a row disappears after the redraw only if the listener took the record out
 * of that same list.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.databinding.CustomSelectedUsersListBinding;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;

import java.util.List;

public class SelectedGroupChatUsersAdapter extends RecyclerView.Adapter<SelectedGroupChatUsersAdapter.ViewHolder> {
    private Context context;
    private List<AllShopRecord> allShopRecordList;
    private RemoveUserListener removeUserListener;

    public SelectedGroupChatUsersAdapter(Context context,
                                         List<AllShopRecord> allShopRecordList,
                                         RemoveUserListener removeUserListener) {
        this.context = context;
        this.allShopRecordList = allShopRecordList;
        this.removeUserListener = removeUserListener;
    }

    /**
     * Supplied by the caller, and receives the row's shop record. Returning true means the
     * adapter's list changed and all rows must be rebound; false leaves the display as it is.
     */
    public interface RemoveUserListener {
        boolean removeUser(Object shopRecord);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        CustomSelectedUsersListBinding usersListBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_selected_users_list,
                        parent, false);
        return new ViewHolder(usersListBinding);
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

        CustomSelectedUsersListBinding usersListBinding;

        public ViewHolder(CustomSelectedUsersListBinding usersListBinding) {
            super(usersListBinding.getRoot());
            this.usersListBinding = usersListBinding;
        }

        public void onBind(final int position) {
            final AllShopRecord shopRecord = allShopRecordList.get(position);
            usersListBinding.tvUserName.setText(shopRecord.getShopname());
            // The category label is the name of the first brand/component entry. A null or empty
            // list gives an empty label, and setting "" also clears text left in a recycled
            // holder.
            if (shopRecord.getBrandCompoRecordList() != null &&
                    shopRecord.getBrandCompoRecordList().size() > 0) {
                usersListBinding.tvCategory.setText(shopRecord.getBrandCompoRecordList().get(0).getName());
            } else {
                usersListBinding.tvCategory.setText("");
            }
            usersListBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged rebinds everything because positions after a removed
                    // row shift down; the listener's boolean decides whether that happens at all.
                    if(removeUserListener.removeUser(shopRecord)) {
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
