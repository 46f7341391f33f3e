/*
 * A top-level document category: its title plus the subcategories listed under it, each one a
 * ChildsBean.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.util.List;

/**
 * 文书大类及其子分类
 */
public class ContractTypeBean {
    private String title;
    private List<ChildsBean> childs;

    public String getTitle() {
        return title;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }
}
