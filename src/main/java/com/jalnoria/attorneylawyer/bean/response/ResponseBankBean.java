/*
 * Wraps the bank list from the reply data; banks stays null unless it is assigned, so check it
 * before use.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.BankBean;
import java.util.List;

/**
 * lawyer_bank 的数据：可选的银行
 */
public class ResponseBankBean {
    private List<BankBean> banks;

    public List<BankBean> getBanks() {
        return banks;
    }
}
