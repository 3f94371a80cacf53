/*
 * Extends the base list-screen binding: the super constructor binds what the base declares, then
 * this class binds the wallet's own views. Clicks on both buttons go to onViewClicked with the
 * tapped view, which tells them apart by id. unbind clears this class's fields and listeners
 * before calling super.unbind, the reverse of setup order. recycleView and swipeRefreshWidget are
 * also found here, for the fields the wallet activity declares.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jallalin.user.R;
import com.jallalin.user.base.MyRecycleViewActivity_ViewBinding;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class MyWalletActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
  private MyWalletActivity target;

  /**
   * Both button views are kept so unbind can remove their click listeners.
   */
  private View view7f09077a;

  private View view7f0907c8;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", XUIAlphaTextView.class);
    view7f09077a = view;
    // Debounced, so a rapid double tap calls onViewClicked only once instead of opening the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", XUIAlphaTextView.class);
    view7f0907c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.goldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'goldTv'", TickerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws here, so super.unbind is never reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYue = null;
    target.tvRecharge = null;
    target.tvTixian = null;
    target.recycleView = null;
    target.goldTv = null;
    target.swipeRefreshWidget = null;

    view7f09077a.setOnClickListener(null);
    view7f09077a = null;
    view7f0907c8.setOnClickListener(null);
    view7f0907c8 = null;

    // Called last, so the base binding releases its views after this class has released its own.
    super.unbind();
  }
}
