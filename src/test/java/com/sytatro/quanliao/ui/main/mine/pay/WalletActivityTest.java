/*
 * Tests of WalletActivity. It shows the server balance as "¥ " with two decimals, fetches it again
 * on resume, and each entry either opens its screen or shows a not-yet-available toast.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.mine.setting.SecurityLockActivity;
import com.sytatro.quanliao.ui.main.redpacket.presenter.SendRedPackPresenter;
import com.sytatro.quanliao.ui.main.web.InnerWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WalletActivityTest extends AppTestBase {
    @Test
    public void showsBalanceAndRefetchesItOnResume() {
        login(USER_A, PWD_A);
        // The controller is kept so the same screen can be paused and resumed later.
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class).setup();
        settle();
        TextView balance = c.get().findViewById(R.id.tv_wallet_balance);
        assertEquals("¥ 100.00", balance.getText().toString());
        // a red packet sent from another screen takes money off the balance
        new SendRedPackPresenter(c.get(), null).sendRedPack("1", "恭喜发财", "12.50", PWD_A, "", "", "");
        settle();
        // The send has gone through, but the screen still shows the old balance because it does
        // not refresh on its own.
        assertEquals("¥ 100.00", balance.getText().toString());
        c.pause().resume();
        settle();
        // The resume triggers a new fetch: 100.00 − 12.50 = 87.50.
        assertEquals("¥ 87.50", balance.getText().toString());
    }

    @Test
    public void eachTapGoesToItsTarget() {
        login(USER_A, PWD_A);
        WalletActivity a = open(WalletActivity.class);
        click(a, R.id.tv_charge);
        Intent i = nextStarted(a);
        assertEquals(InnerWebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("https://pay.example", i.getStringExtra("url"));
        click(a, R.id.cl_funds_detail);
        i = nextStarted(a);
        assertEquals(BalanceActivity.class.getName(), i.getComponent().getClassName());
        // The funds-detail row opens BalanceActivity with type 0, and the -1 default makes a
        // missing extra fail.
        assertEquals(0, i.getIntExtra("type", -1));
        // ids and targets are parallel arrays matched by index, so they must list the same number
        // of entries in the same order.
        int[] ids = {R.id.cl_gift_history, R.id.cl_bank_card, R.id.cl_update_pay_pwd, R.id.cl_safe_lock};
        Class<?>[] targets = {RedRecordActivity.class, ExtractAccountActivity.class, PayPwdSmsActivity.class,
                SecurityLockActivity.class};
        for (int k = 0; k < ids.length; k++) {
            click(a, ids[k]);
            assertEquals(targets[k].getName(), nextStarted(a).getComponent().getClassName());
        }
        // These two entries show only the toast and start nothing.
        for (int id : new int[]{R.id.tv_cash_out, R.id.cl_forget_pay_pwd}) {
            click(a, id);
            assertEquals("正在开发中，敬请期待", toast());
            assertNull(nextStarted(a));
        }
    }
}
