/*
 * Checks the team screen: the tab titles take the two member counts from the server, and each tab
 * lists that level's members by name and phone. It uses MyOrderActivityTest's tab and row helpers.
 */
package com.jallalin.user.activity;

import static com.jallalin.user.activity.MyOrderActivityTest.tab;
import static com.jallalin.user.activity.MyOrderActivityTest.waitForRows;

import static org.junit.Assert.assertEquals;

import com.flyco.tablayout.CommonTabLayout;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;

public class MyTeamActivityTest extends AppTest {

    @Test
    public void tabsShowTheServersCountsAndEachLevelsMembers() throws Exception {
        login();
        MyTeamActivity a = start(MyTeamActivity.class, null);
        CommonTabLayout tabs = a.findViewById(R.id.tablayout);
        // The titles are read from the tab views, so this wait ends only once the count response
        // has set both of them.
        waitFor(() -> text(tabs.getTitleView(0)).equals("一级分销（2）") && text(tabs.getTitleView(1)).equals("二级分销（2）"));
        waitForRows(a, R.id.tv_name, "李四", "王五");
        // the counts rebuild the tabs: only their two fragments stay
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        tab(a, 1);
        // 孙八, invited by 赵六, is a third level
        waitForRows(a, R.id.tv_name, "赵六", "钱七");
        waitForRows(a, R.id.tv_tel, "13800000004", "13800000005");
    }
}
