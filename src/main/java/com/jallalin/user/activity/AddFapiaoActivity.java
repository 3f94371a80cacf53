/*
 * Form for a new invoice header. The name is required and the tax number may be empty. A confirm
 * tap sends both, with the current user's id, through JiamiUtil.jiami to
 * HttpUtils.add_fapiao_taitou. Only onSuccess closes the screen, so after a failed request the
 * form stays open with the input kept.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.utils.StringUtil;
import com.jallalin.user.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

/** Adds an invoice header; result 200 tells the list to reload. */
public class AddFapiaoActivity extends ToolBarActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shuihao)
    EditText etShuihao;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_add_fapiao;
    }

    @Override
    protected String provideTitle() {
        return "添加发票抬头";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        String name = etName.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces is rejected here as well.
        if (StringUtil.isEmpty(name)) {
            ToolsUtils.showToastFailure(getContext(), "请输入发票抬头名称");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        map.put("name", name);
        // The tax number is sent as trimmed text, even when empty.
        map.put("shuihao", etShuihao.getText().toString().trim());
        HttpUtils.add_fapiao_taitou(new SubscriberRes<Object>() {
            @Override
            public void onSuccess(Object model) {
                // The result code is 200 rather than RESULT_OK (-1), so the opener must compare
                // against 200.
                setResult(200);
                finish();
            }
        }, JiamiUtil.jiami(map));
    }
}
