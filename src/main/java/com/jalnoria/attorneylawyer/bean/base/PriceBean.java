/*
 * A numbered category entry that implements Serializable so it can be passed whole. num is a
 * String, so compared as text "10" sorts before "9".
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.io.Serializable;

/**
 * 分类（专业领域、律师界别）中的一项：num 为编号，name 为名称
 */
public class PriceBean implements Serializable {
    private String num;
    private String name;

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }
}
