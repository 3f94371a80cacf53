// Stand-in for com.github.lzyzsd.jsbridge's BridgeWebView, which no registry serves: own code. The
// app uses it as a plain WebView (no JavaScript bridge calls).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
