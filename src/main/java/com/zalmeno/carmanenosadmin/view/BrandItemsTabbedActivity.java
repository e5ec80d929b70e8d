/*
 * Shows one brand's items as a searchable list that can be refreshed, with a confirmation dialog
 * before an item is deleted. The activity keeps a ViewPager and a TabLayout in step, and the pager
 * adapter supplies fragments by section number. The pager reports a single page, so only section 1
 * is built. That fragment reads the brand id from ActivityDashboard.strId, asks FetchData for the
 * items, and receives the replies as EventBus ApiResult events while it is resumed. It keeps the
 * full list separate from the list the adapter shows, so search filtering and deletion can work on
 * either one.
 */
package com.zalmeno.carmanenosadmin.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.AllItemsRecyclerViewAdapter;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ItemClickListner;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ItemSelection;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.BaseModel;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.zalmeno.carmanenosadmin.model.ItemsResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrandItemsTabbedActivity extends AppCompatActivity {


    private static final String TAG = "Error_Debug";
    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link androidx.fragment.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_items);
        // The back arrow closes the activity and returns to whatever started it.
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        // Create the adapter that will return a fragment for each section of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The two listeners link the pager and the tabs in both directions: a swipe selects the
        // matching tab, and a tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

    }

    /**
     * The action_settings item is consumed with no further action, and every other item falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment implements ItemSelection, ItemClickListner, SearchView.OnQueryTextListener {

        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Logs in the fragment use this tag, because it hides the outer class's TAG inside the
         * nested class.
         */
        public static final String TAG = "TEST-DEBUG";
        private TextView noResult;
        private SwipeRefreshLayout swipeRefreshLayout;
        private RecyclerView recyclerView;
        private Button btnAddNewAddBrandItem;
        private SearchView searchBrandItems;
        private AllItemsRecyclerViewAdapter allItemsRecyclerViewAdapter;
        private FetchData fetchData;
        /**
         * Holds the unfiltered list from the last getBrandItems reply, while the adapter may show
         * a filtered copy. It starts empty and non-null, and each reply replaces it.
         */
        private ArrayList<ItemsDataModel> itemsDataModelArrayList = new ArrayList<>();


        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number goes into the arguments Bundle rather than a field, so the
            // fragment can read it in onCreateView even after the system recreates it.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = null;
            // getArguments() is expected to be set, which holds for fragments made through
            // newInstance. Only section 1 gets the item list, search and refresh.
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 1) {

                rootView = inflater.inflate(R.layout.fragment_items, container, false);
                btnAddNewAddBrandItem = rootView.findViewById(R.id.btn_add_new_brand_item);
                noResult = rootView.findViewById(R.id.no_result);
                searchBrandItems = rootView.findViewById(R.id.search_brand_items);
                // The text colour is reached through the SearchView's own inner EditText, found by
                // the appcompat id search_src_text, and both hint and text are set to white.
                EditText txtSearch = searchBrandItems.findViewById(R.id.search_src_text);
                txtSearch.setHintTextColor(Color.WHITE);
                txtSearch.setTextColor(Color.WHITE);
                searchBrandItems.setOnQueryTextListener(this);
                btnAddNewAddBrandItem.setOnClickListener(v -> {
                    startActivity(new Intent(getContext(), AddProductActivity1.class));
                    // Finishing the host activity means the list is rebuilt from scratch when the
                    // user comes back to it.
                    getActivity().finish();
                });
                recyclerView = rootView.findViewById(R.id.itemslist);
                swipeRefreshLayout = rootView.findViewById(R.id.item_list_refresh);
                fetchData=new FetchData(getContext());
                // brandId is an outer static field shared by every instance. It is copied here
                // from ActivityDashboard.strId each time the view is created, and the swipe
                // refresh and the delete-failure reload both reuse it.
                brandId = ActivityDashboard.strId;
                // The request's reply arrives later in onEvent, which builds the adapter; until
                // then allItemsRecyclerViewAdapter is null.
                fetchData.getBrandItems(brandId);

                swipeRefreshLayout.setOnRefreshListener(() -> {
                    fetchData.getBrandItems(brandId);
                });
            } else if (getArguments().getInt(ARG_SECTION_NUMBER) == 2) {
                // Section 2 only inflates a layout and fills its label with the formatted section
                // number.
                rootView = inflater.inflate(R.layout.items_modfiy, container, false);
                TextView textView = rootView.findViewById(R.id.section_label);
                textView.setText(getString(R.string.section_format, getArguments().getInt(ARG_SECTION_NUMBER)));
            }

            // rootView stays null for any section number other than 1 or 2.
            return rootView;

        }

        /**
         * Receives every ApiResult posted on the default bus while the fragment is resumed, so
         * replies are told apart by method name. The refresh spinner is cleared first, so it stops
         * even when the result object is null.
         */
        @Subscribe
        public void onEvent(ApiResult apiResult) {
            swipeRefreshLayout.setRefreshing(false);
            if (apiResult.getObject() == null) {
                Log.d(TAG, "onEvent: null");
                return;
            }
            // The deleted row was already removed on screen. On a non-200 reply the error is shown
            // and the list is fetched again to restore the row; on success nothing more is done.
            if (apiResult.getMethodName().equals("deleteBrandItem") && ((BaseModel) apiResult.getObject()).getCode() != 200) {
                Toast.makeText(getContext(), ((BaseModel) apiResult.getObject()).getError(), Toast.LENGTH_SHORT).show();
                fetchData.getBrandItems(brandId); // the item is shown again
            }
            // Each reply builds a new adapter and layout manager, with this fragment passed as
            // both the selection and click listener. The full list is shown again even if search
            // text is still entered.
            if (apiResult.getMethodName().equals("getBrandItems")) {
                ItemsResponse itemsResponse = (ItemsResponse) apiResult.getObject();
                itemsDataModelArrayList = itemsResponse.getItemsDataModelArrayList();
                allItemsRecyclerViewAdapter = new AllItemsRecyclerViewAdapter(itemsDataModelArrayList, getContext(), this, this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(allItemsRecyclerViewAdapter);
            }
        }

        /**
         * position indexes the adapter's current list, which may be a search result rather than
         * the full list. setCancelable(false) stops a back press or an outside touch from
         * dismissing the dialog.
         */
        @Override
        public void onItemDelete(int position) {
            Log.d(TAG, "onItemDelete: " + position);
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.confirmation);

            TextView txtMsg = dialog.findViewById(R.id.txtMsg);
            txtMsg.setText("Do you want to delete this item permanently.");

            LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.attentionAni);
            lottieAnimationView.setAnimation("attention.json");
            lottieAnimationView.playAnimation();

            ImageButton btnDelete = dialog.findViewById(R.id.btnDelete);
            btnDelete.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_delete_forever_white_24dp));
            btnDelete.setOnClickListener(v -> {
                // The row is removed before the server answers, so the view updates at once. The
                // same object is then removed from the full list by equality, so it stays gone
                // after the search is cleared. If the adapter holds that same list object, the
                // second remove finds nothing and changes nothing.
                ItemsDataModel shown = allItemsRecyclerViewAdapter.getItems().remove(position);
                fetchData.deleteBrandItem(shown.getId());
                itemsDataModelArrayList.remove(shown); // the full list, when a search shows another one
                allItemsRecyclerViewAdapter.notifyItemRemoved(position);
                // Rebinding the rows from position onward refreshes the positions the rows already
                // hold after the shift. Without it, the next delete could act on the wrong row.
                allItemsRecyclerViewAdapter.notifyItemRangeChanged(position, itemsDataModelArrayList.size());
                dialog.dismiss();
            });
            dialog.show();
        }

        @Override
        public void onItemInactive(int position) {
            Log.d(TAG, "onItemInactive: " + position);
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.confirmation);

            TextView txtMsg = dialog.findViewById(R.id.txtMsg);
            txtMsg.setText("Do you want to inactive this item.");

            LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.attentionAni);
            lottieAnimationView.setAnimation("attention.json");
            lottieAnimationView.playAnimation();

            ImageButton btnDelete = dialog.findViewById(R.id.btnDelete);
            btnDelete.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.inactive));
            // Confirming only closes the dialog; no request is sent and the item is not changed.
            btnDelete.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }

        @Override
        public void onItemEdit(ItemsDataModel itemsDataModel) {
            Log.d(TAG, "onItemEdit: " + itemsDataModel.getName());
        }

        @Override
        public void onPause() {
            super.onPause();
            // Registration lasts from onResume to onPause, so replies posted while the fragment is
            // paused are not delivered to it.
            EventBus.getDefault().unregister(this);

        }

        @Override
        public void onResume() {
            EventBus.getDefault().register(this);
            super.onResume();
        }

        @Override
        public void onItemClicked(ItemsDataModel dataModel) {
            Intent intent=new Intent(getContext(), ItemDetailsActivity.class);
            // The whole model goes in as an extra, so ItemsDataModel has to be Serializable or
            // Parcelable.
            intent.putExtra("items",dataModel);
            startActivity(intent);
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit to the SearchView, because filtering already happens
            // on every text change.
            return false;
        }

        /**
         * Returns false, doing nothing, when the full list is null. Empty text restores the full
         * list, but only once an adapter exists.
         */
        @Override
        public boolean onQueryTextChange(String s) {
            if(itemsDataModelArrayList!=null)
            {
                if(s.length()<1){
                    noResult.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if (allItemsRecyclerViewAdapter != null) // none before the items have come
                        allItemsRecyclerViewAdapter.refreshItems(itemsDataModelArrayList);
                    return true;
                }
                // The match is a case-insensitive substring match on the item name: typing "OIL"
                // matches "Engine oil".
                Collection<ItemsDataModel> filtredCollections = Collections2.filter(itemsDataModelArrayList, new Predicate<ItemsDataModel>() {
                    @Override
                    public boolean apply(ItemsDataModel input) {
                        return input.getName().toLowerCase().contains(s.toLowerCase());
                    }
                });
                if(!filtredCollections.isEmpty()){
                    noResult.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Collections2.filter returns a live view of the full list, so it is copied
                    // into a new list before the adapter gets it.
                    allItemsRecyclerViewAdapter.refreshItems(new ArrayList<>(filtredCollections));

                } else {
                    // With no matches only the visibility changes, and the adapter keeps its
                    // previous rows hidden behind the no-result text.
                    noResult.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // With a count of 1, getItem is only asked for position 0.
            return 1;
        }
    }
    static String brandId;
}
