package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;

/**
 * Callback that hands over an EmployeesDataModel to be edited.
 */
public interface UpdateEmpListner {
    void editEmployee(EmployeesDataModel employeesDataModel);
}
