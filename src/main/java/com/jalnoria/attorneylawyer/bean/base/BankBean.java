/*
 * Read-only pair of a bank's id and display name, exposed only through getters.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 可绑定的银行
 */
public class BankBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
