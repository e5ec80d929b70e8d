/*
 * Runs the first step of adding a product. It loads categories and car makers, plus shops for
 * users outside group "4", through FetchData, then lets the user pick one of each and passes the
 * chosen ids and names to AddProductActivity2. Fetch answers arrive as ApiResult events, which
 * onEvent turns into lists and adapters, and each picker stays unusable until its list has
 * arrived. All three pickers share one dialog and ListView, and the click field records which list
 * a tapped row belongs to. initDialog must run before initListeners, because the listeners attach
 * to the dialog's views.
 */
package com.zalmeno.carmanenosadmin.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.BrandSpinnerAdapter;
import com.zalmeno.carmanenosadmin.controller.adapter.GetBrandCompoAdapter;
import com.zalmeno.carmanenosadmin.controller.adapter.GetShopsAdapter;
import com.zalmeno.carmanenosadmin.controller.fragments.BrandComponentsFragment;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.databinding.ActivityAddProduct1Binding;
import com.zalmeno.carmanenosadmin.databinding.CustomAddProductDialogsViewBinding;
import com.zalmeno.carmanenosadmin.model.BrandCompoRecord;
import com.zalmeno.carmanenosadmin.model.BrandCompoResponse;
import com.zalmeno.carmanenosadmin.model.BrandLogoModel;
import com.zalmeno.carmanenosadmin.model.BrandResponseModel;
import com.zalmeno.carmanenosadmin.model.GetShopsResponce;
import com.zalmeno.carmanenosadmin.model.RecordEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddProductActivity1 extends AppCompatActivity {
    private ActivityAddProduct1Binding activityAddProduct1Binding;
    private BrandSpinnerAdapter brandSpinnerAdapter; // 4 makers
    private GetShopsAdapter shopsAdapter;
    private FetchData fetchData;
    private GetBrandCompoAdapter brandCompoAdapter;
    private String catId = "", catName = "";
    /**
     * Holds "shop", "cat" or "makers" for whichever picker last opened the shared dialog, and the
     * row handler reads it to choose the list to index. Each id and name pair stays empty until a
     * row is picked, and btnNext checks the names for emptiness.
     */
    private String click = "", makersId = "", makersName = "";
    private String shopId = "";
    private String shopName = "";
    private BrandResponseModel brandResponseModel;
    /**
     * These lists stay null until their ApiResult arrives. A null list and an empty list both make
     * the matching picker show a toast instead of the dialog.
     */
    private ArrayList<BrandCompoRecord> brandCompoList;
    private ArrayList<RecordEntity> shopList;
    private ArrayList<BrandLogoModel> brandLogoModelList;
    private final static String TAG = "DEBUG_TAG";
    private CustomAddProductDialogsViewBinding customAddProductDialogsViewBinding;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAddProduct1Binding = DataBindingUtil.setContentView(this, R.layout.activity_add_product1);

        // initObj creates the dialog binding that initListeners uses, so swapping these two calls
        // would dereference a null binding.
        initObj();
        initListeners();

    }

    private void addNewShop() {
        // Passes true under the key read from R.string.add_shop, so the user screen opens for
        // adding a shop.
        startActivity(new Intent(this,AddUserActivity1.class).putExtra(getString(R.string.add_shop),true));
    }

    private void addNewCat() {
        // group2 stays hidden while the fragment covers the screen, and onBackPressed shows it
        // again.
        activityAddProduct1Binding.group2.setVisibility(View.GONE);
        BrandComponentsFragment brandComponentsFragment = new BrandComponentsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.popup_hide, R.anim.popup_hide);
        // The fragment is added on top of the activity's root view, not swapped in for it.
        ft.add(R.id.activity_add_product1, brandComponentsFragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        activityAddProduct1Binding.group2.setVisibility(View.VISIBLE);
        // Back first removes every attached fragment, such as the one from addNewCat. It leaves
        // the activity only when no fragment is attached.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment frag : getSupportFragmentManager().getFragments()) {
                getSupportFragmentManager().beginTransaction().remove(frag).commit();
            }
        } else
            super.onBackPressed();
    }

    private void initListeners() {

        // This handler is set once for all three pickers. The row index i is valid for the list
        // named by click, because the same picker set the adapter built from that list. Any other
        // click value ignores the tap.
        customAddProductDialogsViewBinding.listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (click.equals("shop")) {
                activityAddProduct1Binding.spnrShop.setText(shopList.get(i).getShopname());
                shopName = shopList.get(i).getShopname();
                shopId = shopList.get(i).getId();
                alertDialog.dismiss();

            } else if (click.equals("cat")) {
                activityAddProduct1Binding.spnrCat.setText(brandCompoList.get(i).getName());
                catName = brandCompoList.get(i).getName();
                catId = brandCompoList.get(i).getId();
                alertDialog.dismiss();
            } else if (click.equals("makers")) {
                activityAddProduct1Binding.carMakerSpinner.setText(brandLogoModelList.get(i).getName());
                makersName = brandLogoModelList.get(i).getName();
                makersId = brandLogoModelList.get(i).getId();
                alertDialog.dismiss();
            }
        });

        activityAddProduct1Binding.shopSpinnerLayout.setOnClickListener(view -> {
            click = "shop";
            // click changes even when the list is missing, but the dialog opens only for a
            // non-empty list, so rows can be tapped only on a list that was shown.
            if (shopList != null && shopList.size() != 0) {
                alertDialog.show();
                customAddProductDialogsViewBinding.tvTitle.setText("Select shop");
                customAddProductDialogsViewBinding.listView.setAdapter(shopsAdapter);
                customAddProductDialogsViewBinding.ivClose.setOnClickListener(view1 -> alertDialog.dismiss());
            } else {
                Toast.makeText(this, "Shops not found... Try again", Toast.LENGTH_SHORT).show();
            }
        });

        activityAddProduct1Binding.catSpinnerLayout.setOnClickListener(view -> {
            click = "cat";
            if (brandCompoList != null && brandCompoList.size() != 0) {
                alertDialog.show();
                customAddProductDialogsViewBinding.tvTitle.setText("Select category");
                customAddProductDialogsViewBinding.ivClose.setOnClickListener(view1 -> alertDialog.dismiss());
                customAddProductDialogsViewBinding.listView.setAdapter(brandCompoAdapter);
            } else {
                Toast.makeText(this, "Categories not found... Try again", Toast.LENGTH_SHORT).show();
            }
        });

        activityAddProduct1Binding.carMakerLayout.setOnClickListener(view -> {
            click = "makers";
            if (brandLogoModelList != null && brandLogoModelList.size() != 0) {
                alertDialog.show();
                customAddProductDialogsViewBinding.tvTitle.setText("Select car maker");
                customAddProductDialogsViewBinding.ivClose.setOnClickListener(view1 -> alertDialog.dismiss());
                customAddProductDialogsViewBinding.listView.setAdapter(brandSpinnerAdapter);
            } else {
                Toast.makeText(this, "Makers not found... Try again", Toast.LENGTH_SHORT).show();
            }

        });


        activityAddProduct1Binding.btnNext.setOnClickListener(view -> {
            // Checks run in the order category, maker, shop, so only the first missing choice is
            // reported.
            if (brandCompoList == null || catName.isEmpty()) {
                Toast.makeText(AddProductActivity1.this, "Category not selected or not found", Toast.LENGTH_SHORT).show();
            } else if (brandLogoModelList == null || makersName.isEmpty()) {
                Toast.makeText(AddProductActivity1.this, "Car maker not selected or not found", Toast.LENGTH_SHORT).show();
            } else {
                // Group "4" users get the shop id and name from saved preferences, overwriting
                // anything picked. Everyone else must have chosen a shop from the list.
                if (SharedPrefHelper.readString(AddProductActivity1.this, getString(R.string.user_group)).equals("4")) {
                    shopId = SharedPrefHelper.readString(AddProductActivity1.this, getString(R.string.vendor_id));
                    shopName = SharedPrefHelper.readString(AddProductActivity1.this, getString(R.string.user_name));
                } else {
                    if (shopList == null || shopName.isEmpty()) {
                        Toast.makeText(AddProductActivity1.this, "Shop not selected or not found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // AddProductActivity2 reads these exact keys, including the capitalised "catID".
                startActivity(new Intent(AddProductActivity1.this, AddProductActivity2.class)
                        .putExtra("makersId", makersId)
                        .putExtra("makersName", makersName)
                        .putExtra("catID", catId)
                        .putExtra("catName", catName)
                        .putExtra("shopName", shopName)
                        .putExtra("shopId", shopId)
                );
            }
        });

        activityAddProduct1Binding.ivBack.setOnClickListener(view -> finish());
        activityAddProduct1Binding.btnAddShop.setOnClickListener(v -> {
            addNewShop();
        });
        activityAddProduct1Binding.btnAddCat.setOnClickListener(v -> {
            addNewCat();
        });

    }

    private void initObj() {
        initDialog();
        fetchData = new FetchData(getApplicationContext());
        // These calls only start the requests. Their results come back later through onEvent, not
        // as return values.
        fetchData.getBrandCompo();
        fetchData.getBrands();
        // user group "4" is a vendor: its own shop is used instead of a shop list
        if (!SharedPrefHelper.readString(this, getResources().getString(R.string.user_group)).equals("4"))
            fetchData.getShops();
        else {
            // Hides the shop picker, since group "4" users never choose a shop.
            activityAddProduct1Binding.group.setVisibility(View.GONE);
            shopId = SharedPrefHelper.readString(this, getResources().getString(R.string.vendor_id));
        }

    }

    @Subscribe
    public void onEvent(ApiResult apiResult) {
        // Any result, even one with a null object, hides the progress and shows Next. Next can
        // therefore be tapped before every list has loaded, and btnNext's null and empty checks
        // cover that case.
        activityAddProduct1Binding.loadListsProgress.setVisibility(View.INVISIBLE);
        activityAddProduct1Binding.btnNext.setVisibility(View.VISIBLE);
        if (apiResult.getObject() != null) {
            // Results are told apart by method name. Each one replaces its list and builds a new
            // adapter, which the ListView picks up the next time that picker opens.
            if (apiResult.getMethodName().equals("getShops")) {

                shopList = ((GetShopsResponce) apiResult.getObject()).getRecord();
                shopsAdapter = new GetShopsAdapter(shopList, getApplicationContext());


            } else if (apiResult.getMethodName().equals("getBrandCompo")) {

                brandCompoList = ((BrandCompoResponse) apiResult.getObject()).getArrayList();
                brandCompoAdapter = new GetBrandCompoAdapter(brandCompoList, getApplicationContext());

            }
            if (apiResult.getMethodName().equals("getBrands")) {
                // The whole response is kept, and only its list feeds the maker adapter.
                brandResponseModel = (BrandResponseModel) apiResult.getObject();
                brandLogoModelList = ((BrandResponseModel) apiResult.getObject()).getArrayList();
                brandSpinnerAdapter = new BrandSpinnerAdapter(AddProductActivity1.this, brandLogoModelList);
            }
        }
    }

    @Override
    public void onPause() {
        // With EventBus, an event posted while this activity is unregistered is not delivered to
        // it. The activity registers again in onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    public void initDialog() {
        // The view is inflated without a parent, because the dialog builder takes the root view as
        // its content.
        customAddProductDialogsViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.custom_add_product_dialogs_view, null, false);
        builder = new AlertDialog.Builder(this);
        builder.setView(customAddProductDialogsViewBinding.getRoot());
        // Cancelable means back or an outside tap closes the dialog without a choice, and the
        // earlier selection is kept.
        builder.setCancelable(true);
        alertDialog = builder.create();
        customAddProductDialogsViewBinding.listView.setDividerHeight(0);
    }

}
