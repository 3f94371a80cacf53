/*
 * Wires MyWalletRechargeActivity's balance text, amount input and submit view to the given root,
 * and routes submit taps to onViewClicked. unbind clears the fields and the listener; a second
 * call throws.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalin.user.R;

public class MyWalletRechargeActivity_ViewBinding implements Unbinder {
  private MyWalletRechargeActivity target;

  private View tvSubmitView;

  public MyWalletRechargeActivity_ViewBinding(MyWalletRechargeActivity target) {
    // Without a given root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletRechargeActivity_ViewBinding(final MyWalletRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Fails, quoting the field name, if the id is missing or the view has another type.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // Debouncing collapses clicks that arrive together, so a fast double tap does not start two
    // recharges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled here, which is what makes a repeated unbind throw above.
    this.target = null;

    target.tvMoney = null;
    target.etMoney = null;

    // Clearing the listener stops the view from referring to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
