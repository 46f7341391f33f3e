/*
 * Chat row for a call record: the bubble shows the text body after a call label.
 */
package com.jalnoria.attorneylawyer.huanxin.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 音视频通话记录行：气泡显示通话记录
 */
public class ChatRowVoiceCall extends EaseChatRow {
    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onSetUpView() {
        // Requires a text body; other body types throw ClassCastException on this cast.
        bubbleView.setText("[通话] " + ((EMTextMessageBody) message.getBody()).getMessage());
    }
}
