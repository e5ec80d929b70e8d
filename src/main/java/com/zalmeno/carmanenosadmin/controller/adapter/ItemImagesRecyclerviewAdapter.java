/*
 * Loads each string in the given list as an image with Glide, one ImageView per row inflated from
 * the image layout.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ItemImagesRecyclerviewAdapter extends RecyclerView.Adapter<ItemImagesRecyclerviewAdapter.ViewHolderClass> {

    /**
     * The empty list is replaced by the constructor argument, so the adapter shows exactly the
     * list it was given and that list's size is the row count.
     */
    List<String> imageArray = new ArrayList<>();

    Context context;

    public ItemImagesRecyclerviewAdapter(List<String> imageArray, Context context) {
        this.imageArray = imageArray;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.image, parent, false);
        return new ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClass holder, final int position) {

        // The string at this position is the load source, and the result goes into this holder's
        // view; the request uses the context passed at construction.
        Glide.with(context).load(imageArray.get(position)).into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return imageArray.size();
    }

    public class ViewHolderClass extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolderClass(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.images);
        }

    }
}
