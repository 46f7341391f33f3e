/*
 * Wraps the data array as a list of LeavingMsgBean; getData returns null when the array is absent.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.LeavingMsgBean;
import java.util.List;

/**
 * 我的留言列表
 */
public class ResponseLeavingMsgBean {
    private List<LeavingMsgBean> data;

    public List<LeavingMsgBean> getData() {
        return data;
    }
}
