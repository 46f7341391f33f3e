/*
 * Reads province, city and county data from the asset city.json on a background thread with Gson.
 * Back on the main thread, it opens an AddressPicker preset to the names passed to execute. Call
 * the setters and setCallback before execute(province, city, county); missing arguments leave the
 * matching selection empty. A read or parse failure, or an empty list, goes to
 * Callback.onAddressInitFailed instead of a picker.
 */
package com.jalnoria.attorneylawyer.utils.pickers;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * 省市区选择：在后台读取 assets 中的地址数据，再弹出选择框；参数为初始选中的省、市、区
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    private static final String ADDRESS_FILE = "city.json";
    private final Activity activity;
    /**
     * May stay null. Failures are then silent, and the picker gets no linkage listener.
     */
    private Callback callback;
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private boolean hideProvince = false;
    private boolean hideCounty = false;

    /**
     * Picks arrive through the inherited OnLinkageListener methods. onAddressInitFailed covers the
     * case where no picker can be shown.
     */
    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Arguments are optional and positional: execute("A") presets only the province and leaves
        // city and county as "".
        if (params.length > 0) selectedProvince = params[0];
        if (params.length > 1) selectedCity = params[1];
        if (params.length > 2) selectedCounty = params[2];
        try (Reader reader = new InputStreamReader(activity.getAssets().open(ADDRESS_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // When the activity is already closing, neither the picker nor the failure callback is
        // shown or called.
        if (activity.isFinishing()) return;
        if (result == null || result.isEmpty()) {
            if (callback != null) callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        picker.setOnLinkageListener(callback);
        picker.show();
    }
}
