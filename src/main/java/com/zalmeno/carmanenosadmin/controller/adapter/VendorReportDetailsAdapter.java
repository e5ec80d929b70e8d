/*
 * Shows shop records as report detail rows, each with an image, name, shop name and mobile number.
 * Each holder keeps the binding it was created with. onBind reads the record at its position from
 * the list given to the constructor. The image address is built by appending the record's image
 * value to a base URL string from resources.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.databinding.VendorReportDetailsViewBinding;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.bumptech.glide.Glide;

import java.util.List;

public class VendorReportDetailsAdapter extends RecyclerView.Adapter<VendorReportDetailsAdapter.ViewHolder> {
    private Context context;
    private List<AllShopRecord> allShopRecordList;

    public VendorReportDetailsAdapter(Context context, List<AllShopRecord> allShopRecordList) {
        this.context=context;
        this.allShopRecordList=allShopRecordList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VendorReportDetailsViewBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.vendor_report_details_view,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return allShopRecordList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        VendorReportDetailsViewBinding binding;
        public ViewHolder(VendorReportDetailsViewBinding vendorReportDetailsViewBinding) {
            super(vendorReportDetailsViewBinding.getRoot());
            // Kept so onBind can set views through the binding without any view lookups.
            binding=vendorReportDetailsViewBinding;
        }

        private void onBind(int position) {
            AllShopRecord shopRecord=allShopRecordList.get(position);
            // The base string and image value are joined with no separator, so the base must end
            // where the image path begins. The placeholder drawable shows while the request runs.
            Glide.with(context)
                    .load(context.getResources().getString(R.string.image_base_url)+shopRecord.getImage())
                    .placeholder(context.getResources().getDrawable(R.drawable.no_image_available))
                    .into(binding.ivImage);
            binding.tvName.setText(shopRecord.getName());
            binding.tvShopName.setText(shopRecord.getShopname());
            binding.tvMobile.setText(shopRecord.getMobileNo());
        }
    }
}
