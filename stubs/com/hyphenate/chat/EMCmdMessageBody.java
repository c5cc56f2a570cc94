// Stand-in for the Hyphenate IM SDK's EMCmdMessageBody: a command payload naming an action.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {

    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    // Messages stay on this device, so there are no offline members to hold a command back from.
    public void deliverOnlineOnly(boolean onlineOnly) {
    }
}
