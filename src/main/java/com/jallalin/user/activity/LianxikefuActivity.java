/*
 * Contact-support screen. Tapping send rejects an empty message with a toast, otherwise it passes
 * the text to FankuiPresenter.submitFankui. When the presenter reports back through
 * StateView.success, a success toast is shown and the screen closes.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalin.user.R;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.presenter.FankuiPresenter;
import com.jallalin.user.utils.StringUtil;
import com.jallalin.user.utils.ToolsUtils;
import com.jallalin.user.view.StateView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class LianxikefuActivity extends ToolBarActivity<FankuiPresenter> implements StateView {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    XUIAlphaTextView tvSend;

    @Override
    public FankuiPresenter createPresenter() {
        return new FankuiPresenter();
    }

    @Override
    public void success() {
        ToolsUtils.showToastSuccess(getContext(),"操作成功");
        finishActivity();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_lianxikefu;
    }

    @Override
    protected String provideTitle() {
        return "联系客服";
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



    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        String s = etContent.getText().toString();
        // Whitespace handling depends on StringUtil.isEmpty. On an empty message only the failure
        // toast is shown and nothing is submitted.
        if (StringUtil.isEmpty(s)) {
            ToolsUtils.showToastFailure(getContext(),"请输入留言内容");
        } else {
            // Only the message text varies; the null and the two numeric arguments are fixed for
            // this screen.
            presenter.submitFankui(s,null,2,1);
        }
    }
}
