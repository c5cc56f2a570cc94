// Stand-in for the EaseUI kit's EaseDingMessageHelper: read-receipt records kept in memory per
// conversation id (message id -> ids of users who read it).
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseDingMessageHelper {

    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();
    private final Map<String, Map<String, List<String>>> records = new HashMap<>();

    private EaseDingMessageHelper() {
    }

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    public synchronized void delete(EMConversation conversation) {
        if (conversation != null) {
            records.remove(conversation.conversationId());
        }
    }
}
