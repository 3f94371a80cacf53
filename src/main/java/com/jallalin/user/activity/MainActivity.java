/*
 * Builds a plain list from TITLES and, on a tap, opens the screen at the same position in SCREENS.
 * The running instance is kept in a static field until it is destroyed.
 */
package com.jallalin.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/** The main screen: entries that open the app's screens. */
public class MainActivity extends AppCompatActivity {

    public static MainActivity mMainActivity;

    /**
     * TITLES and SCREENS are paired by index. Entries must be added, removed or moved in both
     * arrays together, or a tap opens the wrong screen or indexes past the end.
     */
    static final String[] TITLES = {"登录", "我的订单", "我的钱包", "我的积分", "我的团队", "我的地址", "联系客服", "站点选择", "用户指南"};
    static final Class<?>[] SCREENS = {LoginActivity.class, MyOrderActivity.class, MyWalletActivity.class, MyJifenActivity.class,
            MyTeamActivity.class, MyAddressActivity.class, LianxikefuActivity.class, ZhandianSouzuoActivity.class, WebViewActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainActivity = this;
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SCREENS[position]);
            // Only the WebViewActivity entry gets the extra "flag"; every other screen starts with
            // a bare intent.
            if (SCREENS[position] == WebViewActivity.class) {
                intent.putExtra("flag", 12); // the user guide
            }
            startActivity(intent);
        });
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points to this instance, so a newer MainActivity
        // created before this one is destroyed keeps its reference.
        if (mMainActivity == this) {
            mMainActivity = null;
        }
    }
}
