package com.jalnoria.attorneylawyer;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import server.Payments;

/**
 * Test code only: sets the WeChat and Alipay stand-ins paid (they then notify the server
 * replacement's pay_notify and answer paid) or back to unpaid. Reset to unpaid after each test.
 */
final class PaymentStandIns {
    private PaymentStandIns() {
    }

    static void paid(boolean paid) {
        String notifyUrl = paid ? Payments.notifyUrl() : null;
        WXAPIFactory.paidNotifyUrl = notifyUrl;
        PayTask.paidNotifyUrl = notifyUrl;
    }
}
