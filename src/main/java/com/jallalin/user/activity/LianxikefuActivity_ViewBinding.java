/*
 * Connects LianxikefuActivity's fields and click handler to its layout. The constructor looks up
 * the required views under a source view, assigns them to the activity's fields and routes clicks
 * on the send view to onViewClicked through a debouncing listener. unbind undoes this: it clears
 * the fields and the listener and can run only once.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalin.user.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class LianxikefuActivity_ViewBinding implements Unbinder {
  private LianxikefuActivity target;

  private View tvSendView;

  public LianxikefuActivity_ViewBinding(LianxikefuActivity target) {
    // Uses the window's decor view as the root of the lookup, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LianxikefuActivity_ViewBinding(final LianxikefuActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // description names the field in the error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", XUIAlphaTextView.class);
    tvSendView = view;
    // The debouncing listener drops rapid repeated taps, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LianxikefuActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSend = null;

    // Removing the listener drops the view's reference to the activity held by the click callback.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
