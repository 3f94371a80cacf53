package com.jallalin.user.activity;

import static com.jallalin.user.activity.MyOrderActivityTest.tab;
import static com.jallalin.user.activity.MyOrderActivityTest.waitForRows;

import com.flyco.tablayout.CommonTabLayout;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyTeamActivityTest extends AppTest {

    private MyTeamActivity openWithCounts() throws InterruptedException {
        login();
        MyTeamActivity a = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        CommonTabLayout tabs = a.findViewById(R.id.tablayout);
        waitFor(() -> tabs.getTitleView(0).getText().toString().equals("一级分销（2）")
                && tabs.getTitleView(1).getText().toString().equals("二级分销（2）"));
        return a;
    }

    @Test
    public void tabsShowTheServersCountsAndFirstLevelMembers() throws Exception {
        waitForRows(openWithCounts(), R.id.tv_name, "李四", "王五");
    }

    @Test
    public void secondTabListsOnlyMembersInvitedByTheFirstLevel() throws Exception {
        MyTeamActivity a = openWithCounts();
        tab(a, 1);
        // 孙八, invited by 赵六, is a third level
        waitForRows(a, R.id.tv_name, "赵六", "钱七");
        waitForRows(a, R.id.tv_tel, "13800000004", "13800000005");
    }
}
