/*
 * Looks up DidianHuoyunActivity's search field and result list in the given root and stores them
 * in its fields. unbind clears both fields and can run only once.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalin.user.R;

public class DidianHuoyunActivity_ViewBinding implements Unbinder {
  private DidianHuoyunActivity target;

  public DidianHuoyunActivity_ViewBinding(DidianHuoyunActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DidianHuoyunActivity_ViewBinding(DidianHuoyunActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // A missing id, or a view of another type, fails here with the quoted field name in the
    // message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DidianHuoyunActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycleView = null;
  }
}
