/*
 * Bundles the province, city and county picked in the pickers library's selector into one value.
 * The constructor is the only place the fields are set, and no setter changes them afterwards.
 */
package com.jalnoria.attorneylawyer.bean.base;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/**
 * 城市选择的结果：省、市和区县（区县可为空）
 */
public class AddressSelectBean {
    private Province province;
    private City city;
    private County county;

    /**
     * Stores the arguments as given with no null checks, so a caller reading getCounty must allow
     * for null.
     */
    public AddressSelectBean(Province province, City city, County county) {
        this.province = province;
        this.city = city;
        this.county = county;
    }

    public Province getProvince() {
        return province;
    }

    public City getCity() {
        return city;
    }

    public County getCounty() {
        return county;
    }
}
