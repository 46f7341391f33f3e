/*
 * Presenter for conference-invite chat rows. It builds a ChatRowConferenceInvite for each message,
 * and when the bubble is tapped it reads the conference id, password and extension from the
 * message attributes and hands them to DemoHelper.goConference.
 */
package com.jalnoria.attorneylawyer.huanxin.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.jalnoria.attorneylawyer.huanxin.DemoHelper;

public class ChatRowConferenceInvitePresenter extends EaseChatRowPresenter{

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowConferenceInvite(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // Each attribute falls back to an empty string when it is absent, so goConference gets
        // empty values rather than null for a message without them.
        String confId = message.getStringAttribute("conferenceId", "");
        String password = message.getStringAttribute("password", "");
        String confExt = message.getStringAttribute("msg_extension", "");
        DemoHelper.getInstance().goConference(confId, password, confExt);
    }
}
