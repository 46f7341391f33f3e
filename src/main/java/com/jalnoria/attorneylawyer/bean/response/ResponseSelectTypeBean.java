/*
 * Holds three option lists from one reply, keyed searchslug, searchcond and scholar, all of type
 * SelectTypeBean. Each getter returns null if its key is missing, so callers must check each list
 * separately.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.List;
import com.jalnoria.attorneylawyer.bean.base.SelectTypeBean;

/**
 * laywer_cooper_cate 的应答：查档类型、现有资料和专家类型
 */
public class ResponseSelectTypeBean {
    private List<SelectTypeBean> searchslug;
    private List<SelectTypeBean> searchcond;
    private List<SelectTypeBean> scholar;

    public List<SelectTypeBean> getSearchslug() {
        return searchslug;
    }

    public List<SelectTypeBean> getSearchcond() {
        return searchcond;
    }

    public List<SelectTypeBean> getScholar() {
        return scholar;
    }
}
