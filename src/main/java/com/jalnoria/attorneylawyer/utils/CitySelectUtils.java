/*
 * Opens a province, city and county picker backed by an AddressPickTask and wraps the three picked
 * entities in an AddressSelectBean for the callback. If the address data fails to load, the user
 * only sees a toast and the callback is not called.
 */
package com.jalnoria.attorneylawyer.utils;

import android.app.Activity;

import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.AddressSelectBean;
import com.jalnoria.attorneylawyer.utils.pickers.AddressPickTask;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/**
 * 发单表单的地域选择：弹出省市区选择框，选定后回调 onSuccess(AddressSelectBean)
 */
public class CitySelectUtils {

    public static void showCityDialog(Activity activity, OnTaskSuccessComplete callback) {
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                Utils.showToast(activity, "地址数据加载失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                callback.onSuccess(new AddressSelectBean(province, city, county));
            }
        });
        // Starts the task with these three place names as its arguments; the callback fires only
        // from onAddressPicked.
        task.execute("上海", "上海", "浦东");
    }
}
