package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

/**
 * Callback that reports an item, whether it is selected, and a user type.
 */
public interface UserSelectListener {
    void selectedUser(Object item, boolean selected, String userType);
}
