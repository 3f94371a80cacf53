/*
 * Shows the privacy layout as an XPopup view; each tap on agree or refuse dismisses the popup and
 * then calls the listener set with setMyOnClickListener.
 */
package com.jallalin.user.widget;

import android.content.Context;

import com.jallalin.user.R;
import com.lxj.xpopup.core.BasePopupView;

/** The privacy notice shown on the first start. */
public class PrivateInfoPopup extends BasePopupView {

    private MyOnClickListener myOnClickListener;

    public PrivateInfoPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_private_info;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // The listener must be set before the popup shows, since both taps call it without a
            // check.
            dismiss();
            myOnClickListener.agree();
        });
        findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            dismiss();
            myOnClickListener.refuse();
        });
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void agree();

        void refuse();
    }
}
