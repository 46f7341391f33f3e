package com.jalnoria.attorneylawyer.bean.base;

/**
 * 律师首页：authState 0 未认证、1 认证审核中、2 认证通过
 */
public class LawyerHomeBean {
    private int authState;

    public int getAuthState() {
        return authState;
    }
}
