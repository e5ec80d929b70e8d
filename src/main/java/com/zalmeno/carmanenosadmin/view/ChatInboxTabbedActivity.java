/*
 * Shows one of three chat inboxes (employee, vendor and customer) in a single container and
 * switches between them with three text tabs. The three fragment instances are created once in
 * onCreate and reused each time a tab is selected. Each show method replaces the container's
 * fragment and restyles all three tabs, giving the chosen tab the tabs_background drawable and
 * white text and the other two no background and gray text. The employee inbox is launched first,
 * without any change to the tab styles.
 */
package com.zalmeno.carmanenosadmin.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.fragments.CustomerChatInboxFragment;
import com.zalmeno.carmanenosadmin.controller.fragments.EmployeeChatInboxFragment;
import com.zalmeno.carmanenosadmin.controller.fragments.VendorChatInboxFragment;
import com.zalmeno.carmanenosadmin.databinding.ActivityChatInboxTabbedBinding;

import java.util.List;

public class ChatInboxTabbedActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The data-binding object for the layout, holding the back arrow, the three tab views and the
     * fragment container.
     */
    private ActivityChatInboxTabbedBinding activityChatInboxTabbedBinding;

    /**
     * These instances are kept for the activity's lifetime, so a tab switch re-attaches the same
     * fragment instead of building a new one.
     */
    private EmployeeChatInboxFragment employeeChatInboxFragment;
    private VendorChatInboxFragment vendorChatInboxFragment;
    private CustomerChatInboxFragment customerChatInboxFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityChatInboxTabbedBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_inbox_tabbed);
        initObj();
        initListeners();
    }

    /**
     * initialize objects
     */
    private void initObj() {
        employeeChatInboxFragment = new EmployeeChatInboxFragment();
        vendorChatInboxFragment = new VendorChatInboxFragment();
        customerChatInboxFragment = new CustomerChatInboxFragment();

        launchFragment(employeeChatInboxFragment);
    }

    /**
     * initialize the listeners
     */
    private void initListeners() {
        // All four views send clicks to the one onClick, which dispatches on the view id.
        activityChatInboxTabbedBinding.ivBack.setOnClickListener(this::onClick);
        activityChatInboxTabbedBinding.tvEmpChat.setOnClickListener(this::onClick);
        activityChatInboxTabbedBinding.tvVenChat.setOnClickListener(this::onClick);
        activityChatInboxTabbedBinding.tvCusChat.setOnClickListener(this::onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment currently in the manager gets each result and must check requestCode
        // itself to ignore results that aren't its own.
        List<Fragment> fragList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_emp_chat:
                showEmployeeChat();
                break;

            case R.id.tv_ven_chat:
                showVendorChat();
                break;

            case R.id.tv_cus_chat:
                showCustomerChat();
                break;

            default:
                break;
        }
    }

    /**
     * select employee tab
     */
    private void showEmployeeChat() {
        launchFragment(employeeChatInboxFragment);
        // The order of style changes doesn't matter here, because each show method sets both the
        // background and the text colour of every tab.
        activityChatInboxTabbedBinding.tvEmpChat.setBackground(getResources().getDrawable(R.drawable.tabs_background));
        activityChatInboxTabbedBinding.tvEmpChat.setTextColor(getResources().getColor(R.color.colorWhite));
        activityChatInboxTabbedBinding.tvVenChat.setBackground(null);
        activityChatInboxTabbedBinding.tvVenChat.setTextColor(getResources().getColor(R.color.colorGray));
        activityChatInboxTabbedBinding.tvCusChat.setBackground(null);
        activityChatInboxTabbedBinding.tvCusChat.setTextColor(getResources().getColor(R.color.colorGray));
    }

    /**
     * select vendor tab
     */
    private void showVendorChat() {
        launchFragment(vendorChatInboxFragment);
        activityChatInboxTabbedBinding.tvEmpChat.setBackground(null);
        activityChatInboxTabbedBinding.tvEmpChat.setTextColor(getResources().getColor(R.color.colorGray));
        activityChatInboxTabbedBinding.tvVenChat.setBackground(getResources().getDrawable(R.drawable.tabs_background));
        activityChatInboxTabbedBinding.tvVenChat.setTextColor(getResources().getColor(R.color.colorWhite));
        activityChatInboxTabbedBinding.tvCusChat.setBackground(null);
        activityChatInboxTabbedBinding.tvCusChat.setTextColor(getResources().getColor(R.color.colorGray));
    }

    /**
     * select customer tab
     */
    private void showCustomerChat() {
        launchFragment(customerChatInboxFragment);
        activityChatInboxTabbedBinding.tvEmpChat.setBackground(null);
        activityChatInboxTabbedBinding.tvEmpChat.setTextColor(getResources().getColor(R.color.colorGray));
        activityChatInboxTabbedBinding.tvVenChat.setBackground(null);
        activityChatInboxTabbedBinding.tvVenChat.setTextColor(getResources().getColor(R.color.colorGray));
        activityChatInboxTabbedBinding.tvCusChat.setBackground(getResources().getDrawable(R.drawable.tabs_background));
        activityChatInboxTabbedBinding.tvCusChat.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * launch fragment
     *
     * @param fragment fragment
     */
    private void launchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in frag_container. There is no back stack entry, so
        // a back press leaves the activity instead of going back to the previous tab.
        fragmentTransaction.replace(R.id.frag_container, fragment);
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }
}
