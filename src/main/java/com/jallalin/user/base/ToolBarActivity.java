/*
 * Base activity that sets the content view, creates and attaches an optional presenter, and fills
 * the shared title and an optional action button when the layout has them. initAllMembersView
 * waits until onPostCreate, so that subclass setup done in onCreate, such as view binding, is
 * finished first; onDestroy detaches the presenter. Small helpers start activities, and
 * getUserInfo hands the parsed UserBean to a CallBack.
 */
package com.jallalin.user.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallalin.user.R;
import com.jallalin.user.beans.UserBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;

import java.util.HashMap;
import java.util.Map;

/** A screen with the toolbar and a presenter; initAllMembersView runs once the views are bound. */
public abstract class ToolBarActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected String provideButton() {
        return null;
    }

    public P createPresenter() {
        return null;
    }

    protected void initAllMembersView(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // createPresenter returns null by default, so screens without a presenter skip both attach
        // and detach.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // A layout without tv_title or tv_edit is allowed: findViewById returns null and the step
        // is skipped.
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(provideTitle());
        }
        TextView button = findViewById(R.id.tv_edit);
        // The button keeps its layout visibility unless provideButton returns text.
        if (button != null && provideButton() != null) {
            button.setText(provideButton());
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate comes after every onCreate override, including the binding in
        // MyRecycleViewActivity, so initAllMembersView sees bound views.
        initAllMembersView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Sends user_id through JiamiUtil.jiami; callBack runs only when SubscriberRes sees code 1, so
     * a failure shows a toast and the callback never runs.
     */
    public void getUserInfo(CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        HttpUtils.getUserInfo(new SubscriberRes<UserBean>() {
            @Override
            public void onSuccess(UserBean model) {
                callBack.callBack(model);
            }
        }, JiamiUtil.jiami(map));
    }

    public interface CallBack {
        void callBack(UserBean data);
    }
}
