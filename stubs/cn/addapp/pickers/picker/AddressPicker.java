// Stand-in for the addapp pickers library: a plain dialog with three linked wheels (province,
// city, county) over the given address data; "确定" reports the choice to the listener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

public class AddressPicker {
    private final Activity activity;
    private final List<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private OnLinkageListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province == null ? "" : province;
        selectedCity = city == null ? "" : city;
        selectedCounty = county == null ? "" : county;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        countyWheel = wheel(wheels);
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(hideCounty ? View.GONE : View.VISIBLE);

        List<String> names = new ArrayList<>();
        for (Province p : provinces) names.add(p.getAreaName());
        fill(provinceWheel, names, selectedProvince);
        fillCities(selectedCity, selectedCounty);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities("", ""));
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties(""));

        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener == null) return;
                    Province province = provinces.get(provinceWheel.getValue());
                    City city = province.getCities().get(cityWheel.getValue());
                    County county = hideCounty || city.getCounties().isEmpty() ? null : city.getCounties().get(countyWheel.getValue());
                    listener.onAddressPicked(province, city, county);
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fillCities(String selected, String selectedCounty) {
        List<String> names = new ArrayList<>();
        for (City c : provinces.get(provinceWheel.getValue()).getCities()) names.add(c.getAreaName());
        fill(cityWheel, names, selected);
        fillCounties(selectedCounty);
    }

    private void fillCounties(String selected) {
        List<String> names = new ArrayList<>();
        List<City> cities = provinces.get(provinceWheel.getValue()).getCities();
        if (!cities.isEmpty()) {
            for (County c : cities.get(cityWheel.getValue()).getCounties()) names.add(c.getAreaName());
        }
        fill(countyWheel, names, selected);
    }

    private static void fill(NumberPicker wheel, List<String> names, String selected) {
        if (names.isEmpty()) names.add("");
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setWrapSelectorWheel(false);
        int index = Math.max(0, names.indexOf(selected));
        wheel.setValue(index);
    }
}
