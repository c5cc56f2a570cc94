// Stand-in for the EaseUI kit's TextViewJCG: a plain TextView (no custom font).
package com.hyphenate.easeui.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewJCG extends TextView {

    public TextViewJCG(Context context) {
        super(context);
    }

    public TextViewJCG(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewJCG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
