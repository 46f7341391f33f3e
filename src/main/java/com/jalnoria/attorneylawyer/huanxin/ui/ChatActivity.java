/*
 * Chat screen for one peer. initData reads the peer id and mode flags from the Intent, loads that
 * conversation into a ListView, and listens for new or recalled messages; sending and receiving
 * both reload the whole list from the SDK conversation. A CountDownTimer limits ordinary orders:
 * when it ends, the input bar is hidden and a broadcast asks the hall to refresh. View-only mode
 * hides the input bar from the start. A real-time room may be entered in initData; onDestroy exits
 * it and releases the listener and timer.
 */
package com.jalnoria.attorneylawyer.huanxin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.huanxin.DemoHelper;
import com.jalnoria.attorneylawyer.huanxin.widget.ChatRowConferenceInvitePresenter;
import com.jalnoria.attorneylawyer.huanxin.widget.EaseChatRecallPresenter;
import com.jalnoria.attorneylawyer.huanxin.widget.EaseChatVoiceCallPresenter;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.tencent.trtc.TRTCCloud;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 单聊页面：与 userId 文字聊天；chatTYpeChatTime 为剩余秒数，倒计时结束或 chatTypeNoChat 时只能查看；
 * 客服（chatTypeKefu）不计时。对方名称和头像取自 GlobalVariables。
 */
public class ChatActivity extends BaseAppCompatActivity {
    /**
     * 大厅收到后刷新订单列表
     */
    public static final String ACTION_CHAT = "com.jalnoria.lvt.broadcast.ReceiveMessage_chat";

    private ListView m_listView;
    private EditText m_etMessage;
    private TextView m_tvChatTime;
    /**
     * Peer id taken from the userId extra; every conversation lookup and every sent message uses
     * it.
     */
    private String m_strUserId;
    /**
     * Support chats skip the timer, and they also skip the refresh broadcast on exit.
     */
    private boolean m_bKefu;
    /**
     * Records whether a room was entered, so onDestroy calls exitRoom only in that case.
     */
    private boolean m_bTencent;
    /**
     * Cache read by the adapter; refreshMessages rebuilds it from the conversation.
     */
    private final List<EMMessage> m_listMessages = new ArrayList<>();
    private ChatAdapter m_adapter;
    private CountDownTimer m_countDownTimer;

    /**
     * Fallback presenter used for plain text rows.
     */
    private final EaseChatRowPresenter m_textPresenter = new EaseChatRowPresenter() {
        @Override
        protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
            return new EaseChatRow(cxt, message, position, adapter);
        }
    };
    private final EaseChatRowPresenter m_conferencePresenter = new ChatRowConferenceInvitePresenter();
    private final EaseChatRowPresenter m_voiceCallPresenter = new EaseChatVoiceCallPresenter();
    private final EaseChatRowPresenter m_recallPresenter = new EaseChatRecallPresenter();

    private final EMMessageListener m_messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // A batch triggers at most one reload, and only if some message in it comes from
                // this peer; other senders are ignored.
                if (m_strUserId.equals(message.getFrom())) {
                    refreshMessages();
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // Recalls reload the list regardless of who sent them.
            refreshMessages();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // The title and the peer avatar come from GlobalVariables, so the caller must store them
        // before starting this page.
        Utils.initCommonTitle(this, GlobalVariables.getHxOtherNickname(), true);
        m_listView = findViewById(R.id.list_chat);
        m_etMessage = findViewById(R.id.et_message);
        m_tvChatTime = findViewById(R.id.tv_chat_time);
        findViewById(R.id.tv_send).setOnClickListener(v -> sendTextMessage());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        m_strUserId = intent.getStringExtra("userId");
        m_bKefu = intent.getBooleanExtra("chatTypeKefu", false);
        // The adapter must exist before refreshMessages runs, because refreshMessages notifies it.
        m_adapter = new ChatAdapter();
        m_listView.setAdapter(m_adapter);
        refreshMessages();
        // Removed again in onDestroy, so no callbacks arrive after the page is gone.
        EMClient.getInstance().chatManager().addMessageListener(m_messageListener);

        // chatTypeNoChat is checked first and closes input for any chat, including support chats.
        // Otherwise, only non-support chats start the countdown.
        if (intent.getBooleanExtra("chatTypeNoChat", false)) {
            showChatClosed();
        } else if (!m_bKefu) {
            startCountDown(intent.getStringExtra("chatTYpeChatTime"));
        }
        // 音视频订单进入实时房间
        m_bTencent = intent.getBooleanExtra("chatTypeTencent", false);
        if (m_bTencent) {
            // All four room values go through extraText, so both integers and strings in the
            // Intent arrive as text.
            TRTCCloud.sharedInstance(this).enterRoom(extraText("roomSdkAppId"), extraText("roomUserId"),
                    extraText("roomUserSig"), extraText("roomId"));
        }
    }

    /**
     * 房间参数的类型随订单字段而定，一律按文字传
     */
    private String extraText(String key) {
        // An extra of any type becomes its String.valueOf form: for example, the int 42 becomes
        // "42". An absent key gives null.
        Object value = getIntent().getExtras().get(key);
        return value == null ? null : String.valueOf(value);
    }

    private void startCountDown(String strSeconds) {
        long seconds;
        try {
            // Null, blank or non-numeric input all become 0, which closes the chat at once; " 90 "
            // is trimmed and read as 90.
            seconds = Long.parseLong(strSeconds == null ? "" : strSeconds.trim());
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        if (seconds <= 0) {
            showChatClosed();
            return;
        }
        m_tvChatTime.setVisibility(View.VISIBLE);
        showRemaining(seconds);
        // Ticks every second across the full span; seconds * 1000 gives the milliseconds the timer
        // expects.
        m_countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display never reaches 0 early: 124300 ms left gives (124300 +
                // 999) / 1000 = 125.
                showRemaining((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // Because of the rounding up, the last tick shows at least 1, so 0 is written here
                // before input closes and the hall is told to refresh.
                showRemaining(0);
                showChatClosed();
                sendRefreshBroadcast();
            }
        };
        m_countDownTimer.start();
    }

    private void showRemaining(long seconds) {
        // Minutes are not capped at 59: 3725 seconds shows as 62:05.
        m_tvChatTime.setText(MessageFormat.format("剩余时间 {0}:{1}",
                String.format("%02d", seconds / 60), String.format("%02d", seconds % 60)));
    }

    /**
     * 只能查看：收起输入栏
     */
    private void showChatClosed() {
        // Hides the input bar. isEvaluate only swaps the text of the closed notice; otherwise the
        // layout's own text stays.
        findViewById(R.id.ll_input).setVisibility(View.GONE);
        TextView closed = findViewById(R.id.tv_chat_closed);
        closed.setVisibility(View.VISIBLE);
        if (getIntent().getBooleanExtra("isEvaluate", false)) {
            closed.setText("咨询已结束，等待用户评价");
        }
    }

    private void sendTextMessage() {
        String content = m_etMessage.getText().toString().trim();
        // The trimmed text is what gets sent; whitespace-only input shows a toast and sends
        // nothing.
        if (content.isEmpty()) {
            Utils.showToast(this, "请输入消息");
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, m_strUserId));
        m_etMessage.setText("");
        // The list is reloaded right after sending, so the new message appears without waiting for
        // a listener callback.
        refreshMessages();
    }

    private void refreshMessages() {
        // The list is rebuilt in full each time rather than appended to, then scrolled to the last
        // row.
        m_listMessages.clear();
        m_listMessages.addAll(EMClient.getInstance().chatManager().getConversation(m_strUserId));
        m_adapter.notifyDataSetChanged();
        m_listView.setSelection(m_listMessages.size() - 1);
    }

    private void sendRefreshBroadcast() {
        Intent intent = new Intent(ACTION_CHAT);
        // Sent both when the countdown finishes and when a non-support chat is destroyed.
        intent.putExtra("isRefresh", true);
        sendBroadcast(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumed pages join DemoHelper's list so that new-message vibration has a Context;
        // onPause removes this page again.
        DemoHelper.getInstance().pushActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DemoHelper.getInstance().popActivity(this);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(m_messageListener);
        // Cancelling prevents a pending onFinish from touching views or broadcasting after
        // destroy.
        if (m_countDownTimer != null) {
            m_countDownTimer.cancel();
        }
        if (m_bTencent) {
            TRTCCloud.sharedInstance(this).exitRoom();
        }
        // 订单聊天离开时大厅刷新订单状态
        if (!m_bKefu) {
            // Non-support chats broadcast on exit, so after a finished countdown the hall receives
            // two refresh broadcasts.
            sendRefreshBroadcast();
        }
        super.onDestroy();
    }

    /**
     * 按消息种类选行：会议邀请、音视频通话记录、撤回提示，其余为文字
     */
    private EaseChatRowPresenter presenterFor(EMMessage message) {
        // The checks run in order, so a message carrying both conferenceId and message_recall
        // shows as a conference invite. A missing attribute reads as empty.
        if (!message.getStringAttribute("conferenceId", "").isEmpty()) {
            return m_conferencePresenter;
        }
        if (!message.getStringAttribute("is_voice_call", "").isEmpty()
                || !message.getStringAttribute("is_video_call", "").isEmpty()) {
            return m_voiceCallPresenter;
        }
        if (!message.getStringAttribute("message_recall", "").isEmpty()) {
            return m_recallPresenter;
        }
        return m_textPresenter;
    }

    private class ChatAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return m_listMessages.size();
        }

        @Override
        public Object getItem(int position) {
            return m_listMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = m_listMessages.get(position);
            // A new row is built for each position by the presenter chosen from the message's
            // attributes.
            EaseChatRow row = presenterFor(message).createChatRow(ChatActivity.this, message, position, this);
            // Own messages use the placeholder drawable; the peer's messages use the stored icon,
            // rounded.
            if (row.isSent()) {
                row.getUserAvatarView().setImageResource(R.drawable.place_holder);
            } else {
                RoundImageUtil.setRoundImage(ChatActivity.this, GlobalVariables.getHxOtherIcon(), row.getUserAvatarView());
            }
            return row;
        }
    }
}
