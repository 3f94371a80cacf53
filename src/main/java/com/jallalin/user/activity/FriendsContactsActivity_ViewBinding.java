/*
 * Finds FriendsContactsActivity's list view in the given root and assigns it to the field. unbind
 * clears that field, and may run only once.
 */
package com.jallalin.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalin.user.R;

public class FriendsContactsActivity_ViewBinding implements Unbinder {
  private FriendsContactsActivity target;

  public FriendsContactsActivity_ViewBinding(FriendsContactsActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsContactsActivity_ViewBinding(FriendsContactsActivity target, View source) {
    this.target = target;

    // Fails, naming the field, if recycle_view is absent or is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendsContactsActivity target = this.target;
    // target is set to null below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
