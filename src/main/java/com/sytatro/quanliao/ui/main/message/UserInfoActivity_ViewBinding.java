/*
 * Looks up the views of a UserInfoActivity layout, stores them in the activity's fields and wires
 * click listeners on eleven of them, all forwarding to one handler; unbind later reverses both
 * steps. The constructor must run after the activity's layout is in place, because every lookup is
 * required and fails when an id is absent or the view has the wrong type. The View fields keep
 * each clickable view so unbind can detach its listener. The target field is the shared state that
 * marks the binding as live until unbind sets it to null.
 */
package com.sytatro.quanliao.ui.main.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.youle.chat.R;

/**
 * Binds the views of UserInfoActivity and routes every click to target.onViewClicked, so that
 * method has to tell the views apart by id. Resource ids come from two R classes, com.youle.chat.R
 * and com.sytatro.quanliao.R. Each id must exist in the layout that is actually inflated.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null here is how unbind detects a
     * second call.
     */
    private UserInfoActivity target;

    /**
     * Each of these keeps a clickable view found during binding so unbind can remove its listener,
     * even when, as for ll_black_list, the activity has no field for that view.
     */
    private View imgBackView;
    private View ivUserHeadView;
    private View llFriendCircleView;
    private View btnSetMoreView;
    private View llSendMsgView;
    private View llAddFriendView;
    private View tvGroupInfoView;
    private View rlGroupSilentView;
    private View rlGroupManagerView;
    private View tvRemoveView;
    private View llBlackListView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // This local is reused for each clickable view: it is found untyped, cast into the
        // activity field, saved for unbind, then given a listener.
        View view;
        // findRequiredView throws IllegalStateException, with this description in the message,
        // when the id is missing; castView then requires an ImageView. img_back also comes from
        // com.youle.chat.R.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Every listener passes the clicked view to the same target.onViewClicked; the debouncing
        // base class ignores clicks that arrive before it re-enables itself after a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_user_head comes from com.sytatro.quanliao.R, unlike img_back above; both ids must be
        // present in the one layout that was inflated.
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
        target.ivUserHead = Utils.castView(view, com.sytatro.quanliao.R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        ivUserHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found and cast in one call; a missing id or a wrong
        // type fails the whole constructor in the same way.
        target.tvUserNickname = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
        // The field tvUserQrcode is bound to the id tv_quan_num, so the layout must keep that id,
        // not one named after the field.
        target.tvUserQrcode = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_quan_num, "field 'tvUserQrcode'", TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        target.llSetMark = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.ll_set_mark, "field 'llSetMark'", LinearLayout.class);
        // Only the RecyclerView itself is bound here; any adapter or layout manager is left to the
        // activity.
        target.circleInfoRecycle = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.circle_info_recycle, "field 'circleInfoRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.ll_friend_circle, "field 'llFriendCircle' and method 'onViewClicked'");
        target.llFriendCircle = Utils.castView(view, com.sytatro.quanliao.R.id.ll_friend_circle, "field 'llFriendCircle'", LinearLayout.class);
        llFriendCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.btn_set_more, "field 'btnSetMore' and method 'onViewClicked'");
        target.btnSetMore = Utils.castView(view, com.sytatro.quanliao.R.id.btn_set_more, "field 'btnSetMore'", ImageView.class);
        btnSetMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.ll_send_msg, "field 'llSendMsg' and method 'onViewClicked'");
        target.llSendMsg = Utils.castView(view, com.sytatro.quanliao.R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
        llSendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.ll_add_friend, "field 'llAddFriend' and method 'onViewClicked'");
        target.llAddFriend = Utils.castView(view, com.sytatro.quanliao.R.id.ll_add_friend, "field 'llAddFriend'", LinearLayout.class);
        llAddFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.tv_group_info, "field 'tvGroupInfo' and method 'onViewClicked'");
        target.tvGroupInfo = Utils.castView(view, com.sytatro.quanliao.R.id.tv_group_info, "field 'tvGroupInfo'", TextView.class);
        tvGroupInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_name2, rl_group_silent and switch_group_silent use the com.youle.chat R class, not
        // com.sytatro.quanliao.R.
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.llGroupControl = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.ll_group_control, "field 'llGroupControl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_group_silent, "field 'rlGroupSilent' and method 'onViewClicked'");
        target.rlGroupSilent = Utils.castView(view, R.id.rl_group_silent, "field 'rlGroupSilent'", RelativeLayout.class);
        rlGroupSilentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.rl_group_manager, "field 'rlGroupManager' and method 'onViewClicked'");
        target.rlGroupManager = Utils.castView(view, com.sytatro.quanliao.R.id.rl_group_manager, "field 'rlGroupManager'", RelativeLayout.class);
        rlGroupManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lookup uses the id tv_group_remove, not a name derived from the field tvRemove.
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.tv_group_remove, "field 'tvRemove' and method 'onViewClicked'");
        target.tvRemove = Utils.castView(view, com.sytatro.quanliao.R.id.tv_group_remove, "field 'tvRemove'", TextView.class);
        tvRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two switches get fields but no listeners, so toggling them does not reach
        // onViewClicked through this binding.
        target.switchGroupSilent = Utils.findRequiredViewAsType(source, R.id.switch_group_silent, "field 'switchGroupSilent'", EaseSwitchButton.class);
        target.switchGroupManager = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.switch_group_manager, "field 'switchGroupManager'", EaseSwitchButton.class);
        // Only a listener is attached here; the activity has no field for this view, which is why
        // the description names just the method and unbind has no activity field to clear for it.
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.ll_black_list, "method 'onViewClicked'");
        llBlackListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work, so a
        // second unbind throws at once while this call still has the activity to clear.
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the activity keeps no view references
        // after unbind; code that touches these fields afterwards sees null.
        target.imgBack = null;
        target.ivUserHead = null;
        target.tvUserNickname = null;
        target.tvUserQrcode = null;
        target.tvUserAddress = null;
        target.llSetMark = null;
        target.circleInfoRecycle = null;
        target.llFriendCircle = null;
        target.btnSetMore = null;
        target.llSendMsg = null;
        target.llAddFriend = null;
        target.tvGroupInfo = null;
        target.tvName2 = null;
        target.llGroupControl = null;
        target.rlGroupSilent = null;
        target.rlGroupManager = null;
        target.tvRemove = null;
        target.switchGroupSilent = null;
        target.switchGroupManager = null;

        // Each listener captures the activity, so removing it drops the view's path back to the
        // activity and stops further onViewClicked calls; the saved View reference is then nulled
        // as well.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        ivUserHeadView.setOnClickListener(null);
        ivUserHeadView = null;
        llFriendCircleView.setOnClickListener(null);
        llFriendCircleView = null;
        btnSetMoreView.setOnClickListener(null);
        btnSetMoreView = null;
        llSendMsgView.setOnClickListener(null);
        llSendMsgView = null;
        llAddFriendView.setOnClickListener(null);
        llAddFriendView = null;
        tvGroupInfoView.setOnClickListener(null);
        tvGroupInfoView = null;
        rlGroupSilentView.setOnClickListener(null);
        rlGroupSilentView = null;
        rlGroupManagerView.setOnClickListener(null);
        rlGroupManagerView = null;
        tvRemoveView.setOnClickListener(null);
        tvRemoveView = null;
        llBlackListView.setOnClickListener(null);
        llBlackListView = null;
    }
}
