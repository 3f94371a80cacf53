// Stand-in for com.xuexiang.citypicker's CityPicker (own code): a dialog of the located and the hot cities.
package com.xuexiang.citypicker;

import android.app.Dialog;
import android.graphics.Color;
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
    private final FragmentActivity activity;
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
        hotCities = data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This dialog lists only the located city and the hot cities; the library's picker also lists
     * every city, with a search box and an index bar.
     */
    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        add(list, "当前定位", null);
        TextView located = add(list, locatedCity != null ? locatedCity.getName() : "定位中...", v -> {
            if (locatedCity != null) pick(dialog, 0, locatedCity);
        });
        add(list, "热门城市", null);
        for (int i = 0; i < hotCities.size(); i++) {
            int position = i + 1;
            HotCity city = hotCities.get(i);
            add(list, city.getName(), v -> pick(dialog, position, city));
        }
        add(list, "取消", v -> dialog.cancel());

        ScrollView scroll = new ScrollView(activity);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.setOnCancelListener(d -> listener.onCancel());
        if (animation && animationStyle != 0) dialog.getWindow().setWindowAnimations(animationStyle);
        dialog.show();

        if (locatedCity == null) {
            // The state value is ignored in this stub: only a missing or empty name marks a failed
            // locate, unlike the library, which shows success or failure by the state.
            listener.onLocate((location, state) -> {
                boolean known = location.getName() != null && !location.getName().isEmpty();
                locatedCity = known ? location : null;
                located.setText(known ? location.getName() : "定位失败");
            });
        }
    }

    private void pick(Dialog dialog, int position, City city) {
        dialog.dismiss();
        listener.onPick(position, city);
    }

    /** Adds a clickable row (black) or, without click, a section label (grey). */
    private TextView add(LinearLayout list, String text, View.OnClickListener click) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(click != null ? Color.BLACK : Color.GRAY);
        view.setTextSize(click != null ? 16 : 13);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        if (click != null) view.setOnClickListener(click);
        list.addView(view);
        return view;
    }
}
