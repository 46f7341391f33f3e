/*
 * Holds one page of media entries under the lists key as VideoBean items.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.VideoBean;

import java.util.List;

/**
 * 视频、音频、图书、文稿列表的一页
 */
public class ResponseVideoBean {
    private List<VideoBean> lists;

    public List<VideoBean> getLists() {
        return lists;
    }
}
