/*
 * Lists employees using data binding: each row shows the model through a binding variable, an
 * activation label styled by status, a photo, and three actions. Edit goes to UpdateEmpListner,
 * the activation label goes to DeactivateEmployee with the employee id and row position, and the
 * message icon opens ChatWIthUserActivity. The binding field is shared: onCreateViewHolder leaves
 * it on the last row inflated, and onBind points it at the row being bound before setStatus writes
 * through it, so that order must hold.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.DeactivateEmployee;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.UpdateEmpListner;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.databinding.CustomEmployeesRecyclerViewBinding;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;
import com.zalmeno.carmanenosadmin.view.ChatWIthUserActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class EmployeesRecyclerViewAdapter extends RecyclerView.Adapter<EmployeesRecyclerViewAdapter.ViewHolderClass> {

    private Context mContext;
    private List<EmployeesDataModel> employeesDataModels;
    private UpdateEmpListner updateEmpListner;
    /**
     * Refers to whichever row was inflated or bound last; it is correct for a given row only
     * between the reassignment in onBind and the end of that call.
     */
    private CustomEmployeesRecyclerViewBinding binding;
    private DeactivateEmployee deactivateEmployee;

    /**
     * Stores no listeners, so updateEmpListner and deactivateEmployee stay null in this form.
     */
    public EmployeesRecyclerViewAdapter(Context context, List<EmployeesDataModel> employeesDataModels) {
        this.mContext = context;
        this.employeesDataModels = employeesDataModels;
    }

    public EmployeesRecyclerViewAdapter(Context context, List<EmployeesDataModel> employeesDataModels, UpdateEmpListner updateEmpListner, DeactivateEmployee deactivateEmployee) {
        this.mContext = context;
        this.employeesDataModels = employeesDataModels;
        this.updateEmpListner = updateEmpListner;
        this.deactivateEmployee = deactivateEmployee;
    }

    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating through DataBindingUtil tags the root with its binding, which lets onBind
        // recover it later with getBinding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_employees_recycler_view, viewGroup, false);
        return new ViewHolderClass(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClass viewHolderClass, int i) {
        viewHolderClass.onBind(i);
    }

    @Override
    public int getItemCount() {
        return employeesDataModels.size();
    }

    class ViewHolderClass extends RecyclerView.ViewHolder {

        ViewHolderClass(@NonNull View itemView) {
            super(itemView);
        }

        void onBind(int position) {
            EmployeesDataModel item = employeesDataModels.get(position);

            // use the binding of this holder's own row, not the last inflated one
            binding = DataBindingUtil.getBinding(itemView);
            binding.setEmployeesDataModel(item);
            // setStatus writes through the shared binding field, so it must run after that field
            // was pointed at this row above.
            setStatus(item.getStatus());

            // This URL uses the imageURL string resource, not image_base_url, with the employee's
            // image name appended; a failed load shows no_image.
            Glide.with(mContext).load(mContext.getResources().getString(R.string.imageURL) + employeesDataModels.get(position).getImage())
                    .error(R.drawable.no_image)
                    .into(binding.userImage);

            binding.editEmp.setOnClickListener(v -> updateEmpListner.editEmployee(item));
            // Reports both the employee id and the row position captured at this bind.
            binding.tvUserActivation.setOnClickListener(v -> deactivateEmployee.employeeDeactivateClick(item.getId(), position));
            // The extras are keyed by string resources: the user group comes from shared
            // preferences, the chat user id and name come from the employee, and user type is
            // always the emp_type string.
            binding.ivMessage.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ChatWIthUserActivity.class);
                intent.putExtra(mContext.getResources().getString(R.string.user_group), SharedPrefHelper.readString(mContext, mContext.getResources().getString(R.string.user_group)));
                intent.putExtra(mContext.getResources().getString(R.string.chat_user_id), item.getUserId());
                intent.putExtra(mContext.getResources().getString(R.string.chat_user_name), item.getUserName());
                intent.putExtra(mContext.getResources().getString(R.string.user_type), mContext.getResources().getString(R.string.emp_type));
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void refreshAdapter(List<EmployeesDataModel> employeesDataModelList){
        this.employeesDataModels = employeesDataModelList;
        notifyDataSetChanged();
    }

    /**
     * Only the exact string "1" counts as activated; any other value, such as "0", shows
     * Deactivated, and a null status throws NullPointerException. It styles whichever row the
     * shared binding field currently points at.
     */
    public void setStatus(String status){
        if(status.equals("1")){
            binding.tvUserActivation.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            binding.tvUserActivation.setBackground(mContext.getResources().getDrawable(R.drawable.tabs_background));
            binding.tvUserActivation.setText("Activated");
        }else {
            binding.tvUserActivation.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            binding.tvUserActivation.setBackground(mContext.getResources().getDrawable(R.drawable.borders));
            binding.tvUserActivation.setText("Deactivated");
        }
    }
}
