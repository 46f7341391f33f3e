/*
 * Wraps a single preview image address, set once in the constructor and read back through getUrl.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 文书预览图的地址
 */
public class ContractDetailsPahtBean {
    private String url;

    public ContractDetailsPahtBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
