/*
 * Logs in as USER_A and opens NewGroupActivity for group g1001. It checks the pending join
 * requests the screen loads: two rows, unchecked at first. It also checks that agreeing removes
 * that row, that selection mode checks every row and the console refuses them all, and that a
 * long-press asks before deleting.
 */
package com.sytatro.quanliao.ui.main.contact;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NewGroupActivityTest extends AppTestBase {
    /**
     * Set by openGroup at the start of each test.
     */
    private NewGroupActivity a;

    private RecyclerView list() {
        return a.findViewById(R.id.group_recycle);
    }

    private String text(int row, int id) {
        // Rows are found by child index, which matches list position only while every row is laid
        // out.
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }

    private boolean checked(int row) {
        return ((CheckBox) list().getChildAt(row).findViewById(R.id.cb)).isChecked();
    }

    private void openGroup() {
        login(USER_A, PWD_A);
        // group_emchat_id selects which group's requests are loaded.
        a = open(NewGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewGroupActivity.class)
                .putExtra("group_emchat_id", "g1001"));
    }

    @Test
    public void listsTheGroupsPendingRequests() {
        openGroup();
        assertEquals(2, list().getChildCount());
        assertEquals("周末爬山群", text(0, R.id.tv_group_name));
        assertEquals("小红 邀请 阿强 加入群聊", text(0, R.id.tv_into));
        assertEquals("小刚 邀请 阿珍 加入群聊", text(1, R.id.tv_into));
        assertFalse(checked(0) || checked(1));
    }

    @Test
    public void rowAgreeRemovesThatRequest() {
        openGroup();
        // The agree button inside the first row, not the console's, is clicked; settle waits for
        // its request and the list update.
        list().getChildAt(0).findViewById(R.id.tv_agree).performClick();
        settle();
        // The second request moves up to take the first one's place.
        assertEquals(1, list().getChildCount());
        assertEquals("小刚 邀请 阿珍 加入群聊", text(0, R.id.tv_into));
    }

    @Test
    public void selectionModeChecksAllAndConsoleRefusesThem() {
        openGroup();
        // Entering selection mode shows tv_right2 and the console and checks every row.
        click(a, R.id.tv_right);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_right2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_console).getVisibility());
        assertTrue(checked(0) && checked(1));
        // Leaving the mode hides the console and unchecks every row again.
        click(a, R.id.tv_right2);
        assertEquals(View.GONE, a.findViewById(R.id.cl_console).getVisibility());
        assertFalse(checked(0) || checked(1));
        // Entering again checks both rows once more, so the refuse below applies to both.
        click(a, R.id.tv_right);
        click(a, R.id.tv_refuse); // the console's: it comes first in the layout
        assertEquals(0, list().getChildCount());
    }

    @Test
    public void longPressAsksAndBackFinishes() {
        openGroup();
        // Long-pressing the second row opens a confirmation dialog; its message is read from the
        // latest dialog.
        list().getChildAt(1).performLongClick();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("确定删除申请吗？", msg.getText().toString());
        // The back button still finishes the activity while that dialog is up.
        click(a, R.id.img_back);
        assertTrue(a.isFinishing());
    }
}
