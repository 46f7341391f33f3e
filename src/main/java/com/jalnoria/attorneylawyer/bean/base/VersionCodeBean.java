/*
 * Latest version info: the version text, release note, download path and an int forceUpdate flag.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 服务器上的最新版本：forceUpdate 为 1 时强制更新
 */
public class VersionCodeBean {
    private String version;
    private String note;
    /**
     * Any value other than 1, including the default 0 when it is unset, means the update is
     * optional.
     */
    private int forceUpdate;
    private String downloadPath;

    public String getVersion() {
        return version;
    }

    public String getNote() {
        return note;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}
