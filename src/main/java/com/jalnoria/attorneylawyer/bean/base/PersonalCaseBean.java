/*
 * One case record: an id and its description text, exposed only through getters.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 一条个人案例
 */
public class PersonalCaseBean {
    private String id;
    private String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
