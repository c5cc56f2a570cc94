/*
 * Connects MyInfoActivity's annotated fields and its single OnClick handler to views in an
 * inflated hierarchy, and undoes that in unbind. The constructor looks up each required view by id
 * and stores eight of them in the activity's fields. It gives six clickable rows a debouncing
 * listener that forwards the tapped view to target.OnClick, so that method must tell the rows
 * apart by view id. Those six row views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind may be called only once, and after it the binding no longer
 * refers to the activity.
 */
package com.sytatro.quanliao.ui.main.mine.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youle.chat.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private MyInfoActivity target;

  /**
   * Click-target views kept only so unbind can clear their listeners. Apart from layout_sign, none
   * of these rows has a matching field on the activity.
   */
  private View llHeaderView;

  private View layoutSexView;

  private View layoutNickView;

  private View layoutAddressView;

  private View layoutSignView;

  private View layoutQcodeView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type.
    // The quoted text names the member in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_qcode = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_qcode, "field 'tv_qcode'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.ivHeader, "field 'ivHeader'", RoundedImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_address, "field 'tv_address'", TextView.class);
    // layout_sign is both a field and a click target, so it is found once and the same view is
    // used for the cast and for the listener.
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_sign, "field 'layout_sign' and method 'OnClick'");
    target.layout_sign = Utils.castView(view, com.sytatro.quanliao.R.id.layout_sign, "field 'layout_sign'", LinearLayout.class);
    layoutSignView = view;
    // The debouncing listener filters rapid repeat taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    // Rows that are bound only for clicks are stored here but not on the activity.
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_nick, "method 'OnClick'");
    layoutNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.llHeader, "method 'OnClick'");
    llHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_sex, "method 'OnClick'");
    layoutSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_address, "method 'OnClick'");
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.layout_qcode, "method 'OnClick'");
    layoutQcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Rejects a second unbind instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.tv_name = null;
    target.tv_sign = null;
    target.tv_qcode = null;
    target.ivHeader = null;
    target.tvSex = null;
    target.tv_address = null;
    target.layout_sign = null;
    target.mainLayout = null;

    // Each anonymous listener captures target, so it is detached before the view reference is
    // dropped; otherwise the activity would stay reachable through the view.
    layoutSignView.setOnClickListener(null);
    layoutSignView = null;
    layoutNickView.setOnClickListener(null);
    layoutNickView = null;
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
    layoutSexView.setOnClickListener(null);
    layoutSexView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    layoutQcodeView.setOnClickListener(null);
    layoutQcodeView = null;
  }
}
