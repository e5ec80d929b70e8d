/*
 * Lists vendor report rows showing name, email, shop name, item count and order count. Taps on the
 * two count views are reported through the VendorReportClick callback. onBind reuses a generic
 * report layout and relabels two of its tag views so the mobile and partners slots show shop name
 * and total orders. The callback receives the bound position plus a flag telling which count was
 * tapped.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.databinding.ReportsCustomViewBinding;
import com.zalmeno.carmanenosadmin.model.AllVendorsReportRecord;

import java.util.List;

public class VendorsReportAdapter extends RecyclerView.Adapter<VendorsReportAdapter.ViewHolder> {
    private Context context;
    private List<AllVendorsReportRecord> allVendorsReportRecords;
    private VendorReportClick vendorReportClick;
    public VendorsReportAdapter(Context context, List<AllVendorsReportRecord> allVendorsReportRecords,VendorReportClick vendorReportClick) {
        this.context=context;
        this.allVendorsReportRecords=allVendorsReportRecords;
        this.vendorReportClick=vendorReportClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReportsCustomViewBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.reports_custom_view,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return allVendorsReportRecords.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ReportsCustomViewBinding binding;
        public ViewHolder(ReportsCustomViewBinding reportsCustomViewBinding) {
            super(reportsCustomViewBinding.getRoot());
            binding=reportsCustomViewBinding;
        }

        private void onBind(int position) {
            AllVendorsReportRecord vendorsReportRecord=allVendorsReportRecords.get(position);
            binding.tvName.setText(vendorsReportRecord.getName());
            binding.tvEmail.setText(vendorsReportRecord.getEmail());
            // The layout's mobile and partners slots are repurposed for vendor data, so their tag
            // texts are set on every bind.
            binding.tvMobileTag.setText("Shop name");
            binding.tvMobile.setText(vendorsReportRecord.getShopName());
            binding.tvItemNo.setText(vendorsReportRecord.getItemsCount());
            binding.tvPartnersNoTag.setText("Total Orders");
            binding.tvPartnersNo.setText(vendorsReportRecord.getOrderCount());
            binding.tvItemNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag 1 marks a tap on the item count; the position is the one captured when
                    // this row was bound.
                    vendorReportClick.onVendorReportClick(position,1);
                }
            });
            binding.tvPartnersNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag 2 marks a tap on the order count.
                    vendorReportClick.onVendorReportClick(position,2);
                }
            });
        }
    }
    /**
     * Receives the row position and a flag, 1 for items or 2 for orders, so one handler serves
     * both count views.
     */
    public interface VendorReportClick{
        void onVendorReportClick(int pos,int flag);
    }
}
