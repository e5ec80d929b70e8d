/*
 * Sends the admin app's requests to the backend as multipart POST forms and hands the parsed JSON
 * back on the main thread. Each public method names a path and its form fields. request() puts the
 * stored user_id and user_group ahead of those fields and attaches any image files. send() runs
 * the call on an OkHttp thread, parses the body with Gson into the given model and delivers it
 * through the main-thread handler. Most methods go through call(), which posts the result on the
 * default EventBus tagged with a method name; getVendorCategory() calls back into the context
 * instead, and addNewEmployee() posts a bare BaseModel.
 */
package com.zalmeno.carmanenosadmin.controller.restApi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.VendorCategoriesApiListner;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.model.AllEmployeesReportApiResponse;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.model.AllShopResponse;
import com.zalmeno.carmanenosadmin.model.AllVendorsReportApiResponse;
import com.zalmeno.carmanenosadmin.model.BaseModel;
import com.zalmeno.carmanenosadmin.model.BrandCompoResponse;
import com.zalmeno.carmanenosadmin.model.BrandResponseModel;
import com.zalmeno.carmanenosadmin.model.ChatImageResponse;
import com.zalmeno.carmanenosadmin.model.DashboardReportsApiResponse;
import com.zalmeno.carmanenosadmin.model.EditEmployeeApiResponse;
import com.zalmeno.carmanenosadmin.model.EditedShopApiResponseModel;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;
import com.zalmeno.carmanenosadmin.model.GetEmployeesApiResponse;
import com.zalmeno.carmanenosadmin.model.GetShopsResponce;
import com.zalmeno.carmanenosadmin.model.ItemsResponse;
import com.zalmeno.carmanenosadmin.model.LoginApiResponseModel;
import com.zalmeno.carmanenosadmin.model.ShopCategoryApiResponseModel;
import com.zalmeno.carmanenosadmin.model.UserProfileApiResponse;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FetchData {

    private static final String TAG = "FetchData";
    /**
     * One client serves every instance, so all requests share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Every request reads the stored user values and string resources through this;
     * getVendorCategory() also casts it to its listener.
     */
    private final Context context;
    /**
     * Bound to the main looper so every receiver runs on the UI thread, not on OkHttp's callback
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FetchData(Context context) {
        this.context = context;
    }

    public void login(String email, String password, Context context) {
        call("login", "loginData", LoginApiResponseModel.class, null, "email", email, "password", password);
    }

    public void getProfileData() {
        call("profile", "getProfileData", UserProfileApiResponse.class, null);
    }

    public void changePassword(String oldPass, String newPass) {
        call("changePassword", "changePassword", BaseModel.class, null, "old_password", oldPass, "new_password", newPass);
    }

    /**
     * Sends brand_id; getAllBrandItems() uses the same path and the same tag without it.
     */
    public void getBrandItems(String brandId) {
        call("items", "getBrandItems", ItemsResponse.class, null, "brand_id", brandId);
    }

    public void deleteBrandItem(String itemId) {
        call("deleteItem", "deleteBrandItem", BaseModel.class, null, "id", itemId);
    }

    public void getAllBrandItems() {
        call("items", "getBrandItems", ItemsResponse.class, null);
    }

    public void uploadImages(ArrayList<String> localPaths) {
        call("uploadImages", "uploadImages", ChatImageResponse.class, localPaths);
    }

    /**
     * These user_group and user_id values replace the stored ones in request() and keep the first
     * two positions in the form.
     */
    public void getDashboardReport(String userGroup, String userId, String date) {
        call("dashboard", "getDashboardReport", DashboardReportsApiResponse.class, null,
                "user_group", userGroup, "user_id", userId, "date", date);
    }

    public void getBrands() {
        call("brands", "getBrands", BrandResponseModel.class, null);
    }

    /**
     * The single path is wrapped in a list and must not be null, because request() passes it to
     * new File().
     */
    public void addBrand(String brandName, String imagePath) {
        call("addBrand", "addNewBrand", BaseModel.class, Collections.singletonList(imagePath), "name", brandName);
    }

    public void getEmployees() {
        call("employees", "getEmployeesList", GetEmployeesApiResponse.class, null);
    }

    /**
     * Same path as getShops(); the two differ only in the model Gson fills and the tag that is
     * posted.
     */
    public void getDetailedShops() {
        call("shops", "getDetailedShops", AllShopResponse.class, null);
    }

    public void getShops() {
        call("shops", "getShops", GetShopsResponce.class, null);
    }

    public void getBrandCompo() {
        call("brandComponents", "getBrandCompo", BrandCompoResponse.class, null);
    }

    public void AddBrandComp(String name) {
        call("addBrandComponent", "AddBrandComp", BaseModel.class, null, "name", name);
    }

    public void DelBrandComp(String id) {
        call("deleteBrandComponent", "DelBrandComp", BaseModel.class, null, "id", id);
    }

    public void getGetAllEmployeesReport(String date) {
        call("employeesReport", "getGetAllEmployeesReport", AllEmployeesReportApiResponse.class, null, "date", date);
    }

    public void getGetSingleEmployeesReport(String date) {
        call("employeesReport", "getGetSingleEmployeesReport", AllEmployeesReportApiResponse.class, null, "date", date);
    }

    public void getGetAllVendorsReport(String date) {
        call("vendorsReport", "getGetAllVendorsReport", AllVendorsReportApiResponse.class, null, "date", date);
    }

    public void getGetSingleVendorsReport(String date) {
        call("vendorsReport", "getGetSingleVendorsReport", AllVendorsReportApiResponse.class, null, "date", date);
    }

    /**
     * Skips EventBus: the result goes straight to the context, which must implement
     * VendorCategoriesApiListner or the cast fails on the main thread, and a failed call (null
     * result) is dropped with no callback.
     */
    public void getVendorCategory() {
        send(request("vendorCategories", null), ShopCategoryApiResponseModel.class, result -> {
            if (result != null)
                ((VendorCategoriesApiListner) context).onShopResponse(result);
        });
    }

    /**
     * Same request as getVendorCategory(), but the result goes out on EventBus, null included.
     */
    public void getVendorCategories() {
        call("vendorCategories", "getVendorCategories", ShopCategoryApiResponseModel.class, null);
    }

    public void addVendorCategory(String name) {
        call("addVendorCategory", "addVendorCategory", BaseModel.class, null, "name", name);
    }

    public void addNewEmployee(String image, String username, String email, String password, String groupId,
                               String confirmPassword, String shopName, String mobileNumber, String address,
                               String phoneNo, String lat, String lng, List<String> shopCategoryIds) {
        // shopCategoryIds must be non-null: ids 3 and 7 go out as categories=3,7, and an empty
        // list sends an empty categories part.
        Request request = request("addUser", Collections.singletonList(image), "name", username, "email", email,
                "password", password, "group_id", groupId, "confirm_password", confirmPassword, "shopname", shopName,
                "mobile_no", mobileNumber, "address", address, "phone_no", phoneNo, "lat", lat, "lng", lng,
                "categories", TextUtils.join(",", shopCategoryIds));
        // the receiver takes a bare BaseModel and cannot take null
        send(request, BaseModel.class, result -> EventBus.getDefault().post(result != null ? result
                : new Gson().fromJson("{\"code\":0,\"errors\":\"Something went wrong. Try again.\"}", BaseModel.class)));
    }

    public void addBrandItem(String shopId, String brandId, String catId, String itemName, String makersName, String year,
                             String rating, String price, String description, ArrayList<String> imagePaths) {
        call("addItem", "addBrandItem", BaseModel.class, imagePaths, "shop_id", shopId, "brand_id", brandId,
                "category_id", catId, "name", itemName, "brand_name", makersName, "year", year, "rating", rating,
                "price", price, "description", description);
    }

    /**
     * Any getter that returns null leaves its field out of the form, because request() skips null
     * values.
     */
    public void editShop(AllShopRecord shop) {
        call("editShop", "EditShopResponse", EditedShopApiResponseModel.class, null, "id", shop.getId(),
                "name", shop.getName(), "shopname", shop.getShopname(), "phone_no", shop.getPhoneNo(),
                "mobile_no", shop.getMobileNo(), "address", shop.getAddress());
    }

    public void delShop(String shopId) {
        call("deleteShop", "DeleteShopResponse", EditedShopApiResponseModel.class, null, "id", shopId);
    }

    public void editEmployee(EmployeesDataModel employee) {
        call("editEmployee", "editEmployee", EditEmployeeApiResponse.class, null, "id", employee.getId(),
                "name", employee.getUserName(), "email", employee.getEmail(), "address", employee.getAddress(),
                "phone_no", employee.getPhoneNo(), "mobile_no", employee.getMobileNo());
    }

    public void setEmployeeStatus(String id, int pos) {
        call("employeeStatus", "statusEmployee", BaseModel.class, null, "id", id);
    }

    /**
     * Each result, null on failure, is wrapped with methodName so subscribers can tell which
     * request answered; fields must come as key, value pairs.
     */
    private <T> void call(String path, String methodName, Class<T> type, List<String> files, String... fields) {
        send(request(path, files, fields), type, result -> EventBus.getDefault().post(new ApiResult<>(result, methodName)));
    }

    // a multipart POST: the logged-in user, then the call's own fields (which may replace them), then the files
    private Request request(String path, List<String> files, String... fields) {
        // Insertion order is the form order; putting a key again replaces its value but keeps its
        // first position.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("user_id", SharedPrefHelper.readString(context, context.getString(R.string.user_id)));
        values.put("user_group", SharedPrefHelper.readString(context, context.getString(R.string.user_group)));
        // fields is read as key, value pairs; an odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException before anything is sent.
        for (int i = 0; i < fields.length; i += 2)
            values.put(fields[i], fields[i + 1]);
        // build() throws IllegalStateException when no part was added, which happens only when
        // both stored values are null and the call adds no non-null field and no file.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> value : values.entrySet())
            if (value.getValue() != null)
                body.addFormDataPart(value.getKey(), value.getValue());
        // Each path becomes its own part named images and is sent as raw bytes under the file's
        // own name; the file is read when the body is written, not here.
        if (files != null)
            for (String file : files)
                body.addFormDataPart("images", new File(file).getName(),
                        RequestBody.create(new File(file), MediaType.get("application/octet-stream")));
        // The path is appended to BaseUrls.BaseUrl as it stands.
        return new Request.Builder().url(BaseUrls.BaseUrl + path).post(body.build()).build();
    }

    /**
     * Lets send() stay the same while each caller chooses where the parsed result goes.
     */
    private interface Receiver<T> {
        void receive(T result);
    }

    // runs the request and hands the parsed answer (null on any failure) to the receiver on the main thread
    private <T> void send(Request request, Class<T> type, Receiver<T> receiver) {
        // enqueue returns at once, and one of the two callbacks below runs later on an OkHttp
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancellation end here with no result.
                Log.e(TAG, request.url() + ": " + e);
                handler.post(() -> receiver.receive(null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                // try-with-resources closes the body on every path, including non-2xx answers
                // whose body is never read.
                try (ResponseBody body = response.body()) {
                    // Only 2xx answers are parsed; for an empty body Gson also returns null.
                    if (response.isSuccessful())
                        result = new Gson().fromJson(body.string(), type);
                    else
                        Log.e(TAG, request.url() + ": HTTP " + response.code());
                } catch (IOException | RuntimeException e) {
                    // A failed body read, or malformed JSON (Gson throws a RuntimeException), is
                    // logged and leaves the result null.
                    Log.e(TAG, request.url() + ": " + e);
                }
                // result is reassigned above, so the lambda needs this final copy.
                T parsed = result;
                handler.post(() -> receiver.receive(parsed));
            }
        });
    }
}
