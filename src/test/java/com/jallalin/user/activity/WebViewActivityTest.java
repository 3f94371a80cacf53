package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class WebViewActivityTest extends AppTest {

    private static final String PAGE = "https://app.rides-api.example/index.php/api/user/system_detail?id=";

    private static void check(Intent intent, String title, String url) {
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static void check(int flag, int ruleId, String title, String url) {
        check(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("flag", flag).putExtra("ruleId", ruleId), title, url);
    }

    @Test
    public void mainScreenOpensTheUserGuide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, Arrays.asList(MainActivity.TITLES).indexOf("用户指南"), 0);
        check(shadowOf(main).getNextStartedActivity(), "用户指南", PAGE + 54);
    }

    @Test
    public void eachFlagShowsItsTitleAndPage() {
        check(1, 0, "司机招募", "https://www.recruit-site.example/");
        check(3, 0, "隐私协议", PAGE + 42);
        check(13, 0, "关于我们", PAGE + 44);
        check(5, 7, "出租车计价规则", PAGE + 7);
        check(2, 0, "", null);
    }
}
