package com.zalmeno.carmanenosadmin.controller.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.ChatInboxAdapter;
import com.zalmeno.carmanenosadmin.model.ChatInbox;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one section (employee, vendor or customer) of the admin's chat inbox from the ChatInbox
 * node in Firebase, and keeps it live while the listener stays attached.
 */
public class ChatInboxManager {

private static final String TAG = "TEST-DEBUG";
    /**
     * These counts are static, so every instance shares them. Each one is reset to zero and
     * recounted only when its own section's data changes.
     */
    public static int EMP_UN_READ_MESSAGES;
    public static int VEN_UN_READ_MESSAGES;
    public static int CUS_UN_READ_MESSAGES;

    private DatabaseReference mChatInbox;
    private ValueEventListener inboxListener;
    String mCurrentUserId;

    private Activity context;

    private List<ChatInbox> chatInboxList = new ArrayList<>();

    private RecyclerView chatInboxRecyclerView;
    private ProgressBar progressBar;
    private LinearLayout noAdFound;

    private View view;
    private int ARGUMENT_NUMBER;
    private String sectionName;

    /**
     * Only the employee inbox fills this list; it holds the same ChatInbox objects that the list
     * view shows.
     */
    public static List<ChatInbox> unSeenChatList = new ArrayList<>();


    /**
     * The number and the section name must both match one pair (1 emp, 2 ven, 3 cus), or
     * populateInbox loads nothing.
     */
    public ChatInboxManager(int ARGUMENT_NUMBER, String sectionName, Activity context, View view) {
        this.ARGUMENT_NUMBER = ARGUMENT_NUMBER;
        this.sectionName = sectionName;
        this.context = context;
        this.view = view;
    }


    public void populateInbox() {
        try {
            mChatInbox = FirebaseDatabase.getInstance().getReference().child("ChatInbox");
            mCurrentUserId = context.getResources().getString(R.string.admin_id);

            // Reverse layout draws the last item at the top, so the oldest-first sort below puts
            // the newest chat first.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);

            chatInboxRecyclerView = view.findViewById(R.id.chat_recycler_view);
            chatInboxRecyclerView.setLayoutManager(linearLayoutManager);

            progressBar = view.findViewById(R.id.progress_bar);
            noAdFound = view.findViewById(R.id.no_ad_found);

            if (ARGUMENT_NUMBER == 1 && sectionName.equals(context.getResources().getString(R.string.emp_inbox))) {
                loadEmpChatInbox();
            } else if (ARGUMENT_NUMBER == 2 && sectionName.equals(context.getResources().getString(R.string.ven_inbox))) {
                loadVenChatInbox();
            } else if (ARGUMENT_NUMBER == 3 && sectionName.equals(context.getResources().getString(R.string.cus_inbox))) {
                loadCusChatInbox();
            }
        } catch (Exception e) {
            // Any failure here is only printed, and the inbox then never loads.
            e.printStackTrace();
        }
    }

    // ends the inbox's updates when its screen is gone
    public void stopInbox() {
        // inboxListener is only set after mChatInbox, so this null check also covers a
        // populateInbox that failed early. The listener must be removed from the same child path
        // it was added on.
        if (inboxListener != null) mChatInbox.child(mCurrentUserId).removeEventListener(inboxListener);
    }

    public void loadContacts() {
    }

    private void loadCusChatInbox() {
        try {
            //loading chat inbox from firebase
            Query usersQuery = mChatInbox.child(mCurrentUserId);
            // A value listener delivers the whole user node on every change, so the count and the
            // list are cleared and rebuilt from scratch each time.
            inboxListener = usersQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    CUS_UN_READ_MESSAGES = 0;
                    chatInboxList.clear();

                    if (dataSnapshot.getChildrenCount() > 0) {

                        //looping through all the nodes of ChatInbox
                        for (DataSnapshot item : dataSnapshot.getChildren()) {

                            // An entry with no date, last_message or name throws here and is
                            // skipped on its own; the other entries still load.
                            try {
                                // This is a substring match, so any key that contains the customer
                                // type string anywhere is taken.
                                if (item.getKey().contains(context.getResources().getString(R.string.cus_type))) {
                                    ChatInbox inbox = new ChatInbox();
                                    inbox.setSenderId(item.getKey());
                                    inbox.setDate(item.child("date").getValue().toString());
                                    inbox.setLast_message(item.child("last_message").getValue().toString());
                                    inbox.setName(item.child("name").getValue().toString());
                                    if(item.child("isSeen").getValue() != null) {
                                        // Only the string "false" counts as unread. With no isSeen
                                        // the entry still shows, its isSeen stays unset and it is
                                        // not counted.
                                        if (item.child("isSeen").getValue().equals("false")) {
                                            CUS_UN_READ_MESSAGES++;
                                        }
                                        inbox.setIsSeen(item.child("isSeen").getValue().toString());
                                        Log.d(TAG, "onDataChange: Customer unread=> "+CUS_UN_READ_MESSAGES);
                                    }

                                    chatInboxList.add(inbox);
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }
                    // This runs even when nothing matched, so an empty section still hides the
                    // progress bar and shows the placeholder.
                    populateMessagesRecyclerView();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadVenChatInbox() {
        try {
            //loading chat inbox from firebase
            Query usersQuery = mChatInbox.child(mCurrentUserId);
            inboxListener = usersQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    VEN_UN_READ_MESSAGES = 0;
                    chatInboxList.clear();

                    if (dataSnapshot.getChildrenCount() > 0) {

                        //looping through all the nodes of ChatInbox
                        for (DataSnapshot item : dataSnapshot.getChildren()) {

                            try {
                                // Same steps as the customer inbox, but keys are matched against
                                // the vendor type.
                                if (item.getKey().contains(context.getResources().getString(R.string.ven_type))) {
                                    ChatInbox inbox = new ChatInbox();
                                    inbox.setSenderId(item.getKey());
                                    inbox.setDate(item.child("date").getValue().toString());
                                    inbox.setLast_message(item.child("last_message").getValue().toString());
                                    inbox.setName(item.child("name").getValue().toString());
                                    if(item.child("isSeen").getValue() != null) {
                                        if (item.child("isSeen").getValue().equals("false")) {
                                            VEN_UN_READ_MESSAGES++;
                                        }
                                        inbox.setIsSeen(item.child("isSeen").getValue().toString());
                                    }
                                    Log.d(TAG, "onDataChange: Vendor unread=> "+VEN_UN_READ_MESSAGES);

                                    chatInboxList.add(inbox);
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }
                    populateMessagesRecyclerView();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadEmpChatInbox() {
        try {
            //loading chat inbox from firebase
            Query usersQuery = mChatInbox.child(mCurrentUserId);
            inboxListener = usersQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    EMP_UN_READ_MESSAGES = 0;
                    unSeenChatList.clear();
                    chatInboxList.clear();

                    if (dataSnapshot.getChildrenCount() > 0) {

                        //looping through all the nodes of ChatInbox
                        for (DataSnapshot item : dataSnapshot.getChildren()) {

                            try {
                                // The employee inbox also collects its unread entries into
                                // unSeenChatList, which is cleared with the rest of the state on
                                // each change.
                                if (item.getKey().contains(context.getResources().getString(R.string.emp_type))) {
                                    ChatInbox inbox = new ChatInbox();
                                    inbox.setSenderId(item.getKey());
                                    inbox.setDate(item.child("date").getValue().toString());
                                    inbox.setLast_message(item.child("last_message").getValue().toString());
                                    inbox.setName(item.child("name").getValue().toString());
                                    if(item.child("isSeen").getValue() != null) {
                                        inbox.setIsSeen(item.child("isSeen").getValue().toString());
                                        if (item.child("isSeen").getValue().equals("false")) {
                                            unSeenChatList.add(inbox);
                                            EMP_UN_READ_MESSAGES++;
                                        }
                                        Log.d(TAG, "onDataChange: Employees unread=> " + EMP_UN_READ_MESSAGES);
                                    }
                                    chatInboxList.add(inbox);
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }
                    populateMessagesRecyclerView();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void populateMessagesRecyclerView() {
        try {
            // The progress bar is hidden on every refresh, whether or not anything was found.
            progressBar.setVisibility(View.GONE);

            // An empty list hides the recycler view and shows the no-results placeholder instead.
            if (chatInboxList.size() <1){
                noAdFound.setVisibility(View.VISIBLE);
                chatInboxRecyclerView.setVisibility(View.GONE);

            }else {
                noAdFound.setVisibility(View.GONE);
                chatInboxRecyclerView.setVisibility(View.VISIBLE);

                //sorted chat inbox in latest date time order
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", Locale.US);

                int len = chatInboxList.size();
                // Exchange sort into ascending date order, so the latest chat ends up last. Both
                // dates are parsed again for every pair, so n entries cost about n² parses.
                for (int i = 0; i < len - 1; i++) {
                    for (int j = i + 1; j < len; j++) {
                        Date date1 = simpleDateFormat.parse(chatInboxList.get(i).getDate());
                        Date date2 = simpleDateFormat.parse(chatInboxList.get(j).getDate());
                        Calendar calendar1 = Calendar.getInstance();
                        Calendar calendar2 = Calendar.getInstance();
                        calendar1.setTime(date1);
                        calendar2.setTime(date2);

                        if (calendar2.getTimeInMillis() < calendar1.getTimeInMillis()) {
                            ChatInbox temp = chatInboxList.get(i);
                            chatInboxList.set(i, chatInboxList.get(j));
                            chatInboxList.set(j, temp);
                        }
                    }
                }

                // A new adapter over the sorted list replaces the previous one on every change.
                ChatInboxAdapter chatInboxAdapter = new ChatInboxAdapter(context, chatInboxList);
                chatInboxRecyclerView.setAdapter(chatInboxAdapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
