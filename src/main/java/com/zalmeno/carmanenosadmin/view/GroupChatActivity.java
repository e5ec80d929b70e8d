/*
 * Shows a chat-group screen whose add button opens a group-creation fragment over the layout; the
 * same button, the back arrow and the system back key close it again. The isFragment flag is the
 * state all of these share. The add-button click calls launchFragment, sets the flag and swaps the
 * icon to a close icon, and removeFragments clears both. Each back path checks the flag first, so
 * the activity only finishes when the flag is false.
 */
package com.zalmeno.carmanenosadmin.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.fragments.CreateChatGroupFragment;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.databinding.ActivityGroupChatBinding;

public class GroupChatActivity extends AppCompatActivity {
    private ActivityGroupChatBinding binding;
    private FetchData fetchData;

    /**
     * True while the creation fragment is showing; it decides whether back and add-button clicks
     * close the fragment or do their normal action.
     */
    private boolean isFragment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_chat);
        binding.ivBack.setOnClickListener(v -> {
            if (!isFragment) {
                finish();
            } else {
                removeFragments();
            }
        });

        binding.ivAddGroup.setOnClickListener(v -> {
            if (!isFragment) {
                launchFragment(new CreateChatGroupFragment());
                isFragment = true;
                binding.ivAddGroup.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
            } else {
                removeFragments();
            }
        });

    }

    private void removeFragments() {
        // Removes every fragment the manager holds, each in its own transaction. The flag and the
        // add-group icon are reset afterwards even when the list was empty.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.slide_out_right, android.R.anim.fade_out)
                        .remove(fragment)
                        .commit();
            }
        }
        isFragment = false;
        binding.ivAddGroup.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_group));
    }

    @Override
    public void onBackPressed() {
        if (isFragment) {
            removeFragments();
        } else {
            super.onBackPressed();
        }
    }

    private void launchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
        // Adds on top of whatever is in the frag_manager container rather than replacing it. The
        // transaction is recorded on the back stack.
        ft.add(R.id.frag_manager, fragment);
        ft.addToBackStack("");
        ft.commit();
    }


}
