// Stand-in for the Hyphenate IM SDK's chat manager: an in-process IM. A message to the logged-in
// user is handed to the listeners on the main thread; every message is kept in the conversation
// with the other party.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<EMMessage>> conversations = new HashMap<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void loadAllConversations() {
    }

    public synchronized List<EMMessage> getConversation(String userName) {
        List<EMMessage> messages = conversations.get(userName);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        boolean incoming = me != null && me.equals(message.getTo());
        synchronized (this) {
            String other = incoming ? message.getFrom() : message.getTo();
            if (!conversations.containsKey(other)) conversations.put(other, new ArrayList<>());
            conversations.get(other).add(message);
        }
        if (incoming) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (EMMessageListener listener : listeners) {
                    listener.onMessageReceived(Collections.singletonList(message));
                }
            });
        }
    }

    synchronized void clear() {
        conversations.clear();
    }
}
