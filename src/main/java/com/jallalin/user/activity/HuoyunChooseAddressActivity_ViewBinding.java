/*
 * Connects the activity's fields and click handler to its layout views, and disconnects them
 * again. The constructor looks up each view by id in source, by default the window's decor view,
 * and assigns it to the matching activity field. For the six clickable ids it attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps its own references to those
 * six views so unbind can remove their listeners after clearing the activity's fields.
 */
package com.jallalin.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.jallalin.user.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaFrameLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class HuoyunChooseAddressActivity_ViewBinding implements Unbinder {
  private HuoyunChooseAddressActivity target;

  private View tvAddressView;
  private View llCityView;
  private View tvTongxunluView;
  private View tvConfirmView;
  private View flBackView;
  private View ivLocationView;

  public HuoyunChooseAddressActivity_ViewBinding(HuoyunChooseAddressActivity target) {
    // Searches the whole window, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HuoyunChooseAddressActivity_ViewBinding(final HuoyunChooseAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent from source; the description string
    // names the field or method in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener lets rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tongxunlu, "field 'tvTongxunlu' and method 'onViewClicked'");
    target.tvTongxunlu = Utils.castView(view, R.id.tv_tongxunlu, "field 'tvTongxunlu'", XUIAlphaTextView.class);
    tvTongxunluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", XUIAlphaTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", XUIAlphaFrameLayout.class);
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fmCenter = Utils.findRequiredViewAsType(source, R.id.fm_center, "field 'fmCenter'", FrameLayout.class);
    // iv_location has no field in the activity; only its listener is set, and this class alone
    // holds the view.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoyunChooseAddressActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields first, then removes each click listener, since those
    // listeners hold a reference to the activity.
    target.mapView = null;
    target.tvAddress = null;
    target.tvCity = null;
    target.llCity = null;
    target.etDetailAddress = null;
    target.etMobile = null;
    target.etPersonName = null;
    target.tvTongxunlu = null;
    target.tvConfirm = null;
    target.flBack = null;
    target.fmCenter = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    tvTongxunluView.setOnClickListener(null);
    tvTongxunluView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
