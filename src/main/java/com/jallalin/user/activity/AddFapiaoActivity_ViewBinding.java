/*
 * Connects AddFapiaoActivity's two inputs and its confirm view to the given root. Taps on the
 * confirm view go to onViewClicked. unbind undoes these links and may run only once.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalin.user.R;

public class AddFapiaoActivity_ViewBinding implements Unbinder {
  private AddFapiaoActivity target;

  private View tvConfirmView;

  public AddFapiaoActivity_ViewBinding(AddFapiaoActivity target) {
    // With no root given, the lookup runs over the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddFapiaoActivity_ViewBinding(final AddFapiaoActivity target, View source) {
    this.target = target;

    View view;
    // This fails, quoting the field name in its message, if the id is missing from the layout or
    // the view is not an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etShuihao = Utils.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // The debouncing listener collapses clicks that arrive together, so a fast double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddFapiaoActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etShuihao = null;

    // Removing the listener means the confirm view no longer reaches the activity through the
    // click callback.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
