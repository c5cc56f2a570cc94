/*
 * A base class for Robolectric tests. Before each test it starts a StubServer and sets the
 * okgo.base system property to that server's URL; after each test it clears the property and stops
 * the server. The helpers drive the app from there: settle waits until OkHttp's dispatcher and the
 * main looper are both idle, login fills the AccountUtils cache, and open takes an activity to the
 * resumed state. Other helpers read view text, switch state, the latest toast and the next started
 * intent.
 */
package com.sytatro.quanliao;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.lzy.okgo.OkGo;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.sytatro.quanliao.ui.main.login.LoginContract;
import com.sytatro.quanliao.ui.main.login.LoginPresenter;
import com.sytatro.quanliao.util.AccountUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Dispatcher;
import stubserver.StubServer;

/**
 * Runs each test against a fresh stub server that the OkGo stand-in is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The mobile and password pairs that tests pass to login.
     */
    protected static final String USER_A = "13800138000", PWD_A = "123456";
    protected static final String USER_B = "13900139000", PWD_B = "abcdef";
    /**
     * Replaced before every test, so no state on the server carries over between tests.
     */
    protected StubServer server;
    /** The controller of the activity that open() started last, to take it through its lifecycle. */
    protected ActivityController<?> lastController;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        // Set before any activity is opened, so requests made during startup already see this
        // test's URL.
        System.setProperty("okgo.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        // Cleared before stopping, so no later test can pick up a URL whose server is gone.
        System.clearProperty("okgo.base");
        server.stop();
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    protected void settle() {
        // Finished requests are judged from the shared OkHttp client's dispatcher.
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // If requests never finish, the test fails after about ten seconds instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                // Idles a second time and checks again, because a callback run by the first idle
                // can start a new request.
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) return;
            }
            try {
                // A short pause lets OkHttp's background threads make progress between rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("requests did not finish");
    }

    /** Advances the main looper's clock, running what falls due, then settles. */
    protected void advance(long millis) {
        // Runs tasks posted with delays, such as countdown timers, then waits for any requests
        // they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Logs in through LoginPresenter and caches the user as LoginActivity does. */
    protected LoginBean login(String mobile, String password) {
        // A login error fails the test at once. On success the user is saved exactly as the app
        // does, so later getUserToken calls return the real token.
        new LoginPresenter(RuntimeEnvironment.getApplication(), new LoginContract.View() {
            @Override
            public void loginSuccess(LoginBean bean) {
                AccountUtils.saveUserCache(bean);
            }

            @Override
            public void onError() {
                fail("login failed");
            }
        }).startLogin(mobile, password);
        settle();
        // Read back from MMKV, so callers get a fresh copy, and null if nothing was saved.
        return AccountUtils.getUser();
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, and settle then
        // lets its startup requests complete.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        lastController = controller;
        settle();
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Throws a NullPointerException if the id is not in this activity's layout.
        view.performClick();
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean switchOpen(Activity activity, int id) {
        return ((EaseSwitchButton) activity.findViewById(id)).isSwitchOpen();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so each call yields the next one, or null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
