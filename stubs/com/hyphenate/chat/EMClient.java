// Stand-in for the Hyphenate IM SDK's EMClient: a process-wide session that starts logged in and
// ends with logout, which also drops every in-memory conversation.
package com.hyphenate.chat;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile boolean loggedIn = true;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public int logout(boolean unbindToken) {
        chatManager.clear();
        loggedIn = false;
        return 0;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
