/*
 * Shows the user's orders in four tabs, each backed by a fragment that CommonTabLayout swaps into
 * fl_content. initAllMembersView calls initData after the base setup, and initData builds the tab
 * entries from mTitles and the fragments in the same order. Index i of both lists therefore
 * belongs to the same tab. No presenter is created, and the two view fields are bound by
 * ButterKnife in onCreate.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jallalin.user.R;
import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.TabEntity;
import com.jallalin.user.fragment.ChuzucheOrderListFragment;
import com.jallalin.user.fragment.HuoyunOrderListFragment;
import com.jallalin.user.fragment.KuaicheOrderListFragment;

import java.util.ArrayList;

public class MyOrderActivity extends ToolBarActivity {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

   /**
    * Tab labels; their order must match the order in which initData adds fragments.
    */
   private String[] mTitles = {"市内快车","顺风车","代驾","货运"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);
        initData();
    }

    public void  initData() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Only the title varies; both numeric arguments are 0 for every tab.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // Fragment order follows mTitles. ChuzucheOrderListFragment backs both the second and
        // third tab, and the two are told apart only by the argument given to getInstance.
        mFragments.add(KuaicheOrderListFragment.getInstance(2));
        mFragments.add(ChuzucheOrderListFragment.getInstance(1));
        mFragments.add(ChuzucheOrderListFragment.getInstance(6));
        mFragments.add(HuoyunOrderListFragment.getInstance(5));
        // From here the tab layout shows these fragments inside fl_content, switching them as tabs
        // change.
        tablayout.setTabData(mTabEntities, this, R.id.fl_content, mFragments);
        tablayout.setCurrentTab(0);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shows the tapped tab's fragment; reselecting the current tab does nothing.
                tablayout.setCurrentTab(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Null because this screen uses no presenter.
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_person_order;
    }

    @Override
    protected String provideTitle() {
        return "我的订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
