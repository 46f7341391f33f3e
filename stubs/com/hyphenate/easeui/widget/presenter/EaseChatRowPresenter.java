// Stand-in for EaseUI's chat row presenter: makes the row for one message kind and handles taps on
// its bubble.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {
    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /** The row for the message; a tap on its bubble goes to onBubbleClick. */
    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        EaseChatRow row = onCreateChatRow(cxt, message, position, adapter);
        row.getBubbleView().setOnClickListener(v -> onBubbleClick(message));
        return row;
    }

    public void onBubbleClick(EMMessage message) {
    }
}
