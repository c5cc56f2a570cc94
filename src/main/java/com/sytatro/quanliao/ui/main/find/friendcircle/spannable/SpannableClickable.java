package com.sytatro.quanliao.ui.main.find.friendcircle.spannable;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable span drawn as a blue link without underline; subclasses say what a tap does.
 */
public abstract class SpannableClickable extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#46AFE2"));
        ds.setUnderlineText(false);
    }
}
