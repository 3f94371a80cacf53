/*
 * Binds MyWalletWithdrawActivity's amount input and submit view in the given root, and routes
 * submit taps to onViewClicked. unbind undoes both, once.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalin.user.R;

public class MyWalletWithdrawActivity_ViewBinding implements Unbinder {
  private MyWalletWithdrawActivity target;

  private View tvSubmitView;

  public MyWalletWithdrawActivity_ViewBinding(MyWalletWithdrawActivity target) {
    // The single-argument form looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletWithdrawActivity_ViewBinding(final MyWalletWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // The debouncing listener merges clicks that come together, so a double tap does not send two
    // withdrawals.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletWithdrawActivity target = this.target;
    // Because target is nulled below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;

    // Removing the listener drops the view's path back to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
