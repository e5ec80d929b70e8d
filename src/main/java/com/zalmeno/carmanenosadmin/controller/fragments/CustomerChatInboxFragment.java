/*
 * Shows the customer chat inbox. It creates a ChatInboxManager over the inflated view, fills it,
 * and hides the new-message button. The manager is stopped when the view is destroyed.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.utils.ChatInboxManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/*
 * This class represents chat inbox fragment for Customers role
 */
public class CustomerChatInboxFragment extends Fragment {

    private ChatInboxManager  chatInboxManager;
    private FloatingActionButton fabNewMultiMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_inbox_emplopyees, container, false);
        // Any exception during setup is printed, and the inflated layout is still returned.
        try {
            chatInboxManager = new ChatInboxManager(3,getContext().getResources().getString(R.string.cus_inbox),getActivity(),view);
            chatInboxManager.populateInbox();
            fabNewMultiMessage = view.findViewById(R.id.fab_new_message);
            fabNewMultiMessage.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the manager before the view goes away.
        chatInboxManager.stopInbox();
        super.onDestroyView();
    }


}
