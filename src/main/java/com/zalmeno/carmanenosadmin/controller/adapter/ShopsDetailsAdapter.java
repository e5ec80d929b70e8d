/*
 * Shows a list of shop records in rows built from a data-bound layout. Each row passes its edit
 * and delete taps to the supplied listener and opens a chat screen from its message icon. The list
 * given to the constructor, or later swapped in by searchShops, is read by position in both
 * getItemCount and each holder's onBind, so both always see the same list. The chat intent carries
 * the user group read from shared preferences plus the shop's user id and shop name.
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
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.EditShopListner;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.databinding.DetailedShopsRecyclerviewBinding;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.view.ChatWIthUserActivity;

import java.util.List;

public class ShopsDetailsAdapter extends RecyclerView.Adapter<ShopsDetailsAdapter.ViewHolderClass> {
  private Context context;
  private List<AllShopRecord> allShopRecords;
  /**
   * Holds the binding from the latest onCreateViewHolder call only; each holder reads its own
   * binding back from its root view instead of using this field.
   */
  private DetailedShopsRecyclerviewBinding binding;
  private EditShopListner editShopListner;
  public ShopsDetailsAdapter(Context context, List<AllShopRecord> allShopRecordList,EditShopListner editShopListner) {
    this.context = context;
    this.allShopRecords = allShopRecordList;
    this.editShopListner = editShopListner;
  }

  @NonNull
  @Override
  public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated with attachToParent false because RecyclerView adds the row itself; the binding
    // stays tied to the root view so the holder constructor can get it back.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.detailed_shops_recyclerview,parent,false);
    return new ViewHolderClass(binding.getRoot());
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolderClass holder, int position) {

    holder.onBind(position);
  }

  @Override
  public int getItemCount() {
    return allShopRecords.size();
  }
  public List<AllShopRecord> getAllShopRecords() {
    return allShopRecords;
  }
  /**
   * Replaces the list reference, not its contents, and redraws every row; passing a filtered list
   * shows only those shops, and passing the full list again restores them all.
   */
  public void searchShops(List<AllShopRecord> allShopRecords){
    this.allShopRecords=allShopRecords;
    notifyDataSetChanged();
  }


  public class ViewHolderClass extends RecyclerView.ViewHolder {
    // Each holder keeps the binding of its own row view
    private final DetailedShopsRecyclerviewBinding binding;

    public ViewHolderClass(@NonNull View itemView) {
      super(itemView);
      // getBinding returns the binding already tied to a view inflated through DataBindingUtil,
      // which onCreateViewHolder guarantees here.
      binding = DataBindingUtil.getBinding(itemView);
    }

    public void onBind(int position) {
      AllShopRecord allShopRecord;
      allShopRecord = allShopRecords.get(position);
      binding.setAllShopRecord(allShopRecord);
      binding.btnDelete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Hands the listener the adapter position captured at bind time; removing the record and
          // refreshing the list is left to the listener.
          editShopListner.deleteShop(position);
        }
      });
      binding.btnEdit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          editShopListner.editShop(allShopRecord);
        }
      });
      binding.ivMessage.setOnClickListener(view->{
        Intent intent=new Intent(context, ChatWIthUserActivity.class);
        // All extra keys come from string resources, and the user type extra is set to the vendor
        // type string for every shop row.
        intent.putExtra(context.getResources().getString(R.string.user_group),
            SharedPrefHelper.readString(context,
                context.getResources().getString(R.string.user_group)));
        intent.putExtra(context.getResources().getString(R.string.chat_user_id),allShopRecord.getUserId());
        intent.putExtra(context.getResources().getString(R.string.chat_user_name),allShopRecord.getShopname());
        intent.putExtra(context.getResources().getString(R.string.user_type),context.getResources().getString(R.string.ven_type));
        context.startActivity(intent);
      });
    }
  }
}
