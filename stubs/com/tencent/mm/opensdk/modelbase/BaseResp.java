// Stand-in for the WeChat open SDK (payment only): the answer the pay entry activity receives.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    /** 0 paid, -1 failed, -2 cancelled by the user. */
    public int errCode;
    private final int type;

    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    /** 5 for a payment. */
    public int getType() {
        return type;
    }
}
