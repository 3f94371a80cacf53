/*
 * Binds ZhandianSouzuoActivity's two RecyclerViews and its FlowTagLayout by id, and nulls them on
 * unbind. No click listeners are attached, so unbind has nothing else to release. The one-argument
 * constructor looks the views up in the activity's decor view.
 */
package com.jallalin.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalin.user.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class ZhandianSouzuoActivity_ViewBinding implements Unbinder {
  private ZhandianSouzuoActivity target;

  public ZhandianSouzuoActivity_ViewBinding(ZhandianSouzuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhandianSouzuoActivity_ViewBinding(ZhandianSouzuoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view found is of another type.
    target.recycleViewZimu = Utils.findRequiredViewAsType(source, R.id.recycle_view_zimu, "field 'recycleViewZimu'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FlowTagLayout.class);
  }

  @Override
  public void unbind() {
    ZhandianSouzuoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewZimu = null;
    target.recycleView = null;
    target.flLayout = null;
  }
}
