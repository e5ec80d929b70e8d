/*
 * Room accessor for the employees table that reads all rows, inserts in bulk and deletes
 * everything.
 */
package com.zalmeno.carmanenosadmin.controller.myDao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;

import java.util.List;

@Dao
public interface EmployeeDao {

    @Query("SELECT * FROM employees")
    List<EmployeesDataModel> getEmployee();

    /**
     * REPLACE overwrites any row whose primary key matches an incoming one instead of failing, so
     * reinserting a fetched list updates the existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEmployee(List<EmployeesDataModel> employeesDataModels);

    @Query("DELETE FROM employees")
    void delEmployees();
}
