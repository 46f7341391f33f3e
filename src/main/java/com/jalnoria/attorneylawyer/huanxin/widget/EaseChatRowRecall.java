/*
 * Chat row for a recalled message: it centers itself, hides the avatar and chooses its text by
 * message direction.
 */
package com.jalnoria.attorneylawyer.huanxin.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 撤回消息行：居中提示谁撤回了一条消息，不显示头像
 */
public class EaseChatRowRecall extends EaseChatRow {
    public EaseChatRowRecall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onSetUpView() {
        setGravity(Gravity.CENTER);
        userAvatarView.setVisibility(View.GONE);
        // isSent picks between the own wording and the peer wording; the recalled content itself
        // is not shown.
        bubbleView.setText(isSent() ? "你撤回了一条消息" : "对方撤回了一条消息");
    }
}
