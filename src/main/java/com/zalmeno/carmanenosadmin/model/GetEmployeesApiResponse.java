/*
 * Gson target whose record key holds the employee list; null if the key is missing.
 */
package com.zalmeno.carmanenosadmin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeesApiResponse {
    @SerializedName("record")
    private List<EmployeesDataModel> employeesDataModels;

    public List<EmployeesDataModel> getEmployeesDataModels() {
        return employeesDataModels;
    }
}
