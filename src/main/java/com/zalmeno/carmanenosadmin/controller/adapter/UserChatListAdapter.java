/*
 * Renders a chat conversation, choosing a sent or received row layout by comparing each message's
 * sender id with the current user's id. Each row shows either an image loaded with Glide or the
 * message text, along with its date. A long press passes the raw message string to the copy
 * callback. Tapping the image opens a full-screen dialog that can pass that string to the share
 * callback with a target type. The list and both callbacks come from the constructor, and the list
 * is read by position on every bind.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CopyTextInterface;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ShareImageInterface;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.model.ChatMessage;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

public class UserChatListAdapter extends RecyclerView.Adapter<UserChatListAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder to pick
     * the layout.
     */
    private static final int ITEM_TYPE_SENT = 0;
    private static final int ITEM_TYPE_RECEIVED = 1;

    Activity context;

    /**
     * Held by reference, so the owner's changes to this list appear once the adapter is notified.
     */
    private List<ChatMessage> mMessagesList;
    private String mCurrentUserId;
    private LayoutInflater mInflater;
    /**
     * Reassigned each time an image dialog is built, then read by that dialog's share icon
     * listener to reveal the share buttons.
     */
    ConstraintLayout constraintLayout;
    ShareImageInterface shareImageInterface;
    private CopyTextInterface copyTextInterface;

    /*
     * Pass datasets reference to the adapter
     * */
    public UserChatListAdapter(List<ChatMessage> myDataset, Activity context, String mCurrentUserId,
                               CopyTextInterface copyTextInterface, ShareImageInterface shareImageInterface) {
        mMessagesList = myDataset;
        this.context = context;
        this.mCurrentUserId = mCurrentUserId;
        this.copyTextInterface=copyTextInterface;
        this.shareImageInterface=shareImageInterface;

    }

    @Override
    public int getItemViewType(int position) {
        // equals is called on the sender id, so every message needs one; a null current user id
        // makes every message count as received.
        if (mMessagesList.get(position).getSenderId().equals(mCurrentUserId)) {
            return ITEM_TYPE_SENT;
        } else {
            return ITEM_TYPE_RECEIVED;
        }
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public UserChatListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        if (viewType == ITEM_TYPE_SENT) {
            // Sent and received rows use separate layouts, and both must contain the ids looked up
            // in ViewHolder.
            view = LayoutInflater.from(context).inflate(R.layout.sent_msg_row, null);

        } else if (viewType == ITEM_TYPE_RECEIVED) {
            view = LayoutInflater.from(context).inflate(R.layout.received_msg_row, null);

        }
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ChatMessage chatMessage = mMessagesList.get(position);

        // Only the exact type string "image" takes this branch, where the message field is passed
        // to Glide as the image source; any other type is shown as text.
        if (chatMessage.getMessageType().equals("image")) {
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other kind of content from an earlier message.
            holder.imageView.setVisibility(View.VISIBLE);
            holder.messageTextView.setVisibility(View.GONE);
            Glide.with(context).load(chatMessage.getMessage())
                    .into(holder.imageView);
            holder.dateTextView.setText(chatMessage.getDate());

        } else {
            holder.messageTextView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.messageTextView.setText(chatMessage.getMessage());
            holder.dateTextView.setText(chatMessage.getDate());
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For image messages this copies the same string Glide loads. Returning true marks
                // the long press as handled, so no ordinary click follows it.
                copyTextInterface.copiedText(chatMessage.getMessage());
                return true;
            }
        });
        holder.imageView.setOnClickListener(view -> {
            // A new dialog and view are built on each tap, so no state carries over between opened
            // images.
            Dialog dialog=new Dialog(context);
            // The no-title feature has to be requested before setContentView, which is called
            // further down.
            Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = context.getLayoutInflater();
            View  dialogView = inflater.inflate(R.layout.dialog_image_layout, null);
            ImageView imageView;
            ImageView ivClose;
            ImageView ivShare;
            Button btnShareToEmp;
            Button btnShareToVen;
            Button btnShareExternal;
            imageView=dialogView.findViewById(R.id.imgDisplay);
            ivClose=dialogView.findViewById(R.id.iv_close);
            ivShare=dialogView.findViewById(R.id.iv_share);
            constraintLayout =dialogView.findViewById(R.id.share_to_layout);
            btnShareToEmp=dialogView.findViewById(R.id.btn_share_to_emp);
            btnShareToVen=dialogView.findViewById(R.id.btn_share_to_ven);
            btnShareExternal=dialogView.findViewById(R.id.btn_share_ext);
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    constraintLayout.setVisibility(View.VISIBLE);
                    // When the stored user group is anything other than "1", only the external
                    // share button stays visible and is relabelled; the three click listeners
                    // below are set either way.
                    if(!SharedPrefHelper.readString(context,
                            context.getString(R.string.user_group)).equals("1")){
                        btnShareToEmp.setVisibility(View.GONE);
                        btnShareToVen.setVisibility(View.GONE);
                        btnShareExternal.setText("Share...");
                    }
                    btnShareToEmp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each share button passes the message string with its own target type
                            // string from resources, then closes the dialog.
                            shareImageInterface.shareImage(chatMessage.getMessage(),context.getString(R.string.emp_type));
                            dialog.dismiss();
                        }
                    });
                    btnShareToVen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareImageInterface.shareImage(chatMessage.getMessage(),context.getString(R.string.ven_type));
                            dialog.dismiss();
                        }
                    });
                    btnShareExternal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareImageInterface.shareImage(chatMessage.getMessage(),context.getString(R.string.share_ext));
                            dialog.dismiss();
                        }
                    });
                }
            });
            Glide.with(context).load(chatMessage.getMessage())
                    .into(imageView);
            ivClose.setOnClickListener(view1 -> dialog.dismiss());
            dialog.setContentView(dialogView);
            // Set after setContentView so the dialog window fills the whole screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        });
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mMessagesList.size();
    }

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Found by the same ids in both the sent and received layouts.
         */
        TextView messageTextView;
        TextView dateTextView;
        ImageView imageView;
        public View layout;

        ViewHolder(View v) {
            super(v);
            layout = v;
            messageTextView = v.findViewById(R.id.chatMsgTextView);
            dateTextView = v.findViewById(R.id.chat_my_tv_time);
            imageView = v.findViewById(R.id.imageView);
            // The holder registers itself as the row's click listener, and its onClick does
            // nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
