/*
 * A bound bank card: the record id, holder name, bank id and bank name, and the card number, all
 * as text. It implements Serializable so the card can be passed as a whole.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.io.Serializable;

/**
 * 已绑定的银行卡
 */
public class MyWalletBean implements Serializable {
    private String id;
    private String realname;
    private String bankId;
    private String bankName;
    /**
     * Kept as a String, which keeps leading zeros that a numeric type would drop.
     */
    private String cardNumber;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
