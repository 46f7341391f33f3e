/*
 * Holds the city list, declared as an ArrayList, so the getter hands back that concrete type.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.ArrayList;
import com.jalnoria.attorneylawyer.bean.base.CityBean;

/**
 * get_city 的应答：城市及其区县
 */
public class ResponseCityBean {
    private ArrayList<CityBean> data;

    public ArrayList<CityBean> getData() {
        return data;
    }
}
