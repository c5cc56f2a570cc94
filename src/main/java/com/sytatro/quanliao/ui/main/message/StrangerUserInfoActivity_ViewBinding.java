/*
 * Binds the views of the stranger-profile screen into a StrangerUserInfoActivity and wires its
 * clicks, then undoes both in unbind. The constructor looks up each view by id under a root view
 * and assigns it to a field on the activity. For the five clickable views it also keeps a private
 * reference and installs a listener that forwards to the activity's single onViewClicked. unbind
 * must run at most once after construction: it nulls the activity's fields and detaches those
 * listeners.
 */
package com.sytatro.quanliao.ui.main.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youle.chat.R;

public class StrangerUserInfoActivity_ViewBinding implements Unbinder {
  private StrangerUserInfoActivity target;

  /**
   * The five ClickedView fields exist only so unbind can remove the listeners installed here.
   */
  private View imgBackClickedView;

  private View ivUserHeadClickedView;

  private View btnAddToContractClickedView;

  private View btnAddToBlackClickedView;

  private View btnTousuClickedView;

  @UiThread
  public StrangerUserInfoActivity_ViewBinding(StrangerUserInfoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrangerUserInfoActivity_ViewBinding(final StrangerUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the message names both the field
    // and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickedView = view;
    // DebouncingOnClickListener uses a shared debounce flag, so a rapid second tap, even on
    // another bound view, is dropped rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as p0, so onViewClicked must tell the
        // views apart from that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, com.sytatro.quanliao.R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields get no listener, so they need no ClickedView reference.
    target.tvUserNickname = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserQrcode = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_user_qrcode, "field 'tvUserQrcode'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvUserSignature = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_user_signature, "field 'tvUserSignature'", TextView.class);
    target.tvSearchFrom = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.tv_search_from, "field 'tvSearchFrom'", TextView.class);
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.btn_add_to_contract, "field 'btnAddToContract' and method 'onViewClicked'");
    target.btnAddToContract = Utils.castView(view, com.sytatro.quanliao.R.id.btn_add_to_contract, "field 'btnAddToContract'", TextView.class);
    btnAddToContractClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.btn_add_to_black, "field 'btnAddToBlack' and method 'onViewClicked'");
    target.btnAddToBlack = Utils.castView(view, com.sytatro.quanliao.R.id.btn_add_to_black, "field 'btnAddToBlack'", TextView.class);
    btnAddToBlackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sytatro.quanliao.R.id.btn_tousu, "field 'btnTousu' and method 'onViewClicked'");
    target.btnTousu = Utils.castView(view, com.sytatro.quanliao.R.id.btn_tousu, "field 'btnTousu'", TextView.class);
    btnTousuClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup throws, the constructor stops and the fields assigned before it stay set on
    // the activity.
    target.iv_user_gender = Utils.findRequiredViewAsType(source, com.sytatro.quanliao.R.id.iv_user_gender, "field 'iv_user_gender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrangerUserInfoActivity target = this.target;
    // Because target is cleared first below, a second unbind call fails here instead of working on
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping the views after unbinding.
    target.imgBack = null;
    target.ivUserHead = null;
    target.tvUserNickname = null;
    target.tvUserQrcode = null;
    target.tvUserAddress = null;
    target.tvUserSignature = null;
    target.tvSearchFrom = null;
    target.btnAddToContract = null;
    target.btnAddToBlack = null;
    target.btnTousu = null;
    target.iv_user_gender = null;

    // Each anonymous listener captures target, so detaching it drops the view's reference to the
    // activity.
    imgBackClickedView.setOnClickListener(null);
    imgBackClickedView = null;
    ivUserHeadClickedView.setOnClickListener(null);
    ivUserHeadClickedView = null;
    btnAddToContractClickedView.setOnClickListener(null);
    btnAddToContractClickedView = null;
    btnAddToBlackClickedView.setOnClickListener(null);
    btnAddToBlackClickedView = null;
    btnTousuClickedView.setOnClickListener(null);
    btnTousuClickedView = null;
  }
}
