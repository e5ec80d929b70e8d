/*
 * Callback that reports an employee id and its list position for deactivation.
 */
package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

public interface DeactivateEmployee {
    void employeeDeactivateClick(String id, int pos);
}
