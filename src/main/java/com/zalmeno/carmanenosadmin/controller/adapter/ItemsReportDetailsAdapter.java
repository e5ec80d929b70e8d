/*
 * Renders item report rows through data binding, each showing an item's picture, name, category,
 * year, condition rating and price. onCreateViewHolder inflates the generated binding and hands it
 * to the ViewHolder. The ViewHolder keeps the binding so onBind can write straight into its views
 * without lookups. Picture addresses are built by putting the image_base_url string resource in
 * front of each model's image name.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.databinding.ItemsReportDetailsViewBinding;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class ItemsReportDetailsAdapter extends RecyclerView.Adapter<ItemsReportDetailsAdapter.ViewHolder> {

    private Context context;
    private List<ItemsDataModel> itemsDataModelList;

    public ItemsReportDetailsAdapter(Context context, List<ItemsDataModel> itemsDataModelList) {
        this.context = context;
        this.itemsDataModelList = itemsDataModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemsReportDetailsViewBinding reportDetailsViewBinding =
                DataBindingUtil.inflate(layoutInflater,
                        R.layout.items_report_details_view,
                        parent, false);
        return new ViewHolder(reportDetailsViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return itemsDataModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept from creation so every bind reuses the same generated view references instead of
         * searching the row again.
         */
        ItemsReportDetailsViewBinding itemsReportDetailsViewBinding;

        public ViewHolder(ItemsReportDetailsViewBinding itemsReportDetailsViewBinding) {
            super(itemsReportDetailsViewBinding.getRoot());
            this.itemsReportDetailsViewBinding = itemsReportDetailsViewBinding;
        }

        private void onBind(final int position) {
            final ItemsDataModel model = itemsDataModelList.get(position);
            // The address is the base-url resource followed by the model's image name; the
            // no_image_available drawable shows until Glide finishes, and stays if the load yields
            // nothing.
            Glide.with(context).load(context.getResources().getString(R.string.image_base_url) + model.getImgName())
                    .placeholder(context.getResources().getDrawable(R.drawable.no_image_available)).into(itemsReportDetailsViewBinding.ivImage);
            itemsReportDetailsViewBinding.tvName.setText(model.getName());
            itemsReportDetailsViewBinding.tvCategory.setText(model.getComponentName());
            itemsReportDetailsViewBinding.tvYear.setText(model.getYear());
            // The rating is shown out of five by appending "/5", so a rating of 4 reads "4/5".
            itemsReportDetailsViewBinding.tvCondition.setText(model.getRating() + "/5");
            itemsReportDetailsViewBinding.tvPrice.setText(model.getPrice());
        }
    }
}
