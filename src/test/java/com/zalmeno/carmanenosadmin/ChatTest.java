package com.zalmeno.carmanenosadmin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalmeno.carmanenosadmin.controller.fragments.EmployeeChatInboxFragment;
import com.zalmeno.carmanenosadmin.controller.fragments.VendorChatInboxFragment;
import com.zalmeno.carmanenosadmin.controller.utils.ChatInboxManager;
import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.ChatInboxTabbedActivity;
import com.zalmeno.carmanenosadmin.view.ChatWIthUserActivity;
import com.zalmeno.carmanenosadmin.view.GroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.zalmeno.carmanenosadmin.AppRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the chat screens through real activities under Robolectric. Every test starts from an
 * empty database tree, and the latest full snapshot of that tree is kept in tree.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Every image message must carry a URL under this prefix. It ties the stored message to the
     * backend's upload folder at that address.
     */
    private static final String UPLOADS = "http://127.0.0.1:8089/uploads/";
    /**
     * Holds the whole database as last seen. The root listener replaces it on every change, and
     * value() and messages() read from it instead of querying.
     */
    private DataSnapshot tree;

    @Before
    public void setUp() {
        backend();
        // The root is cleared before the listener is added, so the first snapshot in tree holds
        // nothing from an earlier test.
        db("").setValue(null);
        // This listener follows the root for the whole test. Errors are ignored, so on cancel tree
        // keeps its last value.
        db("").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                tree = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Lets the first snapshot land in tree before any test reads it.
        settle();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inboxTabsListTheirOwnKindNewestOnTopWithUnreadMarks() {
        // Entries reach a tab by key prefix: emp to employees, ven to vendors, cus to customers.
        Map<String, Object> inbox = new HashMap<>();
        inbox.put("emp2", entry("Eli Employee", "Hi boss", "Feb 01, 2025 09:00:00 AM", "false"));
        inbox.put("emp5", entry("Sam Staff", "ok", "Jan 05, 2025 09:00:00 AM", "true"));
        // A null seen leaves isSeen out. The vendor tab still counts such an entry as read.
        inbox.put("ven3", entry("Vera Vendor", "Parts ready", "Jan 07, 2025 09:00:00 AM", null));
        inbox.put("ven4", Map.of("name", "Omar Owner")); // incomplete: skipped
        inbox.put("cus9", entry("Cleo Customer", "Price?", "Jan 09, 2025 09:00:00 AM", "false"));
        db("ChatInbox/admin").setValue(inbox);
        ChatInboxTabbedActivity tabs = openInbox(login(ADMIN));

        RecyclerView rows = tabs.findViewById(R.id.chat_recycler_view);
        // Only the two emp entries are listed here.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Position order runs by date, oldest first: Jan 05 (Sam) is at 0 and Feb 01 (Eli) at 1.
        assertEquals("Sam Staff", text(rows, 0, R.id.tv_name)); // reverse layout: the last row is on top
        // iv_seen is the unread mark. It is GONE for isSeen "true" and VISIBLE for "false".
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.iv_seen).getVisibility());
        assertEquals("Eli Employee", text(rows, 1, R.id.tv_name));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.iv_seen).getVisibility());
        // Only Eli's "false" counts. The counter is static, so it holds whatever the last employee
        // inbox load computed.
        assertEquals(1, ChatInboxManager.EMP_UN_READ_MESSAGES);
        // a row recycled from the unread conversation to a read one shows it read
        RecyclerView.Adapter adapter = rows.getAdapter();
        // Binding the unread row and then the read row into one holder checks that each bind
        // resets iv_seen, not just sets it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_seen).getVisibility());

        tabs.findViewById(R.id.tv_ven_chat).performClick();
        settle();
        rows = tabs.findViewById(R.id.chat_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Parts ready", text(rows, 0, R.id.tv_last_message));
        // It stays 0 because ven3 has no isSeen and ven4 is dropped for missing fields.
        assertEquals(0, ChatInboxManager.VEN_UN_READ_MESSAGES);
        // the employee tab is gone: its inbox no longer follows the data
        db("ChatInbox/admin/emp7").setValue(entry("Ned New", "Hello", "Mar 01, 2025 09:00:00 AM", "false"));
        settle();
        // The count is still 1, not 2.
        assertEquals(1, ChatInboxManager.EMP_UN_READ_MESSAGES);

        tabs.findViewById(R.id.tv_cus_chat).performClick();
        settle();
        rows = tabs.findViewById(R.id.chat_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Cleo Customer", text(rows, 0, R.id.tv_name));
        assertEquals(1, ChatInboxManager.CUS_UN_READ_MESSAGES);
        // The customer tab offers no new-message button.
        assertEquals(View.GONE, tabs.findViewById(R.id.fab_new_message).getVisibility());
    }

    @Test
    public void multiUserMessageGoesToEverySelectedEmployeeOrVendor() throws Exception {
        ChatInboxTabbedActivity tabs = openInbox(login(ADMIN));
        tabs.findViewById(R.id.fab_new_message).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Contacts are checked before the text, so an empty dialog reports the missing contact
        // first.
        dialog.findViewById(R.id.ic_send).performClick();
        assertEquals("Please select at least one contact", lastToast());
        RecyclerView contacts = dialog.findViewById(R.id.contacts_recycler_view);
        // A query matching nobody empties the list, and an empty query restores every contact.
        search(dialog, "zzz");
        assertEquals(0, contacts.getAdapter().getItemCount());
        search(dialog, "");
        assertEquals("Eli Employee", text(contacts, 0, R.id.tv_user_name));
        tap(row(contacts, 0).findViewById(R.id.check_user)); // the check box's tap selects the row
        dialog.findViewById(R.id.ic_send).performClick();
        assertEquals("Please enter a message", lastToast());
        ((EditText) dialog.findViewById(R.id.et_message)).setText("Stock check at 5");
        dialog.findViewById(R.id.ic_send).performClick();
        settle();
        assertEquals("Message Sent", lastToast());
        assertFalse(dialog.isShowing());
        // One send writes the same message under both admin/emp2 and emp2/admin. Each side's inbox
        // entry holds the other side's name.
        Map<String, Object> sent = messages("admin/emp2").get(0);
        assertEquals("Stock check at 5", sent.get("message"));
        assertEquals("admin", sent.get("from"));
        assertEquals(sent, messages("emp2/admin").get(0));
        assertEquals("Eli Employee", value("ChatInbox/admin/emp2/name"));
        assertEquals("admin", value("ChatInbox/emp2/admin/name"));
        // The open inbox shows the new last message without a reload.
        assertEquals("Stock check at 5", text(tabs.findViewById(R.id.chat_recycler_view), 0, R.id.tv_last_message));
        // a photo the camera wrote to its file goes to the same contact
        tabs.findViewById(R.id.fab_new_message).performClick();
        // The old dialog reference still works: the fab shows the same Dialog again, with Eli
        // still ticked.
        dialog.findViewById(R.id.ic_attach).performClick();
        // The camera result goes to the activity, but the file path belongs to the fragment that
        // created the file.
        EmployeeChatInboxFragment employees = (EmployeeChatInboxFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        shadowOf(tabs).receiveResult(camera(tabs), Activity.RESULT_OK, photoTaken(employees.getCurrentPhotoPath()));
        // The upload is awaited by polling until the second message is stored.
        waitFor(() -> messages("admin/emp2").size() == 2);
        assertEquals("image", messages("admin/emp2").get(1).get("type"));

        tabs.findViewById(R.id.tv_ven_chat).performClick();
        settle();
        tabs.findViewById(R.id.fab_new_message).performClick();
        dialog = ShadowDialog.getLatestDialog();
        contacts = dialog.findViewById(R.id.contacts_recycler_view);
        // Tapping the row itself ticks Vera, the first vendor.
        row(contacts, 0).performClick();
        search(dialog, "omar"); // narrows the contacts and keeps what was ticked
        assertEquals(1, contacts.getAdapter().getItemCount());
        assertEquals("Omar Motors", text(contacts, 0, R.id.tv_user_name));
        assertFalse(((CheckBox) row(contacts, 0).findViewById(R.id.check_user)).isChecked()); // not Vera's tick
        row(contacts, 0).performClick();
        search(dialog, "");
        // With the search cleared, both vendors show again and both ticks are kept, so the image
        // goes to ven3 and ven4.
        assertEquals(2, contacts.getAdapter().getItemCount());
        dialog.findViewById(R.id.ic_attach).performClick();
        pickImage(tabs);
        // Polls until ven4's own side has its inbox entry.
        waitFor(() -> value("ChatInbox/ven4/admin") != null);
        for (String vendor : new String[]{"ven3", "ven4"}) {
            Map<String, Object> image = messages("admin/" + vendor).get(0);
            assertEquals("image", image.get("type"));
            assertTrue(image.get("message").toString().startsWith(UPLOADS));
            assertEquals("image", value("ChatInbox/admin/" + vendor + "/last_message"));
            assertEquals("admin", value("ChatInbox/" + vendor + "/admin/name"));
        }
        // Contacts list the shop name (Omar Motors), but the inbox entry stores the vendor's own
        // name.
        assertEquals("Vera Vendor", value("ChatInbox/admin/ven3/name"));
        assertEquals("Omar Owner", value("ChatInbox/admin/ven4/name"));

        tabs.findViewById(R.id.fab_new_message).performClick();
        dialog.findViewById(R.id.ic_attach).performClick();
        // Same flow as the employee tab: the photo path comes from the vendor fragment.
        VendorChatInboxFragment vendors = (VendorChatInboxFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        shadowOf(tabs).receiveResult(camera(tabs), Activity.RESULT_OK, photoTaken(vendors.getCurrentPhotoPath()));
        waitFor(() -> messages("admin/ven4").size() == 2);
        // the tab is left before the write is done: the inbox entries are still written
        tabs.findViewById(R.id.fab_new_message).performClick();
        ((EditText) dialog.findViewById(R.id.et_message)).setText("Closing at 6");
        dialog.findViewById(R.id.ic_send).performClick();
        // The tab switch happens right after the send, before settle(). executePendingTransactions
        // removes the vendor fragment before the write finishes.
        tabs.findViewById(R.id.tv_emp_chat).performClick();
        tabs.getSupportFragmentManager().executePendingTransactions();
        settle();
        assertEquals("Closing at 6", value("ChatInbox/admin/ven4/last_message"));
    }

    @Test
    public void oneToOneChatReachesTheEmployeeAndIsMarkedSeen() throws Exception {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_employees_list).performClick();
        settle();
        // The first employee row's message icon opens a one-to-one chat with Eli.
        row(dashboard.findViewById(R.id.user_recycler_view), 0).findViewById(R.id.iv_message).performClick();
        ChatWIthUserActivity chat = next(dashboard, ChatWIthUserActivity.class);
        assertEquals("Eli Employee", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        chat.findViewById(R.id.ic_send).performClick();
        // An empty send only toasts and writes nothing, which the message counts below rely on.
        assertEquals("You must enter a message", lastToast());
        send(chat, "Hello Eli");
        chat.findViewById(R.id.ic_attach).performClick();
        pickImage(chat);
        // Counts so far: the text is 1, the gallery image 2, and the camera photo 3.
        waitFor(() -> messages("admin/emp2").size() == 2);
        chat.findViewById(R.id.ic_attach).performClick();
        shadowOf(chat).receiveResult(camera(chat), Activity.RESULT_OK, photoTaken(chat.getCurrentPhotoPath()));
        waitFor(() -> messages("admin/emp2").size() == 3);
        String url = messages("admin/emp2").get(1).get("message").toString();
        assertTrue(url, url.startsWith(UPLOADS));
        assertEquals("image", value("ChatInbox/emp2/admin/last_message"));
        // On the employee's side, this chat stores the admin's display name.
        assertEquals("Adam Admin", value("ChatInbox/emp2/admin/name"));
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        // Position 0 is the oldest message.
        assertEquals("Hello Eli", text(rows, 0, R.id.chatMsgTextView));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.imageView).getVisibility());

        // the employee, logged in, opens Chat: their conversation with the admin
        dashboard.findViewById(R.id.nav_logout).performClick();
        ActivityDashboard employee = login(EMPLOYEE);
        employee.findViewById(R.id.nav_chat).performClick();
        ChatWIthUserActivity employeeChat = next(employee, ChatWIthUserActivity.class);
        rows = employeeChat.findViewById(R.id.recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Hello Eli", text(rows, 0, R.id.chatMsgTextView));
        // View type 1 is a message from the other side. For the employee, the admin's messages are
        // received.
        assertEquals(1, rows.getAdapter().getItemViewType(0)); // received
        send(employeeChat, "On my way");
        // The employee's reply marks the admin's entry for emp2 unread.
        assertEquals("false", value("ChatInbox/admin/emp2/isSeen"));

        employee.findViewById(R.id.nav_logout).performClick();
        ChatInboxTabbedActivity tabs = openInbox(login(ADMIN));
        RecyclerView inboxRows = tabs.findViewById(R.id.chat_recycler_view);
        assertEquals("On my way", text(inboxRows, 0, R.id.tv_last_message));
        assertEquals(View.VISIBLE, row(inboxRows, 0).findViewById(R.id.iv_seen).getVisibility());
        // Opening the row from the inbox sets isSeen to "true" and brings the unread count to 0.
        row(inboxRows, 0).performClick();
        chat = next(tabs, ChatWIthUserActivity.class);
        assertEquals("true", value("ChatInbox/admin/emp2/isSeen"));
        assertEquals(0, ChatInboxManager.EMP_UN_READ_MESSAGES);
        assertEquals(View.GONE, row(tabs.findViewById(R.id.chat_recycler_view), 0).findViewById(R.id.iv_seen).getVisibility());
        // There are four messages: the admin's three and the employee's reply.
        assertEquals(4, ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void shopMessageReachesTheVendorsOwnChat() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_shops_details).performClick();
        settle();
        // The shop row's message icon opens a chat with that shop's vendor, which the vendor's own
        // Chat then shows.
        row(dashboard.findViewById(R.id.shopsRecyclerview), 0).findViewById(R.id.iv_message).performClick();
        send(next(dashboard, ChatWIthUserActivity.class), "Is the gearbox in?");
        dashboard.findViewById(R.id.nav_logout).performClick();

        ActivityDashboard vendor = login(VENDOR);
        vendor.findViewById(R.id.nav_chat).performClick();
        RecyclerView rows = next(vendor, ChatWIthUserActivity.class).findViewById(R.id.recycler_view);
        assertEquals("Is the gearbox in?", text(rows, 0, R.id.chatMsgTextView));
    }

    @Test
    public void chatImageIsSharedToEmployeesVendorsAndOtherApps() {
        String url = UPLOADS + "gearbox.jpg";
        // messages() orders by key. The test relies on "-0" sorting before the keys of messages
        // the app adds, so this stays message 0.
        db("messages/admin/emp2/-0").setValue(Map.of("message", url, "time", "Jan 05, 2025 09:00:00 AM", "from", "emp2", "type", "image"));
        login(ADMIN);
        // Opens the chat the way an inbox row does, with the group and the other user's id and
        // name in the extras.
        Intent intent = new Intent().putExtra("user_group", "1").putExtra("chat_user_id_from_inbox", "emp2")
                .putExtra("chat_user_name", "Eli Employee");
        ChatWIthUserActivity chat = Robolectric.buildActivity(ChatWIthUserActivity.class, intent).setup().get();
        settle();
        View image = row(chat.findViewById(R.id.recycler_view), 0).findViewById(R.id.imageView);

        shareTo(image, R.id.btn_share_to_emp, "Eli Employee");
        // Sharing to an employee adds the same URL as a new message in that conversation.
        assertEquals(url, messages("admin/emp2").get(1).get("message"));

        // Vendors are picked by shop name.
        shareTo(image, R.id.btn_share_to_ven, "Vera Auto Spares", "Omar Motors");
        for (String vendor : new String[]{"ven3", "ven4"}) {
            assertEquals(url, messages(vendor + "/admin").get(0).get("message"));
            assertEquals("image", value("ChatInbox/admin/" + vendor + "/last_message"));
        }
        assertEquals("Omar Owner", value("ChatInbox/admin/ven4/name"));
        send(chat, "Is this the one?"); // still the open conversation
        assertEquals("Is this the one?", messages("admin/emp2").get(2).get("message"));
        // Each vendor got only the shared image. The text went to emp2 alone.
        assertEquals(1, messages("admin/ven4").size());

        image.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_ext).performClick();
        // An outside share is a chooser wrapping ACTION_SEND, with the image URL as text.
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void groupSelectionPicksVendorsButCreatesNothing() {
        login(ADMIN);
        GroupChatActivity group = Robolectric.buildActivity(GroupChatActivity.class).setup().get();
        group.findViewById(R.id.iv_add_group).performClick();
        settle();

        group.findViewById(R.id.iv_filter).performClick();
        settle();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertEquals("Set filter", ((TextView) filter.findViewById(R.id.tv_title)).getText().toString());
        View filterView = filter.findViewById(R.id.filter_view);
        filterView.findViewById(R.id.car_parts_spinner).performClick();
        android.widget.ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // Item 1 of the parts list is "Brakes".
        shadowOf(list).performItemClick(1);
        assertEquals("Brakes", ((TextView) filterView.findViewById(R.id.car_parts_spinner)).getText().toString());
        filterView.findViewById(R.id.btn_next).performClick(); // the filter itself does nothing yet

        group.findViewById(R.id.tv_select_users).performClick();
        Dialog users = ShadowDialog.getLatestDialog();
        assertEquals("Select users", ((TextView) users.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView vendors = users.findViewById(R.id.users_list).findViewById(R.id.rv_user_list);
        assertEquals(2, vendors.getAdapter().getItemCount());
        // Tapping the row layout selects the vendor.
        row(vendors, 1).findViewById(R.id.user_layout).performClick();
        users.findViewById(R.id.users_list).findViewById(R.id.btn_next).performClick();
        RecyclerView selected = group.findViewById(R.id.rv_selected_user);
        settle();
        assertEquals(1, selected.getAdapter().getItemCount());
        assertEquals("Omar Motors", text(selected, 0, R.id.tv_user_name));
        // Each selected row shows the shop name and the category.
        assertEquals("Used parts", text(selected, 0, R.id.tv_category));
        row(selected, 0).findViewById(R.id.iv_remove).performClick();
        assertEquals(0, selected.getAdapter().getItemCount());
        // Selecting and removing users leaves the database empty.
        assertNull(value("ChatInbox"));
        assertNull(value("messages"));

        // with no shop list from the backend, applying the filter asks for it again
        group.findViewById(R.id.iv_add_group).performClick();
        // The backend goes down after the first opening, so the second opening gets no shop list.
        backendDown();
        group.findViewById(R.id.iv_add_group).performClick();
        settle();
        group.findViewById(R.id.iv_filter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.filter_view).findViewById(R.id.btn_next).performClick();
        assertEquals("Record not found... Try again in a while", lastToast());
    }

    private static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /**
     * Copied into a HashMap because Map.of rejects nulls and can't be changed. A null seen leaves
     * isSeen out entirely.
     */
    private static Map<String, Object> entry(String name, String last, String date, String seen) {
        Map<String, Object> entry = new HashMap<>(Map.of("name", name, "last_message", last, "date", date));
        if (seen != null) entry.put("isSeen", seen);
        return entry;
    }

    /**
     * Idles the main looper first so pending listener callbacks reach tree. A missing path gives
     * null.
     */
    private Object value(String path) {
        shadowOf(Looper.getMainLooper()).idle();
        return tree.child(path).getValue();
    }

    // messages/<path>, oldest first
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> messages(String path) {
        Object node = value("messages/" + path);
        List<Map<String, Object>> list = new ArrayList<>();
        // TreeMap sorts by key, and push keys grow with time, so the list is in send order.
        if (node != null) for (Object m : new TreeMap<>((Map<String, Object>) node).values()) list.add((Map<String, Object>) m);
        return list;
    }

    private static ChatInboxTabbedActivity openInbox(ActivityDashboard dashboard) {
        dashboard.findViewById(R.id.nav_chat).performClick();
        return next(dashboard, ChatInboxTabbedActivity.class);
    }

    /**
     * Idles first so the list is laid out. A position with no holder on screen fails with a
     * NullPointerException.
     */
    private static View row(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    private static void search(Dialog dialog, String query) {
        ((SearchView) dialog.findViewById(R.id.search_employee)).setQuery(query, false);
    }

    // a finger's tap on the view: the row it sits in dispatches it, as on a screen
    private static void tap(View view) {
        // The event goes to the parent, in the parent's coordinates (getLeft/getTop), so the row's
        // own touch handling decides what the tap does.
        View row = (View) view.getParent();
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        // A zero width means the view wasn't laid out and the tap would miss it.
        assertTrue(view.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(Activity chat, String message) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(message);
        chat.findViewById(R.id.ic_send).performClick();
        settle();
    }

    // The camera dialog's gallery button, then the picker's answer: a file written here, through HandlePathOz
    private static void pickImage(Activity activity) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        // The gallery must open the system document picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File file = new File(activity.getCacheDir(), "part.jpg");
        // Any bytes will do. Only the upload's resulting URL is checked.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    // Opens the image, its share panel, the given target, ticks the named contacts and sends
    private static void shareTo(View image, int target, String... names) {
        image.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_share).performClick();
        // Every time, the share panel offers the vendor target before one is picked.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_share_to_ven).getVisibility());
        dialog.findViewById(target).performClick();
        Dialog contacts = ShadowDialog.getLatestDialog();
        RecyclerView rows = contacts.findViewById(R.id.contacts_recycler_view);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            for (String name : names) if (name.equals(text(rows, i, R.id.tv_user_name))) row(rows, i).performClick();
        }
        contacts.findViewById(R.id.ic_send).performClick();
        settle();
        // The contacts dialog must close once the share is sent.
        assertFalse(contacts.isShowing());
    }
}
