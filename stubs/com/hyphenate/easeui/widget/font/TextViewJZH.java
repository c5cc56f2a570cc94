// Stand-in for the EaseUI kit's TextViewJZH: a plain TextView (no custom font).
package com.hyphenate.easeui.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewJZH extends TextView {

    public TextViewJZH(Context context) {
        super(context);
    }

    public TextViewJZH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewJZH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
