package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

import com.zalmeno.carmanenosadmin.model.ShopCategoryApiResponseModel;

/**
 * Callback that receives a parsed ShopCategoryApiResponseModel for the implementer to consume.
 */
public interface VendorCategoriesApiListner {
    void onShopResponse(ShopCategoryApiResponseModel shopCategoryApiResponseModel);
}
