/*
 * Shows the wallet: the balance as plain text and as an animated ticker, buttons to recharge and
 * withdraw, and a vertical list of XiaofeiBean entries. The list is filled by MyWalletPresenter
 * through the swipe-refresh base activity. Each onResume asks the base for the current user
 * through getUserInfo, and the callback posts to the UI thread. There it stores the UserBean in
 * userData and updates both balance views. userData is shared between that callback and
 * onViewClicked, which reads money from it for the recharge screen.
 */
package com.jallalin.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jallalin.user.R;
import com.jallalin.user.adapter.MyWalletXiaofeiAdapter;
import com.jallalin.user.base.MySwipeRefreshActivity;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.UserBean;
import com.jallalin.user.beans.XiaofeiBean;
import com.jallalin.user.presenter.MyWalletPresenter;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class MyWalletActivity extends MySwipeRefreshActivity<MyWalletPresenter, MyWalletXiaofeiAdapter, XiaofeiBean> {


    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_recharge)
    XUIAlphaTextView tvRecharge;
    @BindView(R.id.tv_tixian)
    XUIAlphaTextView tvTixian;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.gold_tv)
    TickerView goldTv;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    /**
     * Null until the first getUserInfo callback after onResume; replaced on every later resume.
     */
    UserBean userData;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);

    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    @Override
    protected MyWalletXiaofeiAdapter provideAdapter() {
        return new MyWalletXiaofeiAdapter();
    }

    @Override
    public MyWalletPresenter createPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_person_wallet;
    }

    @Override
    protected String provideTitle() {
        return "我的钱包";
    }

    @OnClick({R.id.tv_recharge, R.id.tv_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // Recharge passes the balance from the latest onResume fetch as "money"; a tap
                // before that callback has run does nothing.
                if (userData == null) break;
                startActivity(new Intent(getContext(), MyWalletRechargeActivity.class).putExtra("money",userData.money));
                break;
            case R.id.tv_tixian:
                // Withdraw opens without extras, so it works even before userData is set.
                startActivity(new Intent(getContext(),MyWalletWithdrawActivity.class));
                break;
        }
    }

    /**
     * Animates the ticker toward value, scrolling up when the value grows and down when it
     * shrinks.
     */
    private void setTicker(TickerView tickerView, double value) {
        int shownValue = 0;
        // Text that does not parse as an int, whether empty or a decimal like "12.5", leaves
        // shownValue at 0.
        try {
            if (!TextUtils.isEmpty(tickerView.getText())) {
                shownValue = Integer.parseInt(tickerView.getText());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // An equal value skips setText so no animation replays. Example: shown "8" with value 8.0
        // returns here; value 12.0 scrolls up.
        if (value == shownValue) return;
        // Direction follows the change: from 8 to 5 scrolls down, from 5 to 8 scrolls up.
        if (value > shownValue) {
            tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        } else {
            tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN);
        }

        // The text is the double's string form, e.g. 12.0 becomes "12.0".
        tickerView.setText("" + value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume redraws the balance when the user comes back from the recharge
        // or withdraw screen.
        getUserInfo(new ToolBarActivity.CallBack() {
            @Override
            public void callBack(UserBean data) {
                // Views may only be touched on the UI thread, so the update is posted there;
                // runOnUiThread runs it at once if already on that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        userData=data;
                        // Shows the double's string form, e.g. 25.5 as "25.5".
                        tvYue.setText("" + data.money);
                        setTicker(goldTv, data.money);

                    }
                });


            }
        });
    }
}
