/*
 * Shows all brand items in a list that can be searched and refreshed by pulling down. initObj
 * wires up the views and starts the fetch through FetchData. The result comes back as an ApiResult
 * on EventBus, and onEvent keeps the full list in itemsDataModelArrayList and installs a new
 * adapter. Typing in the search view filters that stored list by name and passes the subset to the
 * adapter, so the full list stays available for later queries. onBackPressed is not a Fragment
 * callback; it acts only when something calls it.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.AllItemsRecyclerViewAdapter;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.zalmeno.carmanenosadmin.model.ItemsResponse;
import com.google.common.collect.Collections2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompleteItemsFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Static, so the time of the last press is shared by all instances and survives recreation of
     * the fragment within the process.
     */
    private static long back_pressed;
    private RecyclerView allItemsRecyclerView;
    private ProgressBar progressBar;
    private ArrayList<ItemsDataModel> itemsDataModelArrayList = new ArrayList<>();
    private AllItemsRecyclerViewAdapter allItemsRecyclerViewAdapter;
    private FetchData fetchData;
    private SearchView searchView;
    private SwipeRefreshLayout refreshBrandItemsLayout;
    private final static String TAG = "TEST-DEBUG";

    public CompleteItemsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_complete_items, container, false);

        initObj(view);

        return view;
    }

    private void initObj(View view) {

        refreshBrandItemsLayout = view.findViewById(R.id.refresh_brand_items);

        progressBar = view.findViewById(R.id.all_items_progress_bar);

        allItemsRecyclerView = view.findViewById(R.id.all_items_recycler_view);
        searchView = view.findViewById(R.id.search_brand_items);
        searchView.setOnQueryTextListener(this);

        allItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        fetchData = new FetchData(getContext());
        fetchData.getAllBrandItems();

        refreshBrandItemsLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData.getAllBrandItems();
            }
        });

    }

    @Subscribe
    public void onEvent(ApiResult response) {

        // Every result, even a null one, stops the refresh spinner and hides the progress bar,
        // showing the list layout.
        refreshBrandItemsLayout.setVisibility(View.VISIBLE);
        refreshBrandItemsLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);

        if (response.getObject() == null) {

            Log.d(TAG, "onEvent: null");

        } else {

            // Only results named getBrandItems update the list; any other method name is ignored.
            if (response.getMethodName().equals("getBrandItems")) {

                // Kept as the source for search filtering, which onQueryTextChange reads.
                itemsDataModelArrayList = ((ItemsResponse) response.getObject()).getItemsDataModelArrayList();

                allItemsRecyclerViewAdapter = new AllItemsRecyclerViewAdapter(itemsDataModelArrayList, getContext(), true);

                allItemsRecyclerView.setAdapter(allItemsRecyclerViewAdapter);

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
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Before the first load arrives there is nothing to filter, so the query is not consumed.
        if (allItemsRecyclerViewAdapter == null)
            return false;
        // A case-insensitive substring test on the name: "brake" matches "Front Brake Pad", and an
        // empty query keeps every item. Collections2.filter returns a live view, so it is copied
        // into a new list.
        allItemsRecyclerViewAdapter.refreshItems(new ArrayList<>(Collections2.filter(itemsDataModelArrayList,
                input -> input.getName().toLowerCase().contains(s.toLowerCase()))));
        return true;
    }

    public void onBackPressed() {
        // A second press within 2000 ms of the previous one is passed on to the activity. Presses
        // at 0 and 1500 ms exit; presses at 0 and 2500 ms only show the toast again.
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            super.getActivity().onBackPressed();
        } else {
            Toast.makeText(getContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, including the one that exits.
        back_pressed = System.currentTimeMillis();
    }
}
