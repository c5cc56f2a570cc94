// Stand-in for the EaseUI kit's EaseSwitchButton: a clickable box that shows green when open and
// grey when closed. Clicks do not flip it; the app calls openSwitch / closeSwitch.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class EaseSwitchButton extends FrameLayout {

    private static final int OPEN_COLOR = 0xFF4CD964;
    private static final int CLOSED_COLOR = 0xFFCCCCCC;

    private final ImageView track;
    private boolean open;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The open and closed images and the start status that EaseUI's switch reads from XML
     * attributes are ignored here, so this one always starts closed.
     */
    public EaseSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (44 * density));
        setMinimumHeight((int) (24 * density));
        setClickable(true);
        track = new ImageView(context);
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show();
    }

    public void openSwitch() {
        open = true;
        show();
    }

    public void closeSwitch() {
        open = false;
        show();
    }

    public boolean isSwitchOpen() {
        return open;
    }

    private void show() {
        track.setImageDrawable(new ColorDrawable(open ? OPEN_COLOR : CLOSED_COLOR));
    }
}
