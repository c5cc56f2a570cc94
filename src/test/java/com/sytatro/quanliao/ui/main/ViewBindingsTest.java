/*
 * Runs several screens through check and compares one summary string per screen. The summary has
 * the title text, whether the activity is finishing after all its clickable bound views were
 * clicked, and the next started activity's simple class name followed by its type extra.
 */
package com.sytatro.quanliao.ui.main;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.login.LoginActivity;
import com.sytatro.quanliao.ui.main.message.StrangerUserInfoActivity;
import com.sytatro.quanliao.ui.main.message.UserInfoActivity;
import com.sytatro.quanliao.ui.main.mine.myinfo.MyInfoActivity;
import com.sytatro.quanliao.ui.main.redpacket.RedPaketDetailActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class ViewBindingsTest extends AppTestBase {
    /** Opens the screen, clicks every bound view that has a listener, unbinds twice; gives title, finishing and next screen. */
    private String check(Class<? extends Activity> cls) throws Exception {
        Activity a = open(cls);
        TextView title = a.findViewById(R.id.tv_title);
        List<Field> views = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            // Every View-typed field declared on the activity class is treated as bound, and each
            // must be non-null after open.
            if (!View.class.isAssignableFrom(f.getType())) continue;
            f.setAccessible(true);
            views.add(f);
            assertNotNull(f.getName(), f.get(a));
        }
        for (Field f : views) {
            // performClick is true only when a listener ran; settle is needed only then, to let
            // any request that listener started finish.
            if (((View) f.get(a)).performClick()) settle();
        }
        // Binding again gives a fresh Unbinder. Unbinding it must null every field collected
        // above.
        Unbinder u = ButterKnife.bind(a);
        u.unbind();
        for (Field f : views) assertNull(f.getName(), f.get(a));
        // A second unbind must throw, as ButterKnife's generated unbinders do once bindings are
        // cleared.
        assertThrows(IllegalStateException.class, u::unbind);
        Intent next = nextStarted(a);
        // The regex strips the package, so a.b.RedRecordActivity becomes RedRecordActivity. A
        // missing type extra prints 0.
        return (title == null ? "" : title.getText()) + " " + a.isFinishing() + " "
                + (next == null ? "" : next.getComponent().getClassName().replaceAll(".*\\.", "") + next.getIntExtra("type", 0));
    }

    @Test
    public void bindingsSetFieldsRouteClicksAndUnbindOnce() throws Exception {
        assertEquals("详细资料 true ", check(UserInfoActivity.class));
        assertEquals("详细资料 true ", check(StrangerUserInfoActivity.class));
        assertEquals("红包详情 true RedRecordActivity0", check(RedPaketDetailActivity.class));
        // The last two screens run with USER_A cached.
        login(USER_A, PWD_A);
        assertEquals("个人信息 false InfoInputActivity2", check(MyInfoActivity.class));
        // LoginActivity has no tv_title, so its summary starts with an empty title and a space.
        assertEquals(" false ", check(LoginActivity.class));
        // After the clicks on LoginActivity's unfilled form, this is the latest toast.
        assertEquals("请输入手机号", toast());
    }
}
