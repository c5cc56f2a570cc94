/*
 * Wires the login screen's views to LoginActivity. The constructor looks up each view under the
 * given root, stores it in the activity's fields (cast to the declared widget type) and attaches
 * click listeners that all forward to target.onViewClicked. Views that get a listener are also
 * kept in private fields of this binding so unbind can detach them later. unbind reverses the work
 * by nulling the activity's view fields and removing every listener; it is meant to run once per
 * binding, and a second call throws.
 */
package com.sytatro.quanliao.ui.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatro.quanliao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as proof that the bindings
   * were already cleared.
   */
  private LoginActivity target;

  /**
   * These ten fields keep the exact views that received a listener, because unbind nulls the
   * activity's fields first and could no longer reach them that way; the user agreement and
   * privacy policy views have no activity field at all.
   */
  private View btnLoginView;

  private View btnFindpassView;

  private View btnRegisterView;

  private View ivClearView;

  private View ivShowPwdView;

  private View llCodeLoginView;

  private View llPwdLoginView;

  private View tvCodeView;

  private View tvUserAgreementView;

  private View tvPrivacyPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that one instance is cast into the activity field,
    // remembered here and given the listener.
    View view;
    // The string argument only feeds the exception message: if the id is absent under source or
    // the view is not an EditText, ButterKnife throws naming the field, so a layout that drops a
    // view fails at bind time.
    target.etUsertel = Utils.findRequiredViewAsType(source, R.id.et_usertel, "field 'etUsertel'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.youle.chat.R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its re-enable task,
    // posted to the main thread, has run; the flag is shared by all such listeners, so tapping
    // login and register in the same frame reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same method, so onViewClicked must
        // tell the ten views apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findpass, "field 'btnFindpass' and method 'onViewClicked'");
    target.btnFindpass = Utils.castView(view, R.id.btn_findpass, "field 'btnFindpass'", TextView.class);
    btnFindpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.youle.chat.R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, com.youle.chat.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.youle.chat.R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onViewClicked'");
    target.ivShowPwd = Utils.castView(view, com.youle.chat.R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ConstraintLayouts get fields but no listener, so nothing is kept for them here and
    // unbind only nulls their activity fields.
    target.clCodeLogin = Utils.findRequiredViewAsType(source, R.id.cl_code_login, "field 'clCodeLogin'", ConstraintLayout.class);
    target.clPwdLogin = Utils.findRequiredViewAsType(source, R.id.cl_pwd_login, "field 'clPwdLogin'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_code_login, "field 'llCodeLogin' and method 'onViewClicked'");
    target.llCodeLogin = Utils.castView(view, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
    llCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_login, "field 'llPwdLogin' and method 'onViewClicked'");
    target.llPwdLogin = Utils.castView(view, R.id.ll_pwd_login, "field 'llPwdLogin'", LinearLayout.class);
    llPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no type check is made on these two.
    target.vCodeLogin = Utils.findRequiredView(source, R.id.v_code_login, "field 'vCodeLogin'");
    target.vPwdLogin = Utils.findRequiredView(source, R.id.v_pwd_login, "field 'vPwdLogin'");
    view = Utils.findRequiredView(source, com.youle.chat.R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, com.youle.chat.R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, com.youle.chat.R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    target.tvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    // Only a listener is attached; the activity has no field for this view, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    tvPrivacyPolicyView = view;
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
    // Taking target into a local and nulling the field first means a second call hits the throw
    // below instead of touching already-cleared views.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code that touches them after
    // unbind gets a NullPointerException.
    target.etUsertel = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnFindpass = null;
    target.btnRegister = null;
    target.ivClear = null;
    target.ivShowPwd = null;
    target.clCodeLogin = null;
    target.clPwdLogin = null;
    target.llCodeLogin = null;
    target.llPwdLogin = null;
    target.vCodeLogin = null;
    target.vPwdLogin = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvCodeLogin = null;
    target.tvPwdLogin = null;

    // The anonymous listeners capture target, so clearing them stops each view from holding the
    // activity; the saved views are then nulled so this binding releases them too.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnFindpassView.setOnClickListener(null);
    btnFindpassView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    llCodeLoginView.setOnClickListener(null);
    llCodeLoginView = null;
    llPwdLoginView.setOnClickListener(null);
    llPwdLoginView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
