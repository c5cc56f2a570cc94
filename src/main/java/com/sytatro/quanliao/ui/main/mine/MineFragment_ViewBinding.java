/*
 * Connects MineFragment to its inflated layout the ButterKnife way. The constructor looks up each
 * view by id, stores it in the fragment's fields, and gives each clickable view a debouncing
 * listener that forwards to MineFragment.onClick. References to the clickable views are kept here
 * so that unbind can detach their listeners and null the fragment's fields. It is built once per
 * bind, and unbind may run only once.
 */
package com.sytatro.quanliao.ui.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatro.quanliao.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * This field and the nine below it exist only so that unbind can remove each view's click
   * listener.
   */
  private View ivErcodeView;

  private View clMyInfoView;

  private View txtSettingView;

  private View clWalletView;

  private View clCollectionView;

  private View txtPhotoView;

  private View txtExpressionView;

  private View layoutMomentView;

  private View clRealVerifyView;

  private View txtQlServiceView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in its message if the id is absent or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", RoundedImageView.class);
    // iv_ercode is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, com.youle.chat.R.id.iv_ercode, "field 'iv_ercode' and method 'onClick'");
    target.iv_ercode = Utils.castView(view, com.youle.chat.R.id.iv_ercode, "field 'iv_ercode'", ImageView.class);
    ivErcodeView = view;
    // Ignores repeat clicks that arrive before the main thread runs its next posted task, so a
    // quick double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRealVerify = Utils.findRequiredViewAsType(source, R.id.tv_real_verify, "field 'tvRealVerify'", TextView.class);
    target.ivRealVerify = Utils.findRequiredViewAsType(source, R.id.iv_real_verify, "field 'ivRealVerify'", ImageView.class);
    // cl_MyInfo is only a click target; no fragment field receives it.
    view = Utils.findRequiredView(source, com.youle.chat.R.id.cl_MyInfo, "method 'onClick'");
    clMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_setting, "method 'onClick'");
    txtSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.youle.chat.R.id.cl_wallet, "method 'onClick'");
    clWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_collection, "method 'onClick'");
    clCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_photo, "method 'onClick'");
    txtPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_expression, "method 'onClick'");
    txtExpressionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_moment, "method 'onClick'");
    layoutMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_real_verify, "method 'onClick'");
    clRealVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ql_service, "method 'onClick'");
    txtQlServiceView = view;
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
    MineFragment target = this.target;
    // A second unbind fails here rather than touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the cleared state is marked even before the rest of the
    // teardown runs.
    this.target = null;

    target.tvName = null;
    target.tvAccount = null;
    target.tvArea = null;
    target.ivHeader = null;
    target.iv_ercode = null;
    target.tvRealVerify = null;
    target.ivRealVerify = null;

    // Detaching each listener drops the anonymous class that references the fragment, so views
    // that outlive the binding do not keep the fragment alive.
    ivErcodeView.setOnClickListener(null);
    ivErcodeView = null;
    clMyInfoView.setOnClickListener(null);
    clMyInfoView = null;
    txtSettingView.setOnClickListener(null);
    txtSettingView = null;
    clWalletView.setOnClickListener(null);
    clWalletView = null;
    clCollectionView.setOnClickListener(null);
    clCollectionView = null;
    txtPhotoView.setOnClickListener(null);
    txtPhotoView = null;
    txtExpressionView.setOnClickListener(null);
    txtExpressionView = null;
    layoutMomentView.setOnClickListener(null);
    layoutMomentView = null;
    clRealVerifyView.setOnClickListener(null);
    clRealVerifyView = null;
    txtQlServiceView.setOnClickListener(null);
    txtQlServiceView = null;
  }
}
