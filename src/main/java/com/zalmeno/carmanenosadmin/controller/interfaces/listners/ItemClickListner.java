package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

import com.zalmeno.carmanenosadmin.model.ItemsDataModel;

/**
 * Callback that hands the clicked ItemsDataModel to the implementer.
 */
public interface ItemClickListner {
    void onItemClicked(ItemsDataModel itemsDataModel);
}
