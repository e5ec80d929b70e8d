/*
 * Adapts a list of BrandLogoModel entries to a spinner or list, showing each entry's name in the
 * platform's single-line text row. The adapter keeps the caller's list rather than a copy, so
 * edits to that list appear once notifyDataSetChanged is called.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmeno.carmanenosadmin.model.BrandLogoModel;

import java.util.ArrayList;

public class BrandSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<BrandLogoModel> brandLogoModelList;

    public BrandSpinnerAdapter(Context context, ArrayList<BrandLogoModel> brandLogoModelList) {
        this.mContext = context;
        this.brandLogoModelList = brandLogoModelList;
    }

    @Override
    public int getCount() {
        return brandLogoModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandLogoModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when the list is reordered or shortened.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; a reused row keeps its layout
        // and only gets new text.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(brandLogoModelList.get(position).getName());
        return view;
    }
}
