// Stand-in for com.xuexiang.xui's XUIAlphaTextView (own code): half alpha while pressed.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XUIAlphaTextView extends AppCompatTextView {
    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In this stub the pressed alpha is fixed at 0.5 and disabled views keep full alpha; the
     * library reads both alphas from the theme and dims disabled views.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.5f : 1f);
    }
}
