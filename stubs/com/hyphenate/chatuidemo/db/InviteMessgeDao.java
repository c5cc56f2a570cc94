// Stand-in for the EaseUI demo's InviteMessgeDao: invite records kept in the SharedPreferences
// file "invite_messages", one key per sender.
package com.hyphenate.chatuidemo.db;

import android.content.Context;
import android.content.SharedPreferences;

public class InviteMessgeDao {

    private final SharedPreferences prefs;

    public InviteMessgeDao(Context context) {
        prefs = context.getSharedPreferences("invite_messages", Context.MODE_PRIVATE);
    }

    public void deleteMessage(String from) {
        prefs.edit().remove(from).commit();
    }
}
