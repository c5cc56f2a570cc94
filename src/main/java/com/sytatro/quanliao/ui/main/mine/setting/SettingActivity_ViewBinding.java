/*
 * Connects SettingActivity's views to its fields and its click handler. The constructor finds each
 * required view under a root view, assigns the two text fields and the two switches, and puts a
 * debouncing click listener on thirteen views, all of which forward to target.onClick. Each
 * clickable view is kept in its own field so that unbind can later remove its listener. unbind
 * must be called at most once: it clears the activity's fields and every listener, and a second
 * call throws.
 */
package com.sytatro.quanliao.ui.main.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.youle.chat.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind uses that null to detect a repeated call.
     */
    private SettingActivity target;

    /**
     * These references exist only so that unbind can detach the listeners again; the activity
     * itself does not hold them.
     */
    private View viewLayoutChangephone;
    private View viewSwitchShowNear;
    private View viewLayoutMessage;
    private View viewLayoutBlack;
    private View viewLayoutPrivacySafe;
    private View viewLayoutQuit;
    private View viewLayoutAbout;
    private View viewLayoutFeedback;
    private View viewLayoutClear;
    private View viewSwitchShowMoment;
    private View viewLayoutCancelAccount;
    private View viewLayoutContact;
    private View viewLayoutQname;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched for
        // the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // tv_phone is looked up through the R class imported here from com.youle.chat, while the
        // other ids are written out with com.sytatro.quanliao.R.
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_qcode = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_qcode, "field 'tv_qcode'", TextView.class);
        // findRequiredView fails when the id is not in the layout, and castView fails when the
        // view is not an EaseSwitchButton, so a layout change shows up here at bind time.
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.switch_show_near, "field 'switch_show_near' and method 'onClick'");
        target.switch_show_near = Utils.castView(view, com.sytatro.quanliao.R.id.switch_show_near, "field 'switch_show_near'", EaseSwitchButton.class);
        viewSwitchShowNear = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another one,
        // so a double tap cannot, for example, send two toggle requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view that was clicked is passed through, so onClick can branch on its id;
                // all thirteen listeners forward to this one method.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.switch_show_moment, "field 'switch_show_moment' and method 'onClick'");
        target.switch_show_moment = Utils.castView(view, com.sytatro.quanliao.R.id.switch_show_moment, "field 'switch_show_moment'", EaseSwitchButton.class);
        viewSwitchShowMoment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_about, "method 'onClick'");
        viewLayoutAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_quit, "method 'onClick'");
        viewLayoutQuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_changephone, "method 'onClick'");
        viewLayoutChangephone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_message, "method 'onClick'");
        viewLayoutMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_black, "method 'onClick'");
        viewLayoutBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_clear, "method 'onClick'");
        viewLayoutClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_feedback, "method 'onClick'");
        viewLayoutFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_qname, "method 'onClick'");
        viewLayoutQname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_privacy_safe, "method 'onClick'");
        viewLayoutPrivacySafe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_cancel_account, "method 'onClick'");
        viewLayoutCancelAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_contact, "method 'onClick'");
        viewLayoutContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second call finds target already null and throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only these four fields of the activity are reset; the clickable row layouts were never
        // stored on the activity.
        target.tv_phone = null;
        target.tv_qcode = null;
        target.switch_show_near = null;
        target.switch_show_moment = null;

        // Removing each listener before dropping its reference stops later clicks from reaching an
        // activity that is no longer bound.
        viewSwitchShowNear.setOnClickListener(null);
        viewSwitchShowNear = null;
        viewSwitchShowMoment.setOnClickListener(null);
        viewSwitchShowMoment = null;
        viewLayoutAbout.setOnClickListener(null);
        viewLayoutAbout = null;
        viewLayoutQuit.setOnClickListener(null);
        viewLayoutQuit = null;
        viewLayoutChangephone.setOnClickListener(null);
        viewLayoutChangephone = null;
        viewLayoutMessage.setOnClickListener(null);
        viewLayoutMessage = null;
        viewLayoutBlack.setOnClickListener(null);
        viewLayoutBlack = null;
        viewLayoutClear.setOnClickListener(null);
        viewLayoutClear = null;
        viewLayoutFeedback.setOnClickListener(null);
        viewLayoutFeedback = null;
        viewLayoutQname.setOnClickListener(null);
        viewLayoutQname = null;
        viewLayoutPrivacySafe.setOnClickListener(null);
        viewLayoutPrivacySafe = null;
        viewLayoutCancelAccount.setOnClickListener(null);
        viewLayoutCancelAccount = null;
        viewLayoutContact.setOnClickListener(null);
        viewLayoutContact = null;
    }
}
