/*
 * Tests of the profile tab shown inside MainActivity. It shows the server profile, writes missing
 * fields back into the AccountUtils cache, opens a screen for each row, and makes the wallet
 * require one agreement first. tap clicks a view, asserts which activity was started and returns
 * the intent, so tests can check its extras or pass it on to open.
 */
package com.sytatro.quanliao.ui.main.mine;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.MainActivity;
import com.sytatro.quanliao.ui.main.friendcircle.FriendCircleActivity;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.sytatro.quanliao.ui.main.mine.collect.CollectActivity;
import com.sytatro.quanliao.ui.main.mine.myinfo.MyInfoActivity;
import com.sytatro.quanliao.ui.main.mine.pay.WalletActivity;
import com.sytatro.quanliao.ui.main.mine.photo.PhotoActivity;
import com.sytatro.quanliao.ui.main.mine.qrcode.MyQRCodeActivity;
import com.sytatro.quanliao.ui.main.mine.setting.SettingActivity;
import com.sytatro.quanliao.ui.main.mine.verify.RealVerifyActivity;
import com.sytatro.quanliao.ui.main.web.InnerWebViewActivity;
import com.sytatro.quanliao.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class MineFragmentTest extends AppTestBase {

    private Intent tap(Activity a, int id, Class<?> expected) {
        click(a, id);
        Intent intent = nextStarted(a);
        // If nothing was started, intent is null and the next call throws NullPointerException,
        // which fails the test.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void resumeShowsServerProfileAndCachesIt() {
        LoginBean user = login(USER_A, PWD_A);
        // pay_pwd and qr_code are cleared in the cache before the screen opens, so the later
        // assertions show the values came from the server and were saved back into the cache.
        user.setPay_pwd(null);
        user.setQr_code(null);
        AccountUtils.saveUserCache(user);
        MainActivity a = open(MainActivity.class);
        assertEquals("小明", text(a, R.id.tvName));
        assertEquals("边走边聊号：xm_1001", text(a, R.id.tvAccount));
        assertEquals("地区：北京", text(a, R.id.tvArea));
        assertEquals("已认证", text(a, R.id.tv_real_verify));
        assertEquals("1", AccountUtils.getUser().getPay_pwd());
        assertEquals("https://img.example/qr_a.png", AccountUtils.getUser().getQr_code());
        // containsAll checks only that the profile, wallet and collection requests were made. It
        // does not check their order or whether other requests were made.
        assertTrue(server.requests().containsAll(Arrays.asList("/index.php/Api/user_api/getInfo",
                "/index.php/Api/user_api/myWallet", "/index.php/Api/user_api/collectionList")));
    }

    @Test
    public void tapsOpenTheirScreens() {
        login(USER_A, PWD_A);
        MainActivity a = open(MainActivity.class);
        tap(a, R.id.cl_MyInfo, MyInfoActivity.class);
        tap(a, R.id.txt_setting, SettingActivity.class);
        tap(a, R.id.txt_photo, PhotoActivity.class);
        assertEquals("http://www.ask.chat.example/#/",
                tap(a, R.id.txt_expression, InnerWebViewActivity.class).getStringExtra("url"));
        tap(a, R.id.layout_moment, FriendCircleActivity.class);
        // The default of -1 makes a missing type extra fail, where 1 is expected.
        assertEquals(1, tap(a, R.id.cl_real_verify, RealVerifyActivity.class).getIntExtra("type", -1));
        tap(a, R.id.cl_collection, CollectActivity.class);
        Intent chat = tap(a, R.id.txt_ql_service, ChatActivity.class);
        // The customer-service row opens a chat with a fixed user id and the title 在线客服.
        assertEquals("20210430_192219_523118", chat.getStringExtra("userId"));
        assertEquals("在线客服", chat.getStringExtra("title"));
    }

    @Test
    public void qrCodeShowsNicknameAndAccountAndBackFinishes() {
        login(USER_A, PWD_A);
        MainActivity a = open(MainActivity.class);
        // The intent from the tap is handed to open, so the QR screen receives the extras
        // MainActivity put in it.
        MyQRCodeActivity qr = open(MyQRCodeActivity.class, tap(a, R.id.iv_ercode, MyQRCodeActivity.class));
        assertEquals("小明", text(qr, R.id.tv_name));
        // The QR screen writes the account label with an ASCII colon, while the profile tab uses a
        // full-width one.
        assertEquals("边走边聊号: xm_1001", text(qr, R.id.tv_account));
        click(qr, R.id.iv_back);
        assertTrue(qr.isFinishing());
    }

    @Test
    public void walletAsksForAgreementOnce() {
        login(USER_B, PWD_B);
        MainActivity a = open(MainActivity.class);
        // USER_B has no stored area or verification, so the placeholders appear.
        assertEquals("地区：- -", text(a, R.id.tvArea));
        assertEquals("未认证", text(a, R.id.tv_real_verify));
        // The first wallet tap goes to the payment agreement and passes its privacy and service
        // URLs as extras.
        Intent protocol = tap(a, R.id.cl_wallet, PayProtocolActivity.class);
        assertEquals("https://service.example/privacy.html", protocol.getStringExtra("privacy"));
        assertEquals("https://service.example/service.html", protocol.getStringExtra("service"));
        PayProtocolActivity p = open(PayProtocolActivity.class, protocol);
        // Agreeing starts the wallet and closes the agreement screen. The next tap on the same row
        // goes straight to WalletActivity.
        click(p, R.id.btn_agree);
        assertEquals(WalletActivity.class.getName(), nextStarted(p).getComponent().getClassName());
        assertTrue(p.isFinishing());
        tap(a, R.id.cl_wallet, WalletActivity.class);
        ActivityController<MainActivity> left;
        synchronized (server) { // the screen is closed before the server answers its loads and the wallet tap
            left = Robolectric.buildActivity(MainActivity.class).setup();
            left.get().findViewById(R.id.cl_wallet).performClick();
            // The screen is taken through pause, stop and destroy in lifecycle order while the
            // server is still held.
            left.pause().stop().destroy();
        }
        settle();
        // After destruction the pending answers do arrive, but the destroyed screen starts no
        // activity.
        assertNull(nextStarted(left.get()));
    }
}
