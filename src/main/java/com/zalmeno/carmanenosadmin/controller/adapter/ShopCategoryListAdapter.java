/*
 * Shows shop categories in a BaseAdapter list with a checkbox on each row, and keeps a list of
 * selected category ids in step with the boxes. The constructor seeds that id list from models
 * already marked checked. Each box change updates the model's flag and the id list, then hands the
 * whole id list to the ShopCategorySelectListner. The same list object is passed every time, so a
 * listener that keeps it sees later changes as well.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ShopCategorySelectListner;
import com.zalmeno.carmanenosadmin.model.ShopCategoryRecordModel;

import java.util.ArrayList;
import java.util.List;

public class ShopCategoryListAdapter extends BaseAdapter {

    private Context context;
    private List<ShopCategoryRecordModel> shopCategoryRecordModelList;
    /**
     * Ids of checked categories, seeded in constructor order and then appended in the order boxes
     * are ticked; owned by the adapter and shared with the listener on every change.
     */
    private List<String> selectedShopsList;
    private ShopCategorySelectListner shopCategorySelectListner;
    public ShopCategoryListAdapter(Context context,
                                   List<ShopCategoryRecordModel> shopCategoryRecordModelList,
                                   ShopCategorySelectListner shopCategorySelectListner) {
        this.context = context;
        this.shopCategoryRecordModelList = shopCategoryRecordModelList;
        this.shopCategorySelectListner = shopCategorySelectListner;
        selectedShopsList = new ArrayList<>();
        for (ShopCategoryRecordModel model : shopCategoryRecordModelList)
            if (model.isChecked()) selectedShopsList.add(model.getId()); // ticked in an earlier opening
    }

    @Override
    public int getCount() {
        return shopCategoryRecordModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ShopCategoryRecordModel shopCategoryRecordModel = shopCategoryRecordModelList.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each call inflates a new row, so its box starts unchecked and needs setting only when
        // the model is checked.
        View view = inflater.inflate(R.layout.custom_select_ven_cat_view, parent, false);
        TextView tvVenName = view.findViewById(R.id.iv_ven_cat_name);
        tvVenName.setText(shopCategoryRecordModel.getName());

        CheckBox cb = view.findViewById(R.id.cb_select_ven_cat);

        if (shopCategoryRecordModelList.get(position).isChecked()) {
            cb.setChecked(true);
        }
        // Attached after the initial setChecked, so restoring a checked state does not fire it and
        // does not add the id a second time.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On a tick, the model is flagged and its id appended; for example, selected [a]
                // plus category b becomes [a, b], which the listener receives.
                if(isChecked) {
                    shopCategoryRecordModelList.get(position).setChecked(true);
                    selectedShopsList.add(shopCategoryRecordModel.getId());
                    shopCategorySelectListner.selectedShops(selectedShopsList);
                }
                else {
                    shopCategoryRecordModelList.get(position).setChecked(false);
                    // On an untick, entries equal to this category's id are taken out of the list
                    // before it is passed to the listener.
                    for(int i=0; i< selectedShopsList.size(); i++) {
                        if(selectedShopsList.get(i).equals(shopCategoryRecordModel.getId()))
                            selectedShopsList.remove(i);
                    }
                    shopCategorySelectListner.selectedShops(selectedShopsList);
                }
            }
        });
        return view;
    }
}
