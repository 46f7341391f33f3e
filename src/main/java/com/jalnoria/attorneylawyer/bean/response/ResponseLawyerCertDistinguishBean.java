/*
 * Holds lvsuo and realname under a nested data object. The fields have no setters, so they are
 * filled reflectively, and their names must match the JSON keys.
 */
package com.jalnoria.attorneylawyer.bean.response;

/**
 * lawyer_cert_distinguish 的返回：从执业证上识别出的律所与姓名
 */
public class ResponseLawyerCertDistinguishBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lvsuo;
        private String realname;

        public String getLvsuo() {
            return lvsuo;
        }

        public String getRealname() {
            return realname;
        }
    }
}
