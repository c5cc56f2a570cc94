// Stand-in for the Hyphenate IM SDK's EMConversation: an id and its messages in arrival order.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    // A snapshot; the conversation itself changes only through EMChatManager.
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void addMessage(EMMessage message) {
        messages.add(message);
    }

    synchronized void clear() {
        messages.clear();
    }
}
