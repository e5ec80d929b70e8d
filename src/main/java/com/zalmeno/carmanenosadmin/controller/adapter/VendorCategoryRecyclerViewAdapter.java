/*
 * Lists vendor category names in rows whose layout also has a checkbox. The checkbox is hidden, so
 * the list only displays names. Rows are inflated against the parent without attaching and are
 * filled by position from the list given to the constructor.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.ShopCategoryRecordModel;

import java.util.List;

public class VendorCategoryRecyclerViewAdapter extends RecyclerView.Adapter<VendorCategoryRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<ShopCategoryRecordModel> shopCategoryRecordModelList;

    public VendorCategoryRecyclerViewAdapter(Context context,List<ShopCategoryRecordModel> shopCategoryRecordModels) {
        this.context=context;
        this.shopCategoryRecordModelList=shopCategoryRecordModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.custom_select_ven_cat_view,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the owner's changes show only after it notifies the
        // adapter.
        return shopCategoryRecordModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.iv_ven_cat_name);
            checkBox = itemView.findViewById(R.id.cb_select_ven_cat);
        }

        private void onBind(int position) {
        // INVISIBLE rather than GONE keeps the checkbox's space in the row, so the name keeps its
        // place in the layout.
        checkBox.setVisibility(View.INVISIBLE);
        categoryName.setText(shopCategoryRecordModelList.get(position).getName());
        }
    }
}
