/*
 * processLogic sets up the 确定 button and a list whose items carry their own checked flag.
 * getNetData loads the group's members and marks those whose user id appears in the passed-in list
 * before handing them to the adapter. The answer handler uses adapter, so processLogic has to
 * create it before any answer arrives. Taps flip the flag on the item and redraw that row, so the
 * adapter's data is the only selection state, and 确定 reads the selection from there.
 */
package com.sytatro.quanliao.ui.main.redpacket;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.ui.main.redpacket.bean.CanRecieveUserInfo;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.XImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the receivers of an exclusive red packet among the members of the group named by the
 * "groupId" extra. Those in "canreceiveUsers" start checked; 确定 returns the checked ones with
 * result 22 in "checkedUsers".
 */
public class PickRecieveUserActivity extends BaseActivity {
    /**
     * Holds the members together with their checked flags; the row click handler, the 确定 button
     * and the network answer all go through it.
     */
    private BaseQuickAdapter<CanRecieveUserInfo, BaseViewHolder> adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pick_recieve_user);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("选择领取人");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the users in adapter order; when nothing is checked, an empty list is
                // still returned with result 22.
                ArrayList<CanRecieveUserInfo> checked = new ArrayList<>();
                for (CanRecieveUserInfo user : adapter.getData()) {
                    if (user.checked) {
                        checked.add(user);
                    }
                }
                // The result code is 22, not RESULT_OK, so the caller has to test for 22 to read
                // checkedUsers.
                setResult(22, new Intent().putExtra("checkedUsers", checked));
                finish();
            }
        });
        RecyclerView rvMember = findViewById(R.id.rv_member);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        // null data starts the adapter empty until the member list arrives.
        adapter = new BaseQuickAdapter<CanRecieveUserInfo, BaseViewHolder>(R.layout.item_pick_user, null) {
            @Override
            protected void convert(BaseViewHolder helper, CanRecieveUserInfo item) {
                XImage.headImage((ImageView) helper.getView(R.id.iv_pick_avatar), item.getAvatar());
                helper.setText(R.id.tv_pick_name, item.getUserNickname());
                ((CheckBox) helper.getView(R.id.cb_pick)).setChecked(item.checked);
            }
        };
        adapter.bindToRecyclerView(rvMember);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                CanRecieveUserInfo user = adapter.getData().get(position);
                // Flipping the flag on the item and refreshing only that row keeps the selection
                // in the data, where 确定 reads it.
                user.checked = !user.checked;
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void getNetData() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        // The group is identified by its emchat id, taken from the groupId extra.
        params.put("group_emchat_id", getIntent().getStringExtra("groupId"));
        OkGo.<LazyResponse<List<CanRecieveUserInfo>>>post(UrlUtils.groupMemberList).params(params).execute(new JsonCallback<LazyResponse<List<CanRecieveUserInfo>>>(this, true) {
            @Override
            public void onSuccess(Response<LazyResponse<List<CanRecieveUserInfo>>> response) {
                List<CanRecieveUserInfo> members = response.body().data;
                // The preselected users come from the intent; when the extra is absent, no member
                // is marked here.
                List<CanRecieveUserInfo> chosen = (List<CanRecieveUserInfo>) getIntent().getSerializableExtra("canreceiveUsers");
                if (chosen != null) {
                    // Nested loops compare every member with every chosen user, so 30 members and
                    // 3 chosen users take 90 comparisons; a later match only sets the same flag
                    // again.
                    for (CanRecieveUserInfo member : members) {
                        for (CanRecieveUserInfo user : chosen) {
                            // Matching is by user id, not object identity, because the chosen
                            // users come out of the intent as separate copies of the objects.
                            if (member.getUserId().equals(user.getUserId())) {
                                member.checked = true;
                            }
                        }
                    }
                }
                // setNewData replaces the whole list, so the rows show the merged checked flags.
                adapter.setNewData(members);
            }
        });
    }
}
