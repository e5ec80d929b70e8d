/*
 * Shows one item that the launching intent passes as a parcelable under the "items" key. The
 * item's image is loaded with Glide from the configured base URL plus its image name, with a
 * placeholder while loading. Its fields are bound through data binding, and its rating string is
 * parsed for the rating bar.
 */
package com.zalmeno.carmanenosadmin.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.databinding.ActivityItemDetailsBinding;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.bumptech.glide.Glide;

public class ItemDetailsActivity extends AppCompatActivity {


    ItemsDataModel model;

    ActivityItemDetailsBinding detailsBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsBinding = DataBindingUtil.setContentView(this,R.layout.activity_item_details);
        model = getIntent().getExtras().getParcelable("items");

        //load item image from server
        Glide.with(this)
                .load(getString(R.string.image_base_url) + model.getImgName())
                .placeholder(R.drawable.no_image)
                .into(detailsBinding.itemImage);

        //bind item details to the layout
        detailsBinding.setItemsDataModel(model);


        // The rating arrives as a string and is parsed to a float, so "4.5" becomes 4.5f.
        detailsBinding.itemRating.setRating(Float.parseFloat(model.getRating()));

        // Back opens BrandItemsTabbedActivity as a new screen and finishes this one, rather than
        // returning to whatever launched it.
        detailsBinding.btnBack.setOnClickListener(view -> {
            startActivity(new Intent(ItemDetailsActivity.this,BrandItemsTabbedActivity.class));
            finish();
        });


    }
}
