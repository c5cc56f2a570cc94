/*
 * Binds SendRedpackActivity's views with ButterKnife. The constructor finds each required view
 * under the given root and casts it into the activity's field. It attaches click listeners that
 * forward to onViewClicked for the receiver picker, the send button, the type label, the back
 * button and the type row, and the last two of these have a listener but no field. All five
 * clicked views are kept here so that unbind can remove their listeners. unbind then nulls the
 * activity's fields, and it throws if called twice.
 */
package com.sytatro.quanliao.ui.main.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatro.quanliao.R;

public class SendRedpackActivity_ViewBinding implements Unbinder {
    private SendRedpackActivity target;

    /**
     * The five clicked views, held only so that unbind can remove their listeners.
     */
    private View llCanReceiveUserView;
    private View sendRedPacketView;
    private View tvTypeView;
    private View imgBackView;
    private View llRedPackTypeView;


    @UiThread
    public SendRedpackActivity_ViewBinding(SendRedpackActivity target) {
        // The decor view is the search root, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendRedpackActivity_ViewBinding(final SendRedpackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view is not of the given type, so the
        // layout must contain all of these views.
        target.etRedMoney = Utils.findRequiredViewAsType(source, R.id.et_red_money, "field 'etRedMoney'", EditText.class);
        target.etRedContent = Utils.findRequiredViewAsType(source, R.id.et_red_content, "field 'etRedContent'", EditText.class);
        target.etRedCount = Utils.findRequiredViewAsType(source, R.id.et_red_count, "field 'etRedCount'", EditText.class);
        target.tvCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_check_user, "field 'tvCheckUser'", TextView.class);
        target.userRecycle = Utils.findRequiredViewAsType(source, R.id.user_recycle, "field 'userRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_can_receive_user, "field 'llCanReceiveUser' and method 'onViewClicked'");
        target.llCanReceiveUser = Utils.castView(view, R.id.ll_can_receive_user, "field 'llCanReceiveUser'", LinearLayout.class);
        llCanReceiveUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInputMoney = Utils.findRequiredViewAsType(source, R.id.tv_input_money, "field 'tvInputMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_red_packet, "field 'sendRedPacket' and method 'onViewClicked'");
        target.sendRedPacket = Utils.castView(view, R.id.send_red_packet, "field 'sendRedPacket'", TextView.class);
        sendRedPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_red_count = Utils.findRequiredViewAsType(source, R.id.ll_red_count, "field 'll_red_count'", LinearLayout.class);
        target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back id comes from com.youle.chat.R, the same class whose id onViewClicked compares
        // against.
        view = Utils.findRequiredView(source, com.youle.chat.R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the click is bound here, because the activity has no field for this row.
        view = Utils.findRequiredView(source, R.id.ll_red_pack_type, "method 'onViewClicked'");
        llRedPackTypeView = view;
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
        SendRedpackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call fail at the check above.
        this.target = null;

        target.etRedMoney = null;
        target.etRedContent = null;
        target.etRedCount = null;
        target.tvCheckUser = null;
        target.userRecycle = null;
        target.llCanReceiveUser = null;
        target.tvInputMoney = null;
        target.sendRedPacket = null;
        target.ll_red_count = null;
        target.tvCover = null;
        target.sv = null;
        target.tvType = null;

        // The listeners reference the activity, so they are removed before the view references are
        // dropped.
        llCanReceiveUserView.setOnClickListener(null);
        llCanReceiveUserView = null;
        sendRedPacketView.setOnClickListener(null);
        sendRedPacketView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        llRedPackTypeView.setOnClickListener(null);
        llRedPackTypeView = null;

    }
}
