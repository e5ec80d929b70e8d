package com.zalmeno.carmanenosadmin.controller.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.model.ChatInbox;
import com.zalmeno.carmanenosadmin.view.ChatWIthUserActivity;

import java.util.List;

/**
 * Lists inbox conversations. Tapping one opens the chat with that sender.
 */
public class ChatInboxAdapter extends RecyclerView.Adapter<ChatInboxAdapter.ViewHolder> {

    private static final String TAG = "TEST-DEBUG";
    private List<ChatInbox> mData;
    private LayoutInflater mInflater;
    private Activity context;


    // data is passed into the constructor
    public ChatInboxAdapter(Activity context, List<ChatInbox> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.custom_chat_from_menu, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // a recycled row may have shown an unread conversation
        holder.ivSeen.setVisibility(View.GONE);
        holder.lastMessage.setTypeface(null, Typeface.NORMAL);
        holder.lastMessage.setTextColor(holder.readColor);
        // Only the exact string "false" marks a conversation unread. Null or any other value shows
        // it as read.
        if (mData.get(position).getIsSeen() != null) {
            if (mData.get(position).getIsSeen().equals("false")) {
                holder.ivSeen.setVisibility(View.VISIBLE);
                // Keeps the current font family and only adds bold.
                holder.lastMessage.setTypeface(holder.lastMessage.getTypeface(), Typeface.BOLD);
                holder.lastMessage.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
        holder.name.setText(mData.get(position).getName());
        holder.lastMessage.setText(mData.get(position).getLast_message());
        holder.date.setText(mData.get(position).getDate());
        holder.itemView.setOnClickListener(view -> {

            Log.d(TAG, "onDataChange: " + mData.get(position).getSenderId());

            Intent intent = new Intent(context, ChatWIthUserActivity.class);
            // Forwards the signed-in user's group, read from shared preferences under the same
            // key.
            intent.putExtra(context.getResources().getString(R.string.user_group), SharedPrefHelper.readString(context, context.getResources().getString(R.string.user_group)));
            // The sender id goes under the inbox-specific key, which differs from the key
            // EmployeesRecyclerViewAdapter uses.
            intent.putExtra(context.getResources().getString(R.string.chat_user_id_from_inbox), mData.get(position).getSenderId());
            intent.putExtra(context.getResources().getString(R.string.chat_user_name), mData.get(position).getName());
            // True unless the flag is exactly "false", matching the unread check above, so a null
            // flag is passed as seen.
            intent.putExtra("isSeen", !"false".equals(mData.get(position).getIsSeen()));
            context.startActivity(intent);
        });


    }


    // total number of rows
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, lastMessage, date;
        ImageView ivSeen;
        ColorStateList readColor;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            lastMessage = itemView.findViewById(R.id.tv_last_message);
            date = itemView.findViewById(R.id.tv_date);
            ivSeen = itemView.findViewById(R.id.iv_seen);
            // Read before any bind recolours the text, so it holds the layout's colour that read
            // rows are restored to.
            readColor = lastMessage.getTextColors();
        }
    }

}
