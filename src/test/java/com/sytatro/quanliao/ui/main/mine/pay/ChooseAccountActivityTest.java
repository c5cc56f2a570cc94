/*
 * Tests of ChooseAccountActivity, which lists the user's withdrawal accounts, returns the tapped
 * one as a result, deletes accounts and links to adding a new one. openAs logs in, opens the
 * screen and stores its RecyclerView in list. text reads from that list, so openAs must run first.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;

public class ChooseAccountActivityTest extends AppTestBase {
    private RecyclerView list;

    private String text(int row, int id) {
        // getChildAt counts the laid-out child views, which matches adapter positions only while
        // every row fits on screen, as with these short lists.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private ChooseAccountActivity openAs(String mobile, String pwd) {
        login(mobile, pwd);
        ChooseAccountActivity a = open(ChooseAccountActivity.class);
        list = a.findViewById(R.id.account_recycle);
        return a;
    }

    @Test
    public void tapReturnsTheAccount() {
        ChooseAccountActivity a = openAs(USER_A, PWD_A);
        assertEquals(2, list.getChildCount());
        assertEquals("支付宝", text(0, R.id.tv_account_type));
        assertEquals("银行卡", text(1, R.id.tv_account_type));
        // Tapping the first row sets result code 100 with the account type, account, name and id
        // as string extras, then finishes the screen.
        list.getChildAt(0).performClick();
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("1 xm@alipay.example 王小明 11", r.getStringExtra("account_type") + " " + r.getStringExtra("account")
                + " " + r.getStringExtra("name") + " " + r.getStringExtra("id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteReloadsWithoutIt() {
        openAs(USER_A, PWD_A);
        // After the first row (the Alipay account) is deleted, the reloaded list holds only the
        // bank card.
        list.getChildAt(0).findViewById(R.id.delete_account).performClick();
        settle();
        assertEquals(1, list.getChildCount());
        assertEquals("6222020000001234", text(0, R.id.tv_account));
    }

    @Test
    public void noAccountsShowsEmptyAndAddOpensAddAccount() {
        ChooseAccountActivity a = openAs(USER_B, PWD_B);
        // With no accounts, the list's only child is a row whose first child shows 暂无账户.
        assertEquals("暂无账户", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        click(a, R.id.tv_right);
        assertEquals(AddAccountActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
