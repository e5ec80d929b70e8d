/*
 * Room database that holds the employee and shop-record tables and hands out a DAO for each.
 */
package com.zalmeno.carmanenosadmin.controller.myDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;

/**
 * Changing either entity requires raising version and supplying a migration; with exportSchema
 * false, no schema file is written.
 */
@Database(entities = {EmployeesDataModel.class, AllShopRecord.class}, version = 1, exportSchema = false)
public abstract class MyDao extends RoomDatabase {

    public abstract EmployeeDao employeeDao();

    public abstract ShopDao shopDao();
}
