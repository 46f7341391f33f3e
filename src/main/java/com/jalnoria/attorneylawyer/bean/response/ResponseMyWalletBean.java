/*
 * Holds the wallet reply: a common object with the balance and a list of MyWalletBean cards.
 * Either getter returns null if its key is missing.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.MyWalletBean;
import java.util.List;

/**
 * 钱包：余额（整数字符串）和已绑定的银行卡
 */
public class ResponseMyWalletBean {
    private Common common;
    private List<MyWalletBean> cards;

    public Common getCommon() {
        return common;
    }

    public List<MyWalletBean> getCards() {
        return cards;
    }

    public static class Common {
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
