/*
 * Shows the user's team in two tabs, each a MyNewTeamFragment created with argument 1 or 2 and
 * hosted by CommonTabLayout in fl_content. initData builds the tabs when the screen is set up.
 * When MyTeamParentPresenter delivers a MyTeamCountBean through model, the counts are written into
 * mTitles and initData runs again to rebuild the tabs with the new labels. mTitles and mFragments
 * are state shared by both passes.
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
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.MyTeamCountBean;
import com.jallalin.user.beans.TabEntity;
import com.jallalin.user.fragment.MyNewTeamFragment;
import com.jallalin.user.presenter.MyTeamParentPresenter;
import com.jallalin.user.view.EntityView;

import java.util.ArrayList;

public class MyTeamActivity extends ToolBarActivity<MyTeamParentPresenter> implements EntityView<MyTeamCountBean> {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

   /**
    * Changed in place by model, e.g. count1 = 3 turns the first label into the same text followed
    * by （3）.
    */
   private String[] mTitles = {"一级分销","二级分销"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);
        initData();
    }

    public void  initData() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // initData runs again after the counts arrive; keep one fragment per tab
        for (Fragment fragment : mFragments) {
            // Removes the previous pass's fragments before creating new ones; without this a
            // second initData would leave the old pair attached next to the new one.
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        mFragments.clear();
        mFragments.add(MyNewTeamFragment.getInstance(1));
        mFragments.add(MyNewTeamFragment.getInstance(2));
        tablayout.setTabData(mTabEntities, this, R.id.fl_content, mFragments);
        // Each rebuild selects the first tab again, even if the user had switched to the second.
        tablayout.setCurrentTab(0);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tablayout.setCurrentTab(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public MyTeamParentPresenter createPresenter() {
        return new MyTeamParentPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_person_my_tuandui;
    }

    @Override
    protected String provideTitle() {
        return "我的团队";
    }

    @Override
    public void model(MyTeamCountBean teamCountBean) {
        // Written into the shared array so the initData call below builds tabs with the counted
        // labels.
        mTitles[0] = "一级分销（"+teamCountBean.count1+"）";
        mTitles[1] = "二级分销（"+teamCountBean.count2+"）";
        initData();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
