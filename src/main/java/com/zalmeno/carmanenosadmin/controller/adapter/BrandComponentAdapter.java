/*
 * Lists brand components as rows, each with a name and a delete button. Tapping delete passes the
 * component's own id, parsed from its string form, to ItemSelection.onItemDelete, not the row
 * position.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ItemSelection;
import com.zalmeno.carmanenosadmin.model.BrandCompoRecord;

import java.util.ArrayList;

public class BrandComponentAdapter extends RecyclerView.Adapter<BrandComponentAdapter.ViewHolderClass> {

    /**
     * The empty list is replaced by the constructor argument, so it is used only if that
     * assignment is skipped.
     */
    ArrayList<BrandCompoRecord> nameOfComponetList = new ArrayList<>();
    Context context;
    ItemSelection itemSelection;

    public BrandComponentAdapter(ArrayList<BrandCompoRecord> nameOfComponetList, Context context, ItemSelection itemSelection) {
        this.nameOfComponetList = nameOfComponetList;
        this.context = context;
        this.itemSelection = itemSelection;
    }

    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.brand_component_layout, viewGroup, false);
        return new ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClass viewHolder, int i) {
        viewHolder.componetName.setText(nameOfComponetList.get(i).getName());
        // The id is parsed only when the button is tapped; a non-numeric id throws
        // NumberFormatException at that moment. The index i is the one captured at bind time.
        viewHolder.imageButton.setOnClickListener(v -> itemSelection.onItemDelete(Integer.parseInt(nameOfComponetList.get(i).getId())));
    }

    @Override
    public int getItemCount() {
        return nameOfComponetList.size();
    }

    public class ViewHolderClass extends RecyclerView.ViewHolder {

        ImageButton imageButton;
        TextView componetName;

        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        public ViewHolderClass(@NonNull View itemView) {
            super(itemView);
            componetName = itemView.findViewById(R.id.txtBrandComponentName);
            imageButton = itemView.findViewById(R.id.imageButton);
        }
    }
}
