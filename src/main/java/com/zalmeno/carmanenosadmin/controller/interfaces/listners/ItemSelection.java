package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

import com.zalmeno.carmanenosadmin.model.ItemsDataModel;

/**
 * Per-item actions: delete or deactivate by position, or edit with the full ItemsDataModel.
 */
public interface ItemSelection {
    void onItemDelete(int position);

    void onItemInactive(int position);

    void onItemEdit(ItemsDataModel itemsDataModel);
}
