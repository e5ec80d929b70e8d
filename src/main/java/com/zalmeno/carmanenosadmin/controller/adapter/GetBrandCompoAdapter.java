/*
 * Feeds BrandCompoRecord entries to an AdapterView, one platform single-line row per entry showing
 * its name. The list given to the constructor is kept by reference, so the caller edits it and
 * then calls notifyDataSetChanged to refresh.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmeno.carmanenosadmin.model.BrandCompoRecord;

import java.util.ArrayList;

public class GetBrandCompoAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<BrandCompoRecord> brandCompoRecordList;

    /**
     * Takes the list before the context, the reverse of BrandSpinnerAdapter.
     */
    public GetBrandCompoAdapter(ArrayList<BrandCompoRecord> brandCompoRecordList, Context context) {
        this.mContext = context;
        this.brandCompoRecordList = brandCompoRecordList;
    }

    @Override
    public int getCount() {
        return brandCompoRecordList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandCompoRecordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is; a new simple_list_item_1 is inflated only when none
        // is offered.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(brandCompoRecordList.get(position).getName());
        return view;
    }
}
