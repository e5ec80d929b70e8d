package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

import com.zalmeno.carmanenosadmin.model.AllShopRecord;

/**
 * Callbacks to edit a given AllShopRecord or delete the shop at a position.
 */
public interface EditShopListner {
    void editShop(AllShopRecord allShopRecord);

    void deleteShop(int position);
}
