// Stand-in for EaseUI's chat row: one message of the chat list as an avatar and a text bubble, on
// the right for messages the logged-in user sent and on the left for received ones. The bubble
// shows the text body; a row for another message kind overrides onSetUpView.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseChatRow extends LinearLayout {
    protected final EMMessage message;
    protected final ImageView userAvatarView;
    protected final TextView bubbleView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        int avatarSize = padding * 5;
        userAvatarView = new ImageView(context);
        bubbleView = new TextView(context);
        bubbleView.setPadding(padding, padding, padding, padding);
        bubbleView.setBackgroundColor(Color.WHITE);
        bubbleView.setTextColor(Color.parseColor("#333333"));
        LayoutParams bubbleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bubbleParams.leftMargin = padding;
        bubbleParams.rightMargin = padding;
        if (isSent()) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            addView(bubbleView, bubbleParams);
            addView(userAvatarView, avatarSize, avatarSize);
        } else {
            addView(userAvatarView, avatarSize, avatarSize);
            addView(bubbleView, bubbleParams);
        }
        onSetUpView();
    }

    /** Whether the logged-in user sent this message. */
    public boolean isSent() {
        String me = EMClient.getInstance().getCurrentUser();
        return me != null && me.equals(message.getFrom());
    }

    public ImageView getUserAvatarView() {
        return userAvatarView;
    }

    public TextView getBubbleView() {
        return bubbleView;
    }

    protected void onSetUpView() {
        if (message.getBody() instanceof EMTextMessageBody) {
            bubbleView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        }
    }
}
