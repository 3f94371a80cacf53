/*
 * Wires XuanzeTaitouActivity's views and its two click handlers after the base
 * MyRecycleViewActivity_ViewBinding has bound the inherited fields. Both tv_edit and tv_confirm
 * route to onViewClicked through ButterKnife's DebouncingOnClickListener, which drops a click that
 * arrives before the previous one has been handled. unbind reverses the setup: it nulls the
 * fields, detaches both listeners, then lets the base class unbind.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jallalin.user.R;
import com.jallalin.user.base.MyRecycleViewActivity_ViewBinding;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class XuanzeTaitouActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
  private XuanzeTaitouActivity target;

  /**
   * The clicked views are held here so unbind can still remove their listeners after the target's
   * fields have been nulled.
   */
  private View tvEditView;
  private View tvConfirmView;

  public XuanzeTaitouActivity_ViewBinding(XuanzeTaitouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuanzeTaitouActivity_ViewBinding(final XuanzeTaitouActivity target, View source) {
    // The base binding runs first, so the inherited fields are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // of the expected type.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", XUIAlphaTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XuanzeTaitouActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.swipeRefreshWidget = null;
    target.tvConfirm = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The base class unbinds last, after this class has released its own references.
    super.unbind();
  }
}
