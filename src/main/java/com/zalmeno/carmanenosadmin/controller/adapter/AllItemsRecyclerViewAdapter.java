/*
 * Binds a list of item records to swipeable rows, each showing name, component name, star rating,
 * price and a remotely loaded picture. One constructor wires an ItemSelection and an
 * ItemClickListner so the row buttons report next, edit, delete and inactive actions. The other
 * takes an allItems flag that hides those four buttons and stores no listeners. Holders look up
 * their views and set up the swipe once, bindData refills them on every bind, and refreshItems
 * swaps the whole list and redraws every row.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ItemClickListner;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ItemSelection;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class AllItemsRecyclerViewAdapter extends RecyclerView.Adapter<AllItemsRecyclerViewAdapter.ViewHolderClass> {

    private List<ItemsDataModel> itemsDataModelArrayList;
    private Context context;
    private LayoutInflater layoutInflater;
    private ItemSelection itemSelection;
    private ItemClickListner itemClickListner;
    /**
     * Starts false and only the three-argument constructor can set it; when true, bindData hides
     * all four action buttons on every row.
     */
    private boolean allItems = false;

    public AllItemsRecyclerViewAdapter(List<ItemsDataModel> itemsDataModelArrayList, Context context, ItemSelection itemSelection, ItemClickListner itemClickListner) {
        this.itemsDataModelArrayList = itemsDataModelArrayList;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemSelection = itemSelection;
        this.itemClickListner = itemClickListner;
    }

    /**
     * Stores no listeners, so itemSelection and itemClickListner stay null in this form.
     */
    public AllItemsRecyclerViewAdapter(List<ItemsDataModel> itemsDataModelArrayList, Context context, boolean allItems) {
        this.itemsDataModelArrayList = itemsDataModelArrayList;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.allItems = allItems;
    }

    @Override
    public ViewHolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.branditems_recyclerview, parent, false);
        return new ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderClass holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return itemsDataModelArrayList.size();
    }

    class ViewHolderClass extends RecyclerView.ViewHolder {
        ImageButton btnNext, btnEdit, btnDelete, btnInActive;
        ImageView itemImage;
        TextView txtItemName, txtItemCat;
        RatingBar itemRating;
        Button txtPrice;
        ConstraintLayout constraintLayout;

        ViewHolderClass(View itemView) {
            super(itemView);
            btnNext = itemView.findViewById(R.id.btnNext);
            btnEdit = itemView.findViewById(R.id.btnEdit);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnInActive = itemView.findViewById(R.id.btnInactive);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            itemImage = itemView.findViewById(R.id.itemImage);
            txtItemName = itemView.findViewById(R.id.itemName);
            txtItemCat = itemView.findViewById(R.id.itemCat);
            txtPrice = itemView.findViewById(R.id.button5);
            itemRating = itemView.findViewById(R.id.itemRating);

            // The view backGroundLayout is registered as the bottom view on the left edge, and
            // LayDown keeps it fixed under the row while the surface slides off it.
            SwipeLayout swipeLayout = itemView.findViewById(R.id.swipeLayout);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, itemView.findViewById(R.id.backGroundLayout));
        }

        void bindData(int position) {
            ItemsDataModel item = itemsDataModelArrayList.get(position);
            txtItemName.setText(item.getName());
            txtItemCat.setText(item.getComponentName());
            // The rating arrives as a string and is parsed on every bind, e.g. "3.5" gives three
            // and a half stars; a null string throws NullPointerException and a non-numeric one
            // throws NumberFormatException.
            itemRating.setRating(Float.parseFloat(item.getRating()));
            txtPrice.setText(item.getPrice());

            // Buttons are only ever set to GONE here and never back to visible; the flag is fixed
            // per adapter, so every row gets the same treatment.
            if (allItems) {
                btnNext.setVisibility(View.GONE);
                btnInActive.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
            }

            // Listeners are reassigned on each bind so that a recycled holder acts on its current
            // item, not on the one it showed before.
            btnNext.setOnClickListener(view -> itemClickListner.onItemClicked(item));

            // The URL is the image_base_url string resource with imgName appended, e.g. the base
            // followed by "abc.jpg"; no_image shows while loading.
            if (item.getImgName() != null) {
                Glide.with(context)
                        .load(context.getString(R.string.image_base_url) + item.getImgName())
                        .placeholder(R.drawable.no_image)
                        .into(itemImage);
            } else {
                // Clearing first cancels any load still pending from the item this holder showed
                // before, which could otherwise replace the no_image picture.
                Glide.with(context).clear(itemImage);
                itemImage.setImageResource(R.drawable.no_image);
            }

            // Delete and inactive report the row position captured at bind time, while edit
            // (below) passes the item itself.
            btnDelete.setOnClickListener(view -> itemSelection.onItemDelete(position));

            btnInActive.setOnClickListener(view -> itemSelection.onItemInactive(position));

            btnEdit.setOnClickListener(view -> itemSelection.onItemEdit(item));
        }
    }

    /**
     * Returns the adapter's own list reference, so changes made through it reach the rows only
     * after a notify call.
     */
    public List<ItemsDataModel> getItems() {
        return itemsDataModelArrayList;
    }

    /**
     * Swaps in the new list reference and redraws every row, with no per-item change events.
     */
    public void refreshItems(List<ItemsDataModel> items) {
        itemsDataModelArrayList = items;
        notifyDataSetChanged();
    }

}
