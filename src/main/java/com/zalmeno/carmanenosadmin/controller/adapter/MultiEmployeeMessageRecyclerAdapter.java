/*
 * Lists employees with name, photo and a checkbox for picking message recipients. Tapping a row
 * toggles that employee's checked flag and reports the change to the UserSelectListener, tagged
 * with the emp_type string resource. refreshAdapter swaps in a new list and rebinds every row. The
 * employeesDataModel field is shared by all holders: each bind and each click reassigns it before
 * reading it, so it only holds whichever record was bound or tapped last.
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
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.UserSelectListener;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MultiEmployeeMessageRecyclerAdapter extends RecyclerView.Adapter<MultiEmployeeMessageRecyclerAdapter.ViewHolderClass> {

    private Context context;
    private List<EmployeesDataModel> employeesDataModelList;
    /**
     * One field for every ViewHolder, not one per row. The code only reads it right after
     * assigning it, in onBind and in the click handler.
     */
    private EmployeesDataModel employeesDataModel;
    private UserSelectListener userSelectListener;


    public MultiEmployeeMessageRecyclerAdapter(Context context,
                                               List<EmployeesDataModel> employeesDataModelList,
                                               UserSelectListener userSelectListener) {
        this.context = context;
        this.employeesDataModelList = employeesDataModelList;
        this.userSelectListener = userSelectListener;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * and getItemCount follows the new list's size.
     */
    public void refreshAdapter(List<EmployeesDataModel> employeesDataModelList) {
        this.employeesDataModelList = employeesDataModelList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.custom_new_message_view, parent, false);
        return new ViewHolderClass(view);
    }

    @Override

    public void onBindViewHolder(@NonNull final ViewHolderClass holder, final int position) {
        holder.onBind(position);

    }

    @Override
    public int getItemCount() {

        return employeesDataModelList.size();
    }

    class ViewHolderClass extends RecyclerView.ViewHolder {

        TextView name;
        CheckBox checkBox;

        CircleImageView userImage;


        ViewHolderClass(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_user_name);
            checkBox = itemView.findViewById(R.id.check_user);
            userImage = itemView.findViewById(R.id.iv_user_image);
        }

        void onBind(final int position) {
            employeesDataModel = employeesDataModelList.get(position);
            name.setText(employeesDataModel.getUserName());
            // The photo address is the image_base_url resource plus the employee's image name;
            // no_image is shown as the placeholder while loading.
            Glide.with(context)
                    .load(context.getString(R.string.image_base_url)+employeesDataModel.getImage())
                    .placeholder(R.drawable.no_image)
                    .into(userImage);

            checkBox.setTag(position);
            // Set from the model on every bind, so a recycled holder shows its new record's state
            // instead of the previous one's.
            checkBox.setChecked(employeesDataModel.isCheckBoxChecked());

            // The handler looks the record up again at the position captured at bind time, because
            // the shared field may point to another row by then. It flips the flag, mirrors it in
            // the box and calls selectedUser with the new state and emp_type; for example, an
            // unchecked employee becomes checked and the listener receives true.
            itemView.setOnClickListener(view -> {
                employeesDataModel = employeesDataModelList.get(position);
                if(employeesDataModel.isCheckBoxChecked()) {
                    employeesDataModel.setCheckBoxChecked(false);
                    checkBox.setChecked(false);
                    userSelectListener.selectedUser(employeesDataModel, false,
                            context.getResources().getString(R.string.emp_type));
                }
                else {
                    employeesDataModel.setCheckBoxChecked(true);
                    checkBox.setChecked(true);
                    userSelectListener.selectedUser(employeesDataModel, true,
                            context.getResources().getString(R.string.emp_type));
                }
            });
        }
    }
}
