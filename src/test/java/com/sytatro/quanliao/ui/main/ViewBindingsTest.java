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
import com.sytatro.quanliao.ui.main.mine.myinfo.InfoInputActivity;
import com.sytatro.quanliao.ui.main.mine.myinfo.MyInfoActivity;
import com.sytatro.quanliao.ui.main.mine.pay.RedRecordActivity;
import com.sytatro.quanliao.ui.main.redpacket.RedPaketDetailActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Every bound field is set, each bound clickable view reaches the handler, unbind clears once. */
public class ViewBindingsTest extends AppTestBase {
    private Activity check(Class<? extends Activity> cls, String title) throws Exception {
        Activity a = open(cls);
        if (title != null) assertEquals(title, ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        List<Field> views = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (!View.class.isAssignableFrom(f.getType())) continue;
            f.setAccessible(true);
            views.add(f);
            assertNotNull(f.getName(), f.get(a));
        }
        for (Field f : views) {
            View v = (View) f.get(a);
            if (v.hasOnClickListeners()) {
                v.performClick();
                settle();
            }
        }
        Unbinder u = ButterKnife.bind(a);
        u.unbind();
        for (Field f : views) assertNull(f.getName(), f.get(a));
        assertThrows(IllegalStateException.class, u::unbind);
        return a;
    }

    @Test
    public void userInfo() throws Exception {
        assertTrue(check(UserInfoActivity.class, "详细资料").isFinishing());
    }

    @Test
    public void strangerUserInfo() throws Exception {
        assertTrue(check(StrangerUserInfoActivity.class, "详细资料").isFinishing());
    }

    @Test
    public void redPaketDetail() throws Exception {
        Activity a = check(RedPaketDetailActivity.class, "红包详情");
        assertTrue(a.isFinishing());
        assertEquals(RedRecordActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void myInfo() throws Exception {
        login(USER_A, PWD_A);
        Intent i = nextStarted(check(MyInfoActivity.class, "个人信息"));
        assertEquals(InfoInputActivity.class.getName() + " 2", i.getComponent().getClassName() + " " + i.getIntExtra("type", 0));
    }

    @Test
    public void login() throws Exception {
        check(LoginActivity.class, null);
        assertEquals("请输入手机号", toast());
    }
}
