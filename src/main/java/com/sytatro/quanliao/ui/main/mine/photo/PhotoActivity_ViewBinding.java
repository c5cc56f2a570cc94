/*
 * Connects PhotoActivity's annotated fields and click handler to the views in its window. The
 * constructor looks up each id, casts the view to its field's type, and hooks both tab labels to
 * onClick through a debouncing listener. The two label views are kept so that unbind can later
 * clear every field and remove the listeners.
 */
package com.sytatro.quanliao.ui.main.mine.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatro.quanliao.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View tvPhotoView;
  private View tvVideoView;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // With no source view given, the lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tv_photo' and method 'onClick'");
    target.tv_photo = Utils.castView(view, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onClick'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.v_photo_line = Utils.findRequiredView(source, R.id.v_photo_line, "field 'v_photo_line'");
    target.v_video_line = Utils.findRequiredView(source, R.id.v_video_line, "field 'v_video_line'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_photo = null;
    target.tv_video = null;
    target.v_photo_line = null;
    target.v_video_line = null;
    target.viewpager = null;

    // Removing the listeners from the stored views means they no longer hold a reference to the
    // activity through target.onClick.
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
  }
}
