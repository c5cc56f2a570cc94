/*
 * Robolectric tests that build chat-row views from Hyphenate text messages, run setUpView and
 * compare the views against expected strings. msg makes a received or sent message and sets its
 * attributes, and show packs the visibility and content of several views into one string so that a
 * single assertEquals covers them all. The tests cover name colouring in a group system notice,
 * card alignment by message direction, and red-packet rows across their open state and every send
 * status.
 */
package com.sytatro.quanliao.ui.main.contact.chatrow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChatRowTest extends AppTestBase {
    /**
     * Here in chooses between a received and a sent message, and a non-null flag is stored as the
     * boolean attribute true. kv is read in pairs of key and value, so msg(true, null, "a", "1")
     * sets a="1". A kv array of odd length would throw ArrayIndexOutOfBoundsException when it
     * reads kv[i + 1].
     */
    private EMMessage msg(boolean in, String flag, String... kv) {
        EMMessage m = in ? EMMessage.createReceiveMessage(EMMessage.Type.TXT) : EMMessage.createSendMessage(EMMessage.Type.TXT);
        if (flag != null) m.setAttribute(flag, true);
        for (int i = 0; i < kv.length; i += 2) m.setAttribute(kv[i], kv[i + 1]);
        return m;
    }

    /** Visibility and text (or image resource) of each view. */
    private String show(View row, int... ids) {
        // Each view adds its visibility number (Android: 0 VISIBLE, 4 INVISIBLE, 8 GONE), then
        // content and a space. The content is the text of a TextView, or for an ImageView the
        // resource id its drawable was created from ("-" when it has none). Any other view adds
        // nothing, so a visible LinearLayout gives "0 ".
        String s = "";
        for (int id : ids) {
            View v = row.findViewById(id);
            s += v.getVisibility() + "" + (v instanceof TextView ? ((TextView) v).getText().toString() : v instanceof ImageView
                    ? ((ImageView) v).getDrawable() == null ? "-" : shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() : "") + " ";
        }
        return s;
    }

    @Test
    public void groupSysAckColoursNames() {
        // acceptUserStr holds the invited names as a JSON array string, and doUser names the
        // person who sent the invitation.
        EMMessage m = msg(true, null, "is_group_sys_msg", "1", "doUser", "小红", "acceptUserStr", "[\"阿强\",\"阿珍\"]");
        m.addBody(new EMTextMessageBody("小红 邀请 阿强、阿珍 加入群聊"));
        ChatRowGroupSysAck row = new ChatRowGroupSysAck(RuntimeEnvironment.getApplication(), m, 0, null);
        row.setUpView(m, 0);
        Spanned s = (Spanned) ((TextView) row.findViewById(R.id.ease_tv_money_msg)).getText();
        String coloured = "";
        // Each coloured span adds its covered text followed by its colour in hex, alpha included.
        // The expected value shows the inviter and both invitees each in ff46afe2, and the joining
        // words left uncoloured.
        for (ForegroundColorSpan c : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            coloured += s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)) + Integer.toHexString(c.getForegroundColor()) + " ";
        }
        assertEquals("小红ff46afe2 阿强ff46afe2 阿珍ff46afe2 ", coloured);
        assertEquals("0小红 邀请 阿强、阿珍 加入群聊 0 ", show(row, R.id.ease_tv_money_msg, R.id.ll_msg));
    }

    @Test
    public void mingpianCardByDirection() {
        for (boolean in : new boolean[]{true, false}) {
            EMMessage m = msg(in, "action_contact_mingpian", "name", "小红", "headuri", "https://img.example/r.png");
            ChatRowMingpianAck row = new ChatRowMingpianAck(RuntimeEnvironment.getApplication(), m, 0, null);
            row.setUpView(m, 0);
            // Masking with 7 keeps only the horizontal gravity bits: Gravity.LEFT is 3 (received
            // cards) and Gravity.RIGHT is 5 (sent cards).
            assertEquals(in ? 3 : 5, ((LinearLayout) row.getChildAt(0)).getGravity() & 7); // left or right
            // The remote headuri does not change the expected avatar: after setUpView the head
            // still holds ease_default_avatar.
            assertEquals("0小红 0" + R.drawable.ease_default_avatar + " ", show(row, R.id.tv_name, R.id.iv_head));
        }
    }

    @Test
    public void redPacketRows() {
        EMMessage m = msg(true, "action_contact_red", "redtitel", "恭喜发财", "gift_money", "8.88");
        ChatRowRedAck row = new ChatRowRedAck(RuntimeEnvironment.getApplication(), m, 0, null);
        row.setUpView(m, 0);
        int[] ids = {R.id.tv_money_greeting, R.id.tv_money, R.id.tv_got_gift, R.id.iv_bg};
        // In a closed received packet the greeting comes from redtitel, the amount from gift_money
        // with 元 added, and the "already taken" label is GONE (8).
        assertEquals("0恭喜发财 08.88元 8已领取 0" + R.mipmap.bg_red_default_close + " ", show(row, ids));
        m.setAttribute("action_contact_red_isopen", true);
        m.setAttribute("my_gift_money", "1.23");
        // Once the message is marked open, the amount switches to my_gift_money (1.23, not 8.88),
        // the label shows, and the open background replaces the closed one.
        row.setUpView(m, 0);
        assertEquals("0恭喜发财 01.23元 0已领取 0" + R.mipmap.bg_red_default_open + " ", show(row, ids));

        m = msg(false, "action_contact_red", "gift_money", "5", "background_close_me", "https://img.example/c1.png");
        row = new ChatRowRedAck(RuntimeEnvironment.getApplication(), m, 0, null);
        String seen = "";
        // Each Status value is applied to the same row in turn. The expected string shows the
        // progress bar visible only for INPROGRESS and the status icon visible only for FAIL and
        // CREATE. The progress bar is neither a TextView nor an ImageView, so show gives only its
        // visibility.
        for (EMMessage.Status st : EMMessage.Status.values()) {
            m.setStatus(st);
            row.setUpView(m, 0);
            seen += st + show(row, R.id.progress_bar) + row.findViewById(R.id.msg_status).getVisibility() + " ";
        }
        assertEquals("SUCCESS8 8 FAIL8 0 INPROGRESS0 8 CREATE8 0 ", seen);
        // This sent packet has no redtitel, so the greeting is empty ("0 "). With
        // background_close_me set, the background ImageView ends up with no drawable ("-").
        assertEquals("0 05元 8已领取 0- ", show(row, ids));
        m.setAttribute("action_contact_red_isopen", true);
        row.setUpView(m, 0);
        // An opened packet on the sender's side uses the _me variant of the open background.
        assertEquals("0" + R.mipmap.bg_red_default_open_me + " ", show(row, R.id.iv_bg));
    }
}
