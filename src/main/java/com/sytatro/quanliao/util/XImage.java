/*
 * Both methods load a URL into an ImageView through Glide, tied to the view's context. headImage
 * also crops the image to a circle and shows ease_default_avatar both while loading and when the
 * load fails.
 */
package com.sytatro.quanliao.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytatro.quanliao.R;

/**
 * Image loading through Glide.
 */
public final class XImage {
    private XImage() {
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void headImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ease_default_avatar).error(R.drawable.ease_default_avatar).circleCrop())
                .into(view);
    }
}
