/*
 * Intent action strings shared by the senders and receivers of the app's broadcasts for WeChat
 * recharge, order and chat events.
 */
package com.jalnoria.attorneylawyer.settings;

/**
 *
 * 广播
 */

public class BroadcastConstant {
    /**
     * A receiver only matches when its filter uses the identical string, so changing a value here
     * changes both sides together only if both read this constant.
     */
    public static final String BROADCAST_RECEIVE_RECHARGE_WX = "com.jalnoria.lvt.broadcast.Receive_recharge_wx";
    public static final String BROADCAST_RECEIVEMESSAGE_VISIBLE_MY_ORDER = "com.jalnoria.lvt.broadcast.ReceiveMessage_my_order";
    public static final String BROADCAST_RECEIVEMESSAGE_CHAT = "com.jalnoria.lvt.broadcast.ReceiveMessage_chat";
    public static final String BROADCAST_RECEIVEMESSAGE_CHAT_AGAIN = "com.jalnoria.lvt.broadcast.ReceiveMessage_chat_ask_again";
    public static final String BROADCAST_RECEIVEMESSAGE_CHAT_TENCENT_FINISHED = "com.jalnoria.lvt.broadcast.ReceiveMessage_chat_centent_finished";
}
