/*
 * Tests of SecurityLockActivity. The stored money lock and group-authorise settings are shown on
 * open, each switch or time change is saved to the server with a 设置成功 toast, and a reopened screen
 * shows the saved values. A save rejected because the session ended is followed by a new query for
 * the stored lock. picker searches the time dialog's view tree for its TimePicker.
 */
package com.sytatro.quanliao.ui.main.mine.setting;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class SecurityLockActivityTest extends AppTestBase {
    @Test
    public void showsStoredLockAndStoresTheMoneySwitch() {
        login(USER_A, PWD_A);
        SecurityLockActivity a = open(SecurityLockActivity.class);
        // USER_A's stored settings: money lock on from 22:00 to 07:00, group authorise off.
        assertTrue(switchOpen(a, R.id.esb_money_lock));
        assertFalse(switchOpen(a, R.id.esb_group_authorize));
        assertEquals("22:00", text(a, R.id.tv_money_start_time));
        assertEquals("07:00", text(a, R.id.tv_money_end_time));
        click(a, R.id.esb_money_lock);
        assertFalse(switchOpen(a, R.id.esb_money_lock));
        assertEquals("设置成功", toast());
        // A newly opened screen reads its state again, so the money lock being off here shows the
        // change was stored.
        a = open(SecurityLockActivity.class);
        assertFalse(switchOpen(a, R.id.esb_money_lock));
        assertEquals("22:00", text(a, R.id.tv_money_start_time));
    }

    @Test
    public void pickedStartTimeIsStored() {
        login(USER_A, PWD_A);
        SecurityLockActivity a = open(SecurityLockActivity.class);
        click(a, R.id.tv_money_start_time);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = picker(dialog.getWindow().getDecorView());
        // Setting 21 and 7 is shown as "21:07", with the minute padded to two digits.
        picker.setHour(21);
        picker.setMinute(7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("21:07", text(a, R.id.tv_money_start_time));
        assertEquals("设置成功", toast());
        a = open(SecurityLockActivity.class);
        assertEquals("21:07", text(a, R.id.tv_money_start_time));
        assertEquals("07:00", text(a, R.id.tv_money_end_time));
        // Saving the start time leaves the end time and the money-lock switch as they were.
        assertTrue(switchOpen(a, R.id.esb_money_lock));
    }

    @Test
    public void groupAuthorizeSwitchIsStoredAndRowOpensItsScreen() {
        login(USER_A, PWD_A);
        SecurityLockActivity a = open(SecurityLockActivity.class);
        click(a, R.id.esb_group_authorize);
        assertTrue(switchOpen(a, R.id.esb_group_authorize));
        assertEquals("设置成功", toast());
        assertTrue(switchOpen(open(SecurityLockActivity.class), R.id.esb_group_authorize));
        // The row itself, as opposed to its switch, opens GroupAuthorizeActivity.
        click(a, R.id.ll_group_authorize);
        assertEquals(GroupAuthorizeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void failedSaveAsksForTheStoredLockAgain() {
        login(USER_A, PWD_A);
        SecurityLockActivity a = open(SecurityLockActivity.class);
        // log out through the settings screen: the server ends the session
        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.layout_quit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The request count is taken after logout, so index before is the first request caused by
        // the switch tap.
        int before = server.requests().size();
        click(a, R.id.esb_money_lock);
        assertEquals("登录已失效", toast());
        List<String> sent = server.requests();
        // The failed setMoneyLock is followed by a selectMoneyLock request, which fetches the
        // stored settings again.
        assertTrue(sent.get(before).endsWith("/setMoneyLock"));
        assertTrue(sent.get(before + 1).endsWith("/selectMoneyLock"));
    }

    private static TimePicker picker(View v) {
        if (v instanceof TimePicker) return (TimePicker) v;
        // The search is depth-first and returns the first TimePicker found. Views that are not
        // groups are skipped by the loop condition, and the result is null when the tree has no
        // picker.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TimePicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }
}
