/*
 * Tests of MyInfoActivity, which shows the profile, and InfoInputActivity, which edits one field
 * chosen by the type extra (1 for nickname, 3 for chat number). A saved edit is sent to the server
 * and appears when the profile screen resumes. The profile screen is built through an
 * ActivityController that the test keeps, so it can pause and resume the same instance after the
 * input screen finishes.
 */
package com.sytatro.quanliao.ui.main.mine.myinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.sytatro.quanliao.AppTestBase;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.MainActivity;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.sytatro.quanliao.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class MyInfoActivityTest extends AppTestBase {

    @Test
    public void editedNicknameShowsOnReturn() {
        login(USER_A, PWD_A);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.cl_MyInfo);
        // The controller is kept, not just the activity, so the same screen can be paused and
        // resumed after the edit.
        ActivityController<MyInfoActivity> c = Robolectric.buildActivity(MyInfoActivity.class, nextStarted(main)).setup();
        MyInfoActivity a = c.get();
        assertEquals("小明", text(a, R.id.tv_name));
        assertEquals("xm_1001", text(a, R.id.tv_qcode));
        assertEquals("你好", text(a, R.id.tv_sign));
        assertEquals("男", text(a, R.id.tv_sex));
        assertEquals("北京", text(a, R.id.tv_address));
        click(a, R.id.layout_qcode);
        // For this user, tapping the chat-number row starts no screen.
        assertNull(nextStarted(a));
        click(a, R.id.layout_nick);
        Intent input = nextStarted(a);
        assertEquals(1, input.getIntExtra("type", 0));
        InfoInputActivity in = open(InfoInputActivity.class, input);
        assertEquals("修改昵称", text(in, R.id.tv_title));
        EditText et = in.findViewById(R.id.et_content);
        assertEquals("小明", et.getText().toString());
        et.setText("大明");
        click(in, R.id.tv_right);
        assertTrue(in.isFinishing());
        // Pausing and resuming makes the screen show the new nickname, and a freshly opened
        // MainActivity shows it too.
        c.pause().resume();
        assertEquals("大明", text(a, R.id.tv_name));
        assertEquals("大明", text(open(MainActivity.class), R.id.tvName));
    }

    @Test
    public void emptyOrRefusedInputStays() {
        login(USER_A, PWD_A);
        InfoInputActivity in = open(InfoInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoInputActivity.class).putExtra("type", 3));
        assertEquals("设置聊天号", text(in, R.id.tv_title));
        ((EditText) in.findViewById(R.id.et_content)).setText(" ");
        int sent = server.requests().size();
        click(in, R.id.tv_right);
        assertEquals("内容不能为空", toast());
        assertEquals(sent, server.requests().size());
        ((EditText) in.findViewById(R.id.et_content)).setText("xm_2002");
        click(in, R.id.tv_right);
        // USER_A already has the chat number xm_1001, so the server refuses a second one and the
        // input screen stays open.
        assertEquals("聊天号只能设置一次", toast());
        assertFalse(in.isFinishing());
    }

    @Test
    public void genderAndRegionRowsSave() {
        login(USER_B, PWD_B);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.cl_MyInfo);
        ActivityController<MyInfoActivity> c = Robolectric.buildActivity(MyInfoActivity.class, nextStarted(main)).setup();
        MyInfoActivity a = c.get();
        assertEquals("女", text(a, R.id.tv_sex));
        click(a, R.id.layout_sex);
        // Item 0 of the gender dialog is 男, and the row shows it after the dialog closes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertEquals("男", text(a, R.id.tv_sex));
        click(a, R.id.layout_address);
        InfoInputActivity in = open(InfoInputActivity.class, nextStarted(a));
        assertEquals("地区", text(in, R.id.tv_title));
        ((EditText) in.findViewById(R.id.et_content)).setText("上海");
        click(in, R.id.tv_right);
        assertTrue(in.isFinishing());
        c.pause().resume();
        assertEquals("上海", text(a, R.id.tv_address));

        // An empty user_address is posted directly with OkGo, with no screen involved, and the
        // server's refusal still shows as a toast through JsonCallback.
        HttpParams empty = new HttpParams();
        empty.put("token", AccountUtils.getUserToken());
        empty.put("user_address", "");
        OkGo.<LazyResponse<LoginBean>>post(UrlUtils.editUserInfo).params(empty)
                .execute(new JsonCallback<LazyResponse<LoginBean>>() {});
        settle();
        assertEquals("内容不能为空", toast());

        // Logging in again fetches a new profile. It shows that the gender and address changes
        // were stored on the server and that the empty post did not clear 上海.
        login(USER_B, PWD_B);
        MyInfoActivity again = open(MyInfoActivity.class);
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals("上海", text(again, R.id.tv_address));
        assertEquals("地区：上海", text(open(MainActivity.class), R.id.tvArea));
    }
}
