/*
 * Exposes the user info nested under the common key as a UserInfoBean.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.UserInfoBean;

/**
 * user_info 的数据
 */
public class ResponseUserInfoBean {
    private UserInfoBean common;

    public UserInfoBean getCommon() {
        return common;
    }
}
