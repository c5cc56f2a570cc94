/*
 * Binds RedPaketDetailActivity's views with ButterKnife. The constructor looks up each required
 * view in the given root, stores it in the activity's fields, and routes clicks on the back button
 * and the detail button to the activity's onViewClicked. The two clicked views are also kept here
 * so that unbind can detach their listeners. Every lookup is required, so construction has to
 * happen after the activity's layout is set. unbind may run once, and a second call throws.
 */
package com.sytatro.quanliao.ui.main.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youle.chat.R;

public class RedPaketDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private RedPaketDetailActivity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    private View imgBackView;
    private View btnDetailView;

    @UiThread
    public RedPaketDetailActivity_ViewBinding(RedPaketDetailActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPaketDetailActivity_ViewBinding(final RedPaketDetailActivity target, View source) {
        this.target = target;

        View view;
        // The back button id comes from com.youle.chat.R, while the other ids come from
        // com.sytatro.quanliao.R. The id onViewClicked switches on must come from the same class.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'btnBack' and method 'onViewClicked'");
        // findRequiredView fails with the quoted field description if the id is absent. castView
        // also checks that the found view is an ImageView before the field is set.
        target.btnBack = Utils.castView(view, R.id.img_back, "field 'btnBack'", ImageView.class);
        imgBackView = view;
        // Both click listeners pass the clicked view itself, so onViewClicked tells them apart by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userHead = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.user_head, "field 'userHead'", RoundedImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
        target.tvRedTitle = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_red_title, "field 'tvRedTitle'", TextView.class);
        target.tvRedMoney = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_red_money, "field 'tvRedMoney'", TextView.class);
        target.tvReceiveResult = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_receive_result, "field 'tvReceiveResult'", TextView.class);
        target.redReceiveRecycle = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.red_receive_recycle, "field 'redReceiveRecycle'", RecyclerView.class);
        target.ll_recieved_sum_money = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.ll_recieved_sum_money, "field 'll_recieved_sum_money'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_tip, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.btn_red_pack_detail, "field 'btnDetail' and method 'onViewClicked'");
        target.btnDetail = Utils.castView(view, com.sytatro.quanliao.R.id.btn_red_pack_detail, "field 'btnDetail'", TextView.class);
        btnDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPaketDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the fields below are nulled through the local copy and any
        // later unbind fails at the check above.
        this.target = null;

        target.btnBack = null;
        target.userHead = null;
        target.tvUserNickname = null;
        target.tvRedTitle = null;
        target.tvRedMoney = null;
        target.tvReceiveResult = null;
        target.redReceiveRecycle = null;
        target.ll_recieved_sum_money = null;
        target.tv_tip = null;
        target.btnDetail = null;

        // The listeners are removed so these views no longer hold the anonymous listeners, which
        // reference the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnDetailView.setOnClickListener(null);
        btnDetailView = null;

    }
}
