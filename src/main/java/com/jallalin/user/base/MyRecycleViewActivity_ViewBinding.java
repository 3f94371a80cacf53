/*
 * Butter Knife-style binding that finds recycle_view and swipe_refresh_widget in a view tree and
 * writes them into the activity's package-private fields. unbind nulls those fields again.
 */
package com.jallalin.user.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalin.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRecycleViewActivity_ViewBinding implements Unbinder {
  private MyRecycleViewActivity target;

  public MyRecycleViewActivity_ViewBinding(MyRecycleViewActivity target) {
    // Searches the whole window decor view, so it succeeds only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRecycleViewActivity_ViewBinding(MyRecycleViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted field name
    // goes into that message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRecycleViewActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshWidget = null;
  }
}
