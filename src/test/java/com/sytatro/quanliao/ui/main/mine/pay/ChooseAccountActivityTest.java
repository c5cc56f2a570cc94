package com.sytatro.quanliao.ui.main.mine.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;

import org.junit.Test;

public class ChooseAccountActivityTest extends AppTestBase {
    private RecyclerView list(ChooseAccountActivity a) {
        return a.findViewById(R.id.account_recycle);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tapReturnsTheAccount() {
        login(USER_A, PWD_A);
        ChooseAccountActivity a = open(ChooseAccountActivity.class);
        assertEquals(2, list(a).getChildCount());
        View row = list(a).getChildAt(0);
        assertEquals("支付宝", text(row, R.id.tv_account_type));
        assertEquals("银行卡", text(list(a).getChildAt(1), R.id.tv_account_type));
        row.performClick();
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("1", r.getStringExtra("account_type"));
        assertEquals("xm@alipay.example", r.getStringExtra("account"));
        assertEquals("王小明", r.getStringExtra("name"));
        assertEquals("11", r.getStringExtra("id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteReloadsWithoutIt() {
        login(USER_A, PWD_A);
        ChooseAccountActivity a = open(ChooseAccountActivity.class);
        list(a).getChildAt(0).findViewById(R.id.delete_account).performClick();
        settle();
        assertEquals(1, list(a).getChildCount());
        assertEquals("6222020000001234", text(list(a).getChildAt(0), R.id.tv_account));
    }

    @Test
    public void noAccountsShowsEmptyAndAddOpensAddAccount() {
        login(USER_B, PWD_B);
        ChooseAccountActivity a = open(ChooseAccountActivity.class);
        TextView empty = (TextView) ((ViewGroup) list(a).getChildAt(0)).getChildAt(0);
        assertEquals("暂无账户", empty.getText().toString());
        assertEquals("添加账户", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        click(a, R.id.tv_right);
        assertEquals(AddAccountActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
