/*
 * Binds ChooseAccountActivity's account list, refresh layout and right-hand title text, and routes
 * taps on that text to onViewClicked. unbind clears these references and may run only once.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseAccountActivity_ViewBinding implements Unbinder {
  private ChooseAccountActivity target;

  private View tvRightView;

  @UiThread
  public ChooseAccountActivity_ViewBinding(ChooseAccountActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAccountActivity_ViewBinding(final ChooseAccountActivity target, View source) {
    this.target = target;

    View view;
    target.account_recycle = Utils.findRequiredViewAsType(source, R.id.account_recycle, "field 'account_recycle'", SlideRecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    // tv_right is looked up once and used both for the field and as the click source, so the field
    // and the listener always refer to the same view.
    view = Utils.findRequiredView(source, com.youle.chat.R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, com.youle.chat.R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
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
    ChooseAccountActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_recycle = null;
    target.smartRefreshView = null;
    target.tv_right = null;

    // The listener captures target, so it is detached before the view reference is dropped.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
