/*
 * Shows a searchable list of employees, first filled from the local cache through
 * ActivityDashboard.myDao and refreshed from the server on a swipe-down gesture. FetchData calls
 * do not return data directly; their results arrive later as ApiResult events on the default
 * EventBus, which onEvent receives only between onResume and onPause. A deactivation tapped in a
 * row sends a status request, and its result triggers a full reload of the list. Search filters
 * the in-memory list by user name, and editing opens EditEmployeeFragment on top of this
 * fragment's container.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.EmployeesRecyclerViewAdapter;
import com.zalmeno.carmanenosadmin.controller.dialogs.LoadingDialogBox;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.DeactivateEmployee;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.UpdateEmpListner;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;
import com.zalmeno.carmanenosadmin.model.GetEmployeesApiResponse;
import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.irozon.sneaker.Sneaker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is its own row listener for both edit and deactivate callbacks from the adapter,
 * and its own SearchView listener, so every user action is routed back through these methods.
 */
public class EmployeesListFragment extends Fragment implements UpdateEmpListner, DeactivateEmployee, SearchView.OnQueryTextListener {
private RecyclerView usersRecyclerView;
    private EmployeesRecyclerViewAdapter employeesRecyclerViewAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadingDialogBox loadingDialogBox;
    private FetchData fetchData;
    private SearchView searchEmployee;
    /**
     * Holds the full, unfiltered list. Search builds filtered copies from it and never changes it,
     * and it is replaced only when a fetch returns a non-empty list.
     */
    private List<EmployeesDataModel> employeesDataModelList;
    private TextView noResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employees_list, container, false);

        initObj(view);

        return view;
    }

    private void initObj(View view) {
        usersRecyclerView = view.findViewById(R.id.user_recycler_view);
        usersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadingDialogBox = new LoadingDialogBox(getContext());
        swipeRefreshLayout = view.findViewById(R.id.refresh_employees_list);
        searchEmployee = view.findViewById(R.id.search_employee);
        searchEmployee.setOnQueryTextListener(this);
        noResult = view.findViewById(R.id.no_result);
        // Reads the cached employees synchronously, so the list shows something before any network
        // call has finished.
        employeesDataModelList = ActivityDashboard.myDao.employeeDao().getEmployee();
        // `this` is passed twice because this class implements both UpdateEmpListner and
        // DeactivateEmployee.
        employeesRecyclerViewAdapter = new EmployeesRecyclerViewAdapter(getContext(), employeesDataModelList, this, this);
        usersRecyclerView.setAdapter(employeesRecyclerViewAdapter);
        fetchData = new FetchData(getContext());

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner keeps spinning until onEvent receives the result and calls
            // setRefreshing(false).
            fetchData.getEmployees();
        });
    }

    @Subscribe
    public void onEvent(ApiResult apiResult) {
        // The spinner and loading dialog are cleared for every result, whatever its method name
        // and even on failure, so neither can be left showing.
        swipeRefreshLayout.setRefreshing(false);
        loadingDialogBox.dismissDialog();
        // This check comes before the null-object check, so a status change always triggers a
        // reload, even when its response object is null.
        if (apiResult.getMethodName().equals("statusEmployee")) {
            fetchData.getEmployees();
            return;
        }
        if (apiResult.getObject() == null) {
            Sneaker.with(getActivity())
                    .setMessage("Something went wrong..!! Try again.")
                    .sneakError();
            return;
        }
        if (apiResult.getMethodName().equals("getEmployeesList")) {
            GetEmployeesApiResponse getEmployeesApiResponse = (GetEmployeesApiResponse) apiResult.getObject();
            // An empty server list leaves the current list and adapter in place, so an empty
            // response never blanks the screen.
            if (getEmployeesApiResponse.getEmployeesDataModels().size() > 0) {
                employeesDataModelList = (getEmployeesApiResponse.getEmployeesDataModels());
                employeesRecyclerViewAdapter = new EmployeesRecyclerViewAdapter(getContext(), employeesDataModelList, this, this);
                usersRecyclerView.setAdapter(employeesRecyclerViewAdapter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration and unregistration are paired with onResume and onPause, so events are
        // delivered only while the fragment is in the foreground. Unregistering before
        // super.onPause stops late results from touching views while the fragment is going away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void editEmployee(EmployeesDataModel employeesDataModel) {
        EditEmployeeFragment editEmployeeFragment = new EditEmployeeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("employee data", employeesDataModel);
        editEmployeeFragment.setArguments(bundle);
        // The label argument is passed along, but LaunchFragment does not use it.
        LaunchFragment(editEmployeeFragment, "Edit Employee");
    }

    private void LaunchFragment(Fragment fragment, String fragmentName) {
        // A freshly built fragment is never added yet, so this check passes for every call from
        // editEmployee. add() places the new fragment over the existing container rather than
        // replacing it, and addToBackStack lets the back button remove it again.
        if (!fragment.isAdded()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
            transaction.add(R.id.fragment_employees_list, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void employeeDeactivateClick(String id, int pos) {
        // The row position is handed to FetchData together with the id. The reply comes back as a
        // "statusEmployee" event, which reloads the whole list.
        fetchData.setEmployeeStatus(id, pos);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to SearchView, because all filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Search does nothing until a list exists. Clearing the query restores the full list in
        // the existing adapter.
        if (employeesDataModelList != null) {
            if (s.isEmpty()) {
                noResult.setVisibility(View.GONE);
                usersRecyclerView.setVisibility(View.VISIBLE);
                employeesRecyclerViewAdapter.refreshAdapter(employeesDataModelList);
                return true;
            }
            List<EmployeesDataModel> filteredList = new ArrayList<>();
            for (EmployeesDataModel employee : employeesDataModelList) {
                // The match is a case-insensitive substring test. For example, the query "An"
                // matches both "anna" and "Dan", because both sides are lowercased before
                // contains().
                if (employee.getUserName().toLowerCase().contains(s.toLowerCase()))
                    filteredList.add(employee);
            }
            if (!filteredList.isEmpty()) {
                noResult.setVisibility(View.GONE);
                usersRecyclerView.setVisibility(View.VISIBLE);
                employeesRecyclerViewAdapter.refreshAdapter(filteredList);
                usersRecyclerView.setAdapter(employeesRecyclerViewAdapter);
            } else {
                // With no matches, the list is hidden and the adapter keeps whatever it showed
                // last.
                noResult.setVisibility(View.VISIBLE);
                usersRecyclerView.setVisibility(View.GONE);
            }
        }
        return true;
    }
}
