/*
 * Read-only archive retrieval order: contact, category and remark text, the price as text, and a
 * list of image addresses for the materials.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.util.List;

/**
 * 律师调档订单：委托人、电话、文书类型、备注、金额和材料图片
 */
public class DocumentsBean {
    private String consignee;
    private String tel;
    private String category;
    private String remark;
    private String price;
    /**
     * Null unless assigned, so check it before looping over the images.
     */
    private List<String> mainImages;

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public String getCategory() {
        return category;
    }

    public String getRemark() {
        return remark;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getMainImages() {
        return mainImages;
    }
}
