/*
 * Room access to the shops table: it reads every row, filters rows by shop name, writes records in
 * bulk and clears the table.
 */
package com.zalmeno.carmanenosadmin.controller.myDao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalmeno.carmanenosadmin.model.AllShopRecord;

import java.util.List;

@Dao
public interface ShopDao {

    @Query("SELECT * FROM shops")
    List<AllShopRecord> getShops();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShops(List<AllShopRecord> allShopRecords);

    @Query("DELETE FROM shops")
    void delShops();

    /**
     * The query is wrapped in % on both sides, so it matches any shop name that contains it; a
     * null query makes the whole pattern null, so no rows come back.
     */
    @Query("SELECT * FROM shops WHERE shopname LIKE '%' || :query || '%'")
    List<AllShopRecord> getFilteredShops(String query);
}
