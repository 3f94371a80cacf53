/*
 * Shows a web page in the app, chosen by the integer "flag" extra. provideTitle maps the flag to a
 * toolbar title. initAllMembersView maps the flag, plus an optional "ruleId" extra, to the URL
 * that the bound BridgeWebView loads. Both hooks read the same extra, so the title and the page
 * follow one value, and no presenter is involved.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jallalin.user.R;
import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.base.ToolBarActivity;

public class WebViewActivity extends ToolBarActivity{
    @BindView(R.id.webview)
    BridgeWebView webview;  int ruleId;

    int flag=0;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_webview;
    }

    @Override
    protected String provideTitle() {
        // Reads the extra here rather than trusting the field, so the title is right whichever
        // hook the base class calls first. Flags 1 to 14 get a fixed title, with 2 getting an
        // empty one; any other value, including 15, returns null.
        flag = getIntent().getIntExtra("flag", 0);
        return flag == 1 ? "司机招募" : flag == 2 ? "" : flag == 3 ? "隐私协议" : flag == 4 ? "法律条款" :
                flag == 5 ? "出租车计价规则" : flag == 6 ? "快车计价规则" :flag==7?"城际车计价规则":flag==8?"城乡车计价规则":
                        flag==9?"货运车计价规则":flag==10?"代驾计价规则":flag==11?"取消规则":
                                flag==12?"用户指南":flag==13?"关于我们":flag==14?"积分规则":null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);
        flag = getIntent().getIntExtra("flag", 0);
        ruleId = getIntent().getIntExtra("ruleId", 0);

        WebSettings webSettings = webview.getSettings();
        // JavaScript is switched on before any loadUrl, so the first page loaded can already run
        // scripts.
        webSettings.setJavaScriptEnabled(true);
        if (flag==1){
            webview.loadUrl("https://www.recruit-site.example/");
        }else if (flag==5||flag==6||flag==7||flag==8||flag==9||flag==10){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id="+ruleId);
        }else if (flag==3){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id=42");
        }else if(flag==4){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id=46");
        }else if(flag==11){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id=54");
        }else if(flag==12){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id=54");
        }else if(flag==13){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id=44");
        }else if(flag==14){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id=56");
        }else if(flag==15){
            webview.loadUrl("https://app.rides-api.example/index.php/api/user/system_detail?id=26");
        }

    }
}
