// Stand-in for the Hyphenate IM SDK's EMCmdMessageBody: a command payload naming an action.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {

    private final String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        deliverOnlineOnly = onlineOnly;
    }

    public boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }
}
