/*
 * Shows a list of red packet covers and hands the tapped one to whoever listens on the event bus.
 * processLogic creates the adapter with no data. The token-authenticated getCover response later
 * fills it through setNewData. That callback writes into the adapter field, so it relies on
 * processLogic having run before the response arrives.
 */
package com.sytatro.quanliao.ui.main.redpacket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.bean.CoverBean;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.net.UrlUtils;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.EventBusUtils;

import java.util.List;

/**
 * Lists the red packet covers; a tap posts event 25 with the chosen cover and closes.
 */
public class SetRedPacketTypeActivity extends BaseActivity {
    /**
     * Shared by the click listener and the network callback; it holds the only copy of the loaded
     * covers.
     */
    private BaseQuickAdapter<CoverBean, BaseViewHolder> adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_set_red_packet_type);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("红包封面");
        RecyclerView rvCover = findViewById(R.id.rv_cover);
        rvCover.setLayoutManager(new LinearLayoutManager(this));
        // Created with no list, so the screen stays empty until getNetData's response arrives.
        adapter = new BaseQuickAdapter<CoverBean, BaseViewHolder>(R.layout.item_red_cover, null) {
            @Override
            protected void convert(BaseViewHolder helper, CoverBean item) {
                // Each row shows just the cover's describe text; other CoverBean fields reach the
                // receiver only through the posted event.
                helper.setText(R.id.tv_cover_describe, item.describe);
            }
        };
        adapter.bindToRecyclerView(rvCover);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads from the field's current data, so position indexes the list that
                // setNewData last installed. Listeners for code 25 receive the whole CoverBean as
                // data.
                EventBusUtils.post(new EventBusUtils.EventMessage<>(25, adapter.getData().get(position)));
                // Closing right after posting returns the user to the screen that opened this one.
                finish();
            }
        });
    }

    @Override
    protected void getNetData() {
        HttpParams params = new HttpParams();
        // getUserToken gives an empty string when no user is cached, so the request still goes
        // out.
        params.put("token", AccountUtils.getUserToken());
        OkGo.<LazyResponse<List<CoverBean>>>post(UrlUtils.getCover).params(params).execute(new JsonCallback<LazyResponse<List<CoverBean>>>(this, true) {
            @Override
            public void onSuccess(Response<LazyResponse<List<CoverBean>>> response) {
                // Replaces the whole list rather than appending, so a repeated load does not
                // duplicate rows.
                adapter.setNewData(response.body().data);
            }
        });
    }
}
