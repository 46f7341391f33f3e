/*
 * Chat row for a conference invite: the bubble shows a label followed by the message's text body.
 */
package com.jalnoria.attorneylawyer.huanxin.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 会议邀请行：气泡显示邀请说明，点击由 ChatRowConferenceInvitePresenter 加入会议
 */
public class ChatRowConferenceInvite extends EaseChatRow {
    public ChatRowConferenceInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onSetUpView() {
        // Casting to EMTextMessageBody requires a text body; any other body type throws
        // ClassCastException.
        bubbleView.setText("[会议邀请] " + ((EMTextMessageBody) message.getBody()).getMessage());
    }
}
