// Stand-in for com.xuexiang.citypicker's CityPicker (own code): a dialog of the located and the hot cities.
package com.xuexiang.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.citypicker.model.HotCity;
import com.xuexiang.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final Context activity;
    private boolean animation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) { return new CityPicker(activity); }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        locatedCity = location;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        hotCities = data == null ? new ArrayList<HotCity>() : new ArrayList<>(data);
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        add(list, "当前定位", false, null);
        TextView located = add(list, locatedCity != null ? locatedCity.getName() : "定位中...", true, v -> {
            if (locatedCity != null) pick(dialog, 0, locatedCity);
        });
        add(list, "热门城市", false, null);
        for (int i = 0; i < hotCities.size(); i++) {
            int position = i + 1;
            HotCity city = hotCities.get(i);
            add(list, city.getName(), true, v -> pick(dialog, position, city));
        }
        add(list, "取消", true, v -> dialog.cancel()).setGravity(Gravity.CENTER);

        ScrollView scroll = new ScrollView(activity);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        if (animation && animationStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.show();

        if (locatedCity == null && listener != null) {
            listener.onLocate((location, state) -> {
                boolean known = location != null && location.getName() != null && !location.getName().isEmpty();
                locatedCity = known ? location : null;
                located.setText(known ? location.getName() : "定位失败");
            });
        }
    }

    private void pick(Dialog dialog, int position, City city) {
        dialog.dismiss();
        if (listener != null) listener.onPick(position, city);
    }

    /** Adds a row (black, 16sp, clickable) or a section label (grey, 13sp) to the list. */
    private TextView add(LinearLayout list, String text, boolean row, View.OnClickListener click) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(row ? Color.BLACK : Color.GRAY);
        view.setTextSize(row ? 16 : 13);
        float density = activity.getResources().getDisplayMetrics().density;
        int side = Math.round((row ? 16 : 12) * density);
        view.setPadding(side, Math.round(12 * density), side, Math.round((row ? 12 : 4) * density));
        if (click != null) view.setOnClickListener(click);
        list.addView(view);
        return view;
    }
}
