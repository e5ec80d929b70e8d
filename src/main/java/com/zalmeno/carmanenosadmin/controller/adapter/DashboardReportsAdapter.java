/*
 * Shows dashboard report tiles through data binding, one per report model, each with a formatted
 * report name and its stats text. The holder keeps its generated binding, so binding writes
 * straight to the named views.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.databinding.DashboardCustomViewBinding;
import com.zalmeno.carmanenosadmin.model.DashboardReportsModel;

import java.util.List;

public class DashboardReportsAdapter extends RecyclerView.Adapter<DashboardReportsAdapter.ViewHolder> {

    private Context mContext;
    private List<DashboardReportsModel> dashboardReportsModelList;

    public DashboardReportsAdapter(Context context, List<DashboardReportsModel> dashboardReportsModelList) {
        this.mContext = context;
        this.dashboardReportsModelList = dashboardReportsModelList;
    }

    @Override
    public DashboardReportsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // DataBindingUtil returns the generated binding for dashboard_custom_view; the holder
        // wraps its root view and keeps the binding.
        DashboardCustomViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dashboard_custom_view, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardReportsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return dashboardReportsModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        DashboardCustomViewBinding binding;

        public ViewHolder(DashboardCustomViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        private void onBind(int position){
            // Underscores become line breaks and the result is upper-cased, e.g. "total_items"
            // shows as "TOTAL" over "ITEMS"; a null report name throws NullPointerException.
            String name = dashboardReportsModelList.get(position).getReportName().replace("_", "\n");
            binding.tvReportName.setText(name.toUpperCase());
            binding.tvStats.setText(dashboardReportsModelList.get(position).getStats());
        }

    }
}
