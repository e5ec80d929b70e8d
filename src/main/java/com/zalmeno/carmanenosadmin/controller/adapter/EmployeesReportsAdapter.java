/*
 * Shows one row per employee with name, email, mobile number and counts of items and vendors. The
 * two counts are tappable and call back the host through EmployeesReportClick, with the row
 * position and a type code that says which report was asked for. Each holder keeps its own
 * generated binding, so there is no shared view state between rows.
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
import com.zalmeno.carmanenosadmin.model.AllEmployeesReportRecord;

import java.util.List;

public class EmployeesReportsAdapter extends RecyclerView.Adapter<EmployeesReportsAdapter.ViewHolder> {

    private Context context;
    private List<AllEmployeesReportRecord> allEmployeesReportRecord;
    private EmployeesReportClick employeesReportClick;

    /**
     * Implemented by the host; position indexes the list given to this adapter, and type is 1 for
     * items or 2 for partners.
     */
    public interface EmployeesReportClick{
        void onEmployeeReportClick(int position, int type);
    }

    public EmployeesReportsAdapter(Context context, List<AllEmployeesReportRecord> allEmployeesReportRecord, EmployeesReportClick employeesReportClick) {
        this.context = context;
        this.allEmployeesReportRecord = allEmployeesReportRecord;
        this.employeesReportClick = employeesReportClick;
    }

    @Override
    public EmployeesReportsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ReportsCustomViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reports_custom_view, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeesReportsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return allEmployeesReportRecord.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ReportsCustomViewBinding binding;

        public ViewHolder(ReportsCustomViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void onBind(int position){
            // The record is read once per bind, and every text below comes from it.
            AllEmployeesReportRecord employeesReportRecord = allEmployeesReportRecord.get(position);

            binding.tvName.setText(employeesReportRecord.getName());
            binding.tvEmail.setText(employeesReportRecord.getEmail());
            binding.tvMobile.setText(employeesReportRecord.getMobileNo());
            binding.tvItemNo.setText(employeesReportRecord.getItemsCount());
            binding.tvPartnersNo.setText(employeesReportRecord.getVendorCount());

            // type 1: items report
            binding.tvItemNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound.
                    employeesReportClick.onEmployeeReportClick(position, 1);
                }
            });

            // type 2: partners report
            binding.tvPartnersNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same callback as above with type 2, so the host can tell the two taps apart.
                    employeesReportClick.onEmployeeReportClick(position, 2);
                }
            });
        }
    }
}
