/*
 * A RecyclerView that adds no behaviour of its own. Its three constructors pass straight to
 * RecyclerView's, so it can be created in code or inflated from XML, with or without a default
 * style.
 */
package com.sytatro.quanliao.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The account list's RecyclerView; rows show their delete button without a slide.
 */
public class SlideRecyclerView extends RecyclerView {
    public SlideRecyclerView(Context context) {
        super(context);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
