// Stand-in for the Hyphenate IM SDK's EMChatManager: no server, so sent and saved messages are
// kept in memory, grouped into conversations by the other party's id.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
    }

    public synchronized void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.SUCCESS);
        conversationFor(message.getTo()).addMessage(message);
    }

    public synchronized void saveMessage(EMMessage message) {
        String id = message.direct() == EMMessage.Direct.RECEIVE ? message.getFrom() : message.getTo();
        conversationFor(id).addMessage(message);
    }

    // A copy, so callers may delete conversations while iterating it.
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation removed = conversations.remove(id);
        if (removed != null && deleteMessages) {
            removed.clear();
        }
        return removed != null;
    }

    synchronized void clear() {
        conversations.clear();
    }

    private EMConversation conversationFor(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }
}
