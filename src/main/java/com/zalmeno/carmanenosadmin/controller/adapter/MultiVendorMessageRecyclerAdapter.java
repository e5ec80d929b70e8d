/*
 * Lists vendor shops with shop name, photo and a checkbox for picking message recipients. A row
 * tap toggles that shop's checked flag and tells the UserSelectListener, passing the ven_type
 * string resource as the type. searchShops replaces the shown list and redraws all rows. The
 * record field is shared by all holders and is reassigned before each use in bind and click.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.UserSelectListener;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MultiVendorMessageRecyclerAdapter extends RecyclerView.Adapter<MultiVendorMessageRecyclerAdapter.ViewHolderClass> {

    private Context context;
    private List<AllShopRecord> allShopRecordList;
    /**
     * One field for every ViewHolder; it holds whichever shop was bound or tapped most recently,
     * and the code reads it only right after assigning it.
     */
    private AllShopRecord record;
    private UserSelectListener userSelectListener;

    public MultiVendorMessageRecyclerAdapter(Context context, List<AllShopRecord> allShopRecordList, UserSelectListener userSelectListener) {
        this.context = context;
        this.allShopRecordList = allShopRecordList;
        this.userSelectListener = userSelectListener;
    }

    /**
     * Swaps in the given list, for instance a narrowed one, and calls notifyDataSetChanged so each
     * row is rebound and the count follows the new size.
     */
    public void searchShops(List<AllShopRecord> allShopRecords) {
        this.allShopRecordList = allShopRecords;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.custom_new_message_view, parent, false);
        return new ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderClass holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return allShopRecordList.size();
    }

    public class ViewHolderClass extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;

        CircleImageView userImage;

        public ViewHolderClass(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_user_name);
            checkBox = itemView.findViewById(R.id.check_user);
            userImage = itemView.findViewById(R.id.iv_user_image);
        }

        public void onBind(final int position) {
            record = allShopRecordList.get(position);
            name.setText(record.getShopname());
            // Image_base_url resource plus the shop's image name gives the photo address, with
            // no_image as the placeholder.
            Glide.with(context)
                    .load(context.getString(R.string.image_base_url)+record.getImage())
                    .placeholder(R.drawable.no_image)
                    .into(userImage);

            checkBox.setTag(position);
            // Copied from the record on every bind, since a recycled holder would otherwise keep
            // the previous shop's tick.
            checkBox.setChecked(record.isCheckBoxChecked());
            // Looks the shop up again at the bound position rather than trusting the shared field.
            // It flips its flag, updates the box, and reports (record, new state, ven_type); for
            // example, a checked shop becomes unchecked and the listener receives false.
            itemView.setOnClickListener(view -> {
                record = allShopRecordList.get(position);
                if(record.isCheckBoxChecked()) {
                    record.setCheckBoxChecked(false);
                    checkBox.setChecked(false);
                    userSelectListener.selectedUser(record, false,
                            context.getResources().getString(R.string.ven_type));
                }
                else {
                    record.setCheckBoxChecked(true);
                    checkBox.setChecked(true);
                    userSelectListener.selectedUser(record, true,
                            context.getResources().getString(R.string.ven_type));
                }
            });
        }
    }

}
