package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

import java.util.List;

/**
 * Callback that receives the list of category ids the user selected.
 */
public interface ShopCategorySelectListner {
    void selectedShops(List<String> selectedCategoryIds);
}
