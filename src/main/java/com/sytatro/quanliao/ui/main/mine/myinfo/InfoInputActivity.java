/*
 * The screen clamps its type extra to an index shared by the title and field-name tables and
 * pre-fills the input from the cached user. On save it hands the trimmed text to the static send
 * helper, which MyInfoActivity also calls directly for gender. The helper posts the token plus one
 * field, then copies the editable fields from the server's answer into the cached user before
 * saving it and running the completion callback.
 */
package com.sytatro.quanliao.ui.main.mine.myinfo;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.utilcode.ToastUtils;

/**
 * Edits one profile field, chosen by the "type" extra: 1 nickname, 2 signature, 3 chat number (user_name),
 * 4 region (user_address).
 * 保存 sends it through UrlUtils.editUserInfo and keeps the server's answer in the cached user.
 */
public class InfoInputActivity extends BaseActivity {
    /**
     * TITLES and FIELDS are indexed in step by index, so adding a field type means adding to both
     * arrays and to the pre-fill choice in processLogic.
     */
    private static final String[] TITLES = {"修改昵称", "个性签名", "设置聊天号", "地区"};
    private static final String[] FIELDS = {"nickname", "user_signature", "user_name", "user_address"};
    private int index;
    private EditText et_content;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_info_input);
    }

    @Override
    protected void processLogic() {
        // Clamps the 1-based type to 0..3: a missing extra defaults to 1 (nickname, index 0), type
        // 0 or below becomes index 0, and type 7 becomes index 3 (region).
        index = Math.max(0, Math.min(3, getIntent().getIntExtra("type", 1) - 1));
        setActivityTitle(TITLES[index]);
        LoginBean user = AccountUtils.getUser();
        et_content = findViewById(R.id.et_content);
        // The nested choice follows the FIELDS order; any index past 2 falls through to the
        // region.
        et_content.setText(index == 0 ? user.getNickname() : index == 1 ? user.getUser_signature()
                : index == 2 ? user.getUser_name() : user.getUser_address());
        TextView save = findViewById(R.id.tv_right);
        save.setText("保存");
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(v -> save());
    }

    private void save() {
        String value = et_content.getText().toString().trim();
        // Trimming comes first, so input of only spaces, such as "   ", is refused like empty
        // input.
        if (value.isEmpty()) {
            ToastUtils.showShort("内容不能为空");
            return;
        }
        // finish is passed as the completion, so the screen closes only after the server answers
        // and the cache is updated; MyInfoActivity re-reads the cache when it resumes.
        send(context, FIELDS[index], value, this::finish);
    }

    /**
     * Sends one profile field through UrlUtils.editUserInfo, keeps the editable fields of the
     * server's answer in the cached user, then runs done.
     */
    static void send(Context context, String field, String value, Runnable done) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put(field, value);
        OkGo.<LazyResponse<LoginBean>>post(UrlUtils.editUserInfo).params(params)
                .execute(new JsonCallback<LazyResponse<LoginBean>>(context, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LoginBean>> response) {
                        // All five editable fields are copied from the answer, not only the one
                        // that was sent, so the cache follows the server's copy of the whole
                        // profile.
                        LoginBean answer = response.body().data, user = AccountUtils.getUser();
                        user.setNickname(answer.getNickname());
                        user.setUser_signature(answer.getUser_signature());
                        user.setUser_name(answer.getUser_name());
                        user.setGender(answer.getGender());
                        user.setUser_address(answer.getUser_address());
                        AccountUtils.saveUserCache(user);
                        // done runs only from onSuccess, so on failure nothing is cached and the
                        // callback never runs.
                        done.run();
                    }
                });
    }
}
