/*
 * Feeds an adapter view with brand tiles, each showing a logo loaded through Glide and the brand
 * name. getView inflates a fresh tile for every position it is asked for. searchBrand replaces the
 * backing list, for example with a filtered one, and asks the view to redraw.
 */
package com.zalmeno.carmanenosadmin.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.BrandLogoModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BrandLogoAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<BrandLogoModel> brandLogoModellist;

    public BrandLogoAdapter(Context context, ArrayList<BrandLogoModel> brandLogoModellist) {
        this.mContext = context;
        this.brandLogoModellist = brandLogoModellist;
    }

    @Override
    public int getCount() {
        return brandLogoModellist.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null and 0 for every position, so callers must read brands from the list they
        // passed in rather than through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        BrandLogoModel item = brandLogoModellist.get(position);
        // The recycled view passed in is overwritten and a new tile is inflated on each call.
        view = LayoutInflater.from(mContext).inflate(R.layout.brand_logo_view, parent, false);

        final ImageView brandImage = view.findViewById(R.id.brandLogo);
        final TextView brandName = view.findViewById(R.id.txtBrandName);

        // With no image name nothing is loaded and the tile keeps whatever its layout shows; the
        // URL is image_base_url followed by the image name.
        if (brandLogoModellist.get(position).getImages() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_base_url) + brandLogoModellist.get(position).getImages())
                    .placeholder(R.drawable.no_image)
                    .into(brandImage);
        }
        brandName.setText(brandLogoModellist.get(position).getName());
        return view;
    }

    /**
     * Fades the view in with the platform fade_in animation for any position of 0 or more.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > -1) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
        }
    }

    public void searchBrand(List<BrandLogoModel> list) {
        // The list is cast to ArrayList, so passing any other List type throws ClassCastException.
        this.brandLogoModellist = (ArrayList<BrandLogoModel>) list;
        notifyDataSetChanged();
    }
}
