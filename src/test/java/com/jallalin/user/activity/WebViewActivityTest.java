/*
 * Checks that WebViewActivity takes its title and page from the flag extra, with ruleId choosing
 * the page for flag 5, and that the main screen's user-guide entry opens page 54.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;

public class WebViewActivityTest extends AppTest {

    private static final String PAGE = "https://app.rides-api.example/index.php/api/user/system_detail?id=";

    private static void check(Intent intent, String title, String url) {
        // Each call starts a new screen, so one test can check several flags in turn.
        WebViewActivity a = start(WebViewActivity.class, intent);
        assertEquals(title, text(a.findViewById(R.id.tv_title)));
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static void check(int flag, int ruleId, String title, String url) {
        check(new Intent().putExtra("flag", flag).putExtra("ruleId", ruleId), title, url);
    }

    @Test
    public void mainScreenOpensTheUserGuide() throws Exception {
        check(fromMain("用户指南", WebViewActivity.class), "用户指南", PAGE + 54);
    }

    @Test
    public void eachFlagShowsItsTitleAndPage() {
        check(1, 0, "司机招募", "https://www.recruit-site.example/");
        check(3, 0, "隐私协议", PAGE + 42);
        check(13, 0, "关于我们", PAGE + 44);
        check(5, 7, "出租车计价规则", PAGE + 7);
        // Flag 2 has no entry here: the title stays empty and the WebView never loads, so the last
        // loaded URL is null.
        check(2, 0, "", null);
    }
}
