/*
 * Presents RecordEntity entries in an AdapterView, each as a platform single-line row showing
 * getShopname(). It stores the caller's list itself, so edits to that list appear after
 * notifyDataSetChanged.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmeno.carmanenosadmin.model.RecordEntity;

import java.util.ArrayList;

public class GetShopsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<RecordEntity> recordEntityList;

    public GetShopsAdapter(ArrayList<RecordEntity> recordEntityList, Context context) {
        this.mContext = context;
        this.recordEntityList = recordEntityList;
    }

    @Override
    public int getCount() {
        // An empty list gives a count of 0 and no rows.
        return recordEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return recordEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows skip inflation and only have text1 overwritten.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(recordEntityList.get(position).getShopname());
        return view;
    }
}
