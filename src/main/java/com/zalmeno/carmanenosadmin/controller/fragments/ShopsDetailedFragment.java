/*
 * Lists shops in a searchable RecyclerView, starting from the local shop cache in
 * ActivityDashboard.myDao. A refresh runs when the "refresh" argument is true or when the user
 * swipes down. Each result comes back as an ApiResult on the default EventBus, received only
 * between onResume and onPause. A successful fetch clears the shop table and rewrites it with the
 * fetched records, so later searches run against the latest data. A delete asks for confirmation,
 * sends the shop id to the server, and on a "200" reply reloads the list. Editing opens
 * EditShopFragment on top of this fragment's container.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.ShopsDetailsAdapter;
import com.zalmeno.carmanenosadmin.controller.dialogs.LoadingDialogBox;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.EditShopListner;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.model.AllShopResponse;
import com.zalmeno.carmanenosadmin.model.EditedShopApiResponseModel;
import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.irozon.sneaker.Sneaker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopsDetailedFragment extends Fragment implements EditShopListner, SearchView.OnQueryTextListener {

    private String TAG = "Error_Debug";
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private View view;
    /**
     * Holds the list last shown in full. It is replaced by every successful fetch, and an empty
     * search restores it.
     */
    private List<AllShopRecord> allShopRecordList;
    private FetchData fetchData;
    private LoadingDialogBox loadingDialogBox;
    private ShopsDetailsAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private Bundle bundle;
    private SearchView searchShop;
    private TextView noResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shops_detailed, container, false);
        recyclerView = view.findViewById(R.id.shopsRecyclerview);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = view.findViewById(R.id.shop_refresh);
        progressBar = view.findViewById(R.id.progressBar);
        noResult = view.findViewById(R.id.no_result);
        searchShop = view.findViewById(R.id.search_shop);
        searchShop.setOnQueryTextListener(this);
        fetchData = new FetchData(getContext());
        loadingDialogBox = new LoadingDialogBox(getContext());
        // The cached shops are read synchronously, so the screen fills before any network reply.
        allShopRecordList = ActivityDashboard.myDao.shopDao().getShops();
        adapter = new ShopsDetailsAdapter(getContext(), allShopRecordList, this);
        recyclerView.setAdapter(adapter);
        // The fetch starts while the view is being created, but its reply can only be received
        // after onResume registers the fragment with EventBus.
        if (getArguments() != null && getArguments().getBoolean("refresh"))
            fetchData.getDetailedShops();

        swipeRefreshLayout.setOnRefreshListener(() -> {
            fetchData.getDetailedShops();
        });
        return view;
    }

    @Subscribe
    public void onEvent(ApiResult apiResult) {
        // Both progress indicators are cleared first, so every outcome below leaves them hidden.
        loadingDialogBox.dismissDialog();
        swipeRefreshLayout.setRefreshing(false);
        // A null event is treated as a failure, and the list is swapped for the "no result" view.
        if (apiResult == null) {
            Sneaker.with(getActivity())
                    .setMessage("Something went wrong..!! Try again.")
                    .sneakError();
            noResult.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        if (apiResult.getMethodName().equals("getDetailedShops")) {
            if (apiResult.getObject() != null) {
                noResult.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                AllShopResponse allShopResponse = (AllShopResponse) apiResult.getObject();
                // The field is reassigned before the size check, so even an empty response becomes
                // the list that an empty search query later restores.
                allShopRecordList = allShopResponse.getAllShopRecords();
                if (allShopRecordList.size() > 0) {
                    // The cache is cleared before the new records are inserted, so shops missing
                    // from the reply disappear from later DAO searches. A new adapter is then
                    // built on the fetched list and attached to the view.
                    ActivityDashboard.myDao.shopDao().delShops();
                    adapter.notifyDataSetChanged();
                    adapter = new ShopsDetailsAdapter(getContext(), allShopRecordList, this);
                    ActivityDashboard.myDao.shopDao().insertShops(allShopRecordList);
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                } else {
                    // An empty reply leaves the cache as it was and only switches to the "no
                    // result" view.
                    noResult.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Sneaker.with(getActivity())
                            .setMessage("No detail found")
                            .sneakError();
                }
            } else {
                Sneaker.with(getActivity())
                        .setMessage("Something went wrong..!! Try again.")
                        .sneakError();
            }
        }
        // This is a separate if rather than an else-if. Each result still matches at most one
        // method name.
        if (apiResult.getMethodName().equals("DeleteShopResponse")) {
            EditedShopApiResponseModel editedShopApiResponseModel = (EditedShopApiResponseModel) apiResult.getObject();
            if (editedShopApiResponseModel == null) {
                Sneaker.with(getActivity())
                        .setMessage("Something went wrong..!! Try again.")
                        .sneakError();
            } else if (editedShopApiResponseModel.getCode().equals("200")) {
                Sneaker.with(getActivity())
                        .setMessage(editedShopApiResponseModel.getRecord())
                        .sneakSuccess();
                // A successful delete triggers a full fetch, so both the list and the cache lose
                // the deleted shop.
                fetchData.getDetailedShops();
            } else {
                Sneaker.with(getActivity())
                        .setMessage(editedShopApiResponseModel.getRecord())
                        .sneakError();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void editShop(AllShopRecord allShopRecord) {
        EditShopFragment fragment = new EditShopFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("shop data", allShopRecord);
        fragment.setArguments(bundle);
        LaunchFragment(fragment, "Edit Shop");
    }

    @Override
    public void deleteShop(int position) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A non-cancelable dialog cannot be dismissed by the back button or a touch outside it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirmation);

        TextView txtMsg = dialog.findViewById(R.id.txtMsg);
        txtMsg.setText("Do you want to delete this item permanently.");
        LottieAnimationView attentionAni = dialog.findViewById(R.id.attentionAni);
        attentionAni.setAnimation("attention.json");
        attentionAni.playAnimation();
        ImageButton btnDelete = dialog.findViewById(R.id.btnDelete);
        btnDelete.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_delete_forever_white_24dp));
        btnDelete.setOnClickListener(view -> {
            // The id is looked up in the adapter's current list when the button is clicked. After
            // a search, that list is the filtered one, so the position matches the row the user
            // actually tapped.
            fetchData.delShop(adapter.getAllShopRecords().get(position).getId());
            dialog.dismiss();
        });
        dialog.show();
    }

    private void LaunchFragment(Fragment fragment, String label) {
        if (!fragment.isAdded()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
            // The edit screen is added over R.id.shop_details_fragment and put on the back stack,
            // so pressing back returns to this list. The label argument is not used.
            transaction.add(R.id.shop_details_fragment, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (allShopRecordList != null) {
            if (newText.isEmpty()) {
                noResult.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // An empty query hands the full list back to the same adapter through searchShops.
                adapter.searchShops(allShopRecordList);
                return true;
            }
            List<AllShopRecord> filteredList = new ArrayList<>();
            // Unlike the employee search, matching is done by the DAO query against the cached
            // shop table, not by scanning the list in memory. The empty ArrayList made just above
            // is replaced straight away.
            filteredList = ActivityDashboard.myDao.shopDao().getFilteredShops(newText);
            if (!filteredList.isEmpty()) {
                noResult.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.searchShops(filteredList);
                recyclerView.setAdapter(adapter);
            } else {
                // With no matches, the list is hidden and the adapter keeps its previous contents.
                noResult.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        return true;
    }
}
