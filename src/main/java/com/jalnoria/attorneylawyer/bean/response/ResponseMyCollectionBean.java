/*
 * Wraps the data array as a list of LawyerBean; getData returns null when the array is absent.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.LawyerBean;
import java.util.List;

/**
 * 收藏的律师列表
 */
public class ResponseMyCollectionBean {
    private List<LawyerBean> data;

    public List<LawyerBean> getData() {
        return data;
    }
}
