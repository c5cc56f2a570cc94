package com.sytatro.quanliao.ui.main.contact.chatrow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChatRowTest extends AppTestBase {
    private EMMessage msg(boolean in, String flag, String... kv) {
        EMMessage m = in ? EMMessage.createReceiveMessage(EMMessage.Type.TXT) : EMMessage.createSendMessage(EMMessage.Type.TXT);
        if (flag != null) m.setAttribute(flag, true);
        for (int i = 0; i < kv.length; i += 2) m.setAttribute(kv[i], kv[i + 1]);
        return m;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int image(View row) {
        ImageView v = row.findViewById(R.id.iv_bg);
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void groupSysAckColoursDoUserAndAcceptedNames() {
        EMMessage m = msg(true, null, "is_group_sys_msg", "1", "doUser", "小红", "acceptUserStr", "[\"阿强\",\"阿珍\"]");
        m.addBody(new EMTextMessageBody("小红 邀请 阿强、阿珍 加入群聊"));
        ChatRowGroupSysAck row = new ChatRowGroupSysAck(RuntimeEnvironment.getApplication(), m, 0, null);
        row.setUpView(m, 0);
        Spanned s = (Spanned) ((TextView) row.findViewById(R.id.ease_tv_money_msg)).getText();
        StringBuilder coloured = new StringBuilder();
        for (ForegroundColorSpan c : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            assertEquals(0xFF46AFE2, c.getForegroundColor());
            coloured.append(s.subSequence(s.getSpanStart(c), s.getSpanEnd(c))).append(' ');
        }
        assertEquals("小红 阿强 阿珍 ", coloured.toString());
        assertEquals("小红 邀请 阿强、阿珍 加入群聊", s.toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_msg).getVisibility());
    }

    @Test
    public void mingpianShowsCardByDirection() {
        for (boolean in : new boolean[]{true, false}) {
            EMMessage m = msg(in, "action_contact_mingpian", "name", "小红", "headuri", "https://img.example/r.png");
            ChatRowMingpianAck row = new ChatRowMingpianAck(RuntimeEnvironment.getApplication(), m, 0, null);
            row.setUpView(m, 0);
            assertEquals(in ? Gravity.LEFT : Gravity.RIGHT, ((LinearLayout) row.getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            assertEquals("小红", text(row, R.id.tv_name));
            ImageView head = row.findViewById(R.id.iv_head);
            assertEquals(R.drawable.ease_default_avatar, shadowOf(head.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void receivedRedPacketClosedAndOpened() {
        EMMessage m = msg(true, "action_contact_red", "redtitel", "恭喜发财", "gift_money", "8.88");
        EaseChatRow row = new ChatRowRedAck(RuntimeEnvironment.getApplication(), m, 0, null);
        row.setUpView(m, 0);
        assertEquals("恭喜发财 8.88元 8", text(row, R.id.tv_money_greeting) + " " + text(row, R.id.tv_money) + " "
                + row.findViewById(R.id.tv_got_gift).getVisibility());
        assertEquals(R.mipmap.bg_red_default_close, image(row));
        m.setAttribute("action_contact_red_isopen", true);
        m.setAttribute("my_gift_money", "1.23");
        row.setUpView(m, 0);
        assertEquals("1.23元 0", text(row, R.id.tv_money) + " " + row.findViewById(R.id.tv_got_gift).getVisibility());
        assertEquals(R.mipmap.bg_red_default_open, image(row));
        assertNull(row.findViewById(R.id.progress_bar));
    }

    @Test
    public void sentRedPacketFollowsStatus() {
        EMMessage m = msg(false, "action_contact_red", "gift_money", "5", "background_close_me", "https://img.example/c1.png");
        EaseChatRow row = new ChatRowRedAck(RuntimeEnvironment.getApplication(), m, 0, null);
        StringBuilder seen = new StringBuilder();
        for (EMMessage.Status st : EMMessage.Status.values()) {
            m.setStatus(st);
            row.setUpView(m, 0);
            seen.append(st).append(row.findViewById(R.id.progress_bar).getVisibility())
                    .append(row.findViewById(R.id.msg_status).getVisibility()).append(' ');
        }
        assertEquals("SUCCESS88 FAIL80 INPROGRESS08 CREATE80 ", seen.toString());
        assertEquals("5元", text(row, R.id.tv_money));
        assertEquals(0, image(row));
        m.setAttribute("action_contact_red_isopen", true);
        row.setUpView(m, 0);
        assertEquals(R.mipmap.bg_red_default_open_me, image(row));
    }
}
