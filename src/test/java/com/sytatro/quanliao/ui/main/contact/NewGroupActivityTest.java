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
    private NewGroupActivity openGroup() {
        login(USER_A, PWD_A);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewGroupActivity.class).putExtra("group_emchat_id", "g1001");
        return open(NewGroupActivity.class, i);
    }

    private View row(NewGroupActivity a, int k) {
        return ((RecyclerView) a.findViewById(R.id.group_recycle)).getChildAt(k);
    }

    private int rows(NewGroupActivity a) {
        return ((RecyclerView) a.findViewById(R.id.group_recycle)).getChildCount();
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private boolean checked(View v) {
        return ((CheckBox) v.findViewById(R.id.cb)).isChecked();
    }

    @Test
    public void listsTheGroupsPendingRequests() {
        NewGroupActivity a = openGroup();
        assertEquals(2, rows(a));
        assertEquals("周末爬山群", text(row(a, 0), R.id.tv_group_name));
        assertEquals("小红 邀请 阿强 加入群聊", text(row(a, 0), R.id.tv_into));
        assertEquals("小刚 邀请 阿珍 加入群聊", text(row(a, 1), R.id.tv_into));
        assertFalse(checked(row(a, 0)) || checked(row(a, 1)));
    }

    @Test
    public void rowAgreeRemovesThatRequest() {
        NewGroupActivity a = openGroup();
        row(a, 0).findViewById(R.id.tv_agree).performClick();
        settle();
        assertEquals(1, rows(a));
        assertEquals("小刚 邀请 阿珍 加入群聊", text(row(a, 0), R.id.tv_into));
    }

    @Test
    public void selectionModeChecksAllAndConsoleRefusesThem() {
        NewGroupActivity a = openGroup();
        click(a, R.id.tv_right);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_right2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_console).getVisibility());
        assertTrue(checked(row(a, 0)) && checked(row(a, 1)));
        click(a, R.id.tv_right2);
        assertEquals(View.GONE, a.findViewById(R.id.cl_console).getVisibility());
        assertFalse(checked(row(a, 0)) || checked(row(a, 1)));
        click(a, R.id.tv_right);
        click(a, R.id.tv_refuse); // the console's button: it comes first in the layout
        assertEquals(0, rows(a));
    }

    @Test
    public void longPressAsksAndBackFinishes() {
        NewGroupActivity a = openGroup();
        row(a, 1).performLongClick();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("确定删除申请吗？", msg.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        click(a, R.id.img_back);
        assertTrue(a.isFinishing());
    }
}
