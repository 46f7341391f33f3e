/*
 * Read-only row of the document list, holding identifiers, display text and a price, plus the
 * providing lawyer's avatar and nickname.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 文书列表项：id 为文书的 uuid，head/nickname 为提供文书的律师（可为空）
 */
public class ContractBean {
    private String id;
    private String head;
    private String nickname;
    private String title;
    private String summary;
    /**
     * Kept as the text that was received rather than a number, so any arithmetic on it needs
     * parsing first.
     */
    private String price;

    public String getId() {
        return id;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPrice() {
        return price;
    }
}
