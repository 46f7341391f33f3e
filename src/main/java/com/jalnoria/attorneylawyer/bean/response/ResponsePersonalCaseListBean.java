/*
 * Wraps the lists array of PersonalCaseBean; note that the key is lists, not data.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.PersonalCaseBean;
import java.util.List;

/**
 * 个人案例列表
 */
public class ResponsePersonalCaseListBean {
    private List<PersonalCaseBean> lists;

    public List<PersonalCaseBean> getLists() {
        return lists;
    }
}
