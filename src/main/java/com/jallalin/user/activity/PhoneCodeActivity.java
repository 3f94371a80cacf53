/*
 * Shared form for the phone-code screens. A subclass passes a title and an optional password hint,
 * and implements submit. Taps on send-code and submit are checked in a fixed order, then passed to
 * LoginPresenter, whose answers come back through the TiaozhuanEntityView methods. A logged-in
 * user is handed to the login screen, and a finished check shows the title followed by "成功"; both
 * then close this screen.
 */
package com.jallalin.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalin.user.R;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.UserBean;
import com.jallalin.user.presenter.LoginPresenter;
import com.jallalin.user.utils.StringUtil;
import com.jallalin.user.utils.ToolsUtils;
import com.jallalin.user.view.TiaozhuanEntityView;

/** The form of code login, sign-up, password reset and phone binding: phone, code, password if it has a hint. */
public abstract class PhoneCodeActivity extends ToolBarActivity<LoginPresenter> implements TiaozhuanEntityView<UserBean> {

    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_mima)
    EditText etMima;

    /**
     * Shown as the toolbar title and reused in the success toast.
     */
    private final String title;
    /**
     * When null, the password field is hidden and its check is skipped; otherwise the value serves
     * as both the field's hint and the error toast.
     */
    private final String passwordHint;

    PhoneCodeActivity(String title, String passwordHint) {
        this.title = title;
        this.passwordHint = passwordHint;
    }

    protected abstract void submit(String tel, String code, String mima);

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_phone_code;
    }

    @Override
    protected String provideTitle() {
        return title;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Decided once at creation, since passwordHint is final.
        if (passwordHint == null) {
            etMima.setVisibility(View.GONE);
        } else {
            etMima.setHint(passwordHint);
        }
    }

    @OnClick({R.id.tv_send_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        String tel = etTel.getText().toString();
        String code = etCode.getText().toString();
        String mima = etMima.getText().toString();
        // The phone is checked for both buttons before the button is told apart, so send-code
        // works with the code field empty. Example: phone filled, code empty. A send-code tap
        // calls getCode, while a submit tap shows the code toast.
        if (StringUtil.isEmpty(tel)) {
            ToolsUtils.showToastFailure(getContext(), "请输入手机号码");
        } else if (view.getId() == R.id.tv_send_code) {
            presenter.getCode(tel);
        } else if (StringUtil.isEmpty(code)) {
            ToolsUtils.showToastFailure(getContext(), "请输入验证码");
        } else if (passwordHint != null && StringUtil.isEmpty(mima)) {
            ToolsUtils.showToastFailure(getContext(), passwordHint);
        } else {
            // When the password field is hidden, mima is whatever that field holds, and the
            // subclass may ignore it.
            submit(tel, code, mima);
        }
    }

    /** Logged in: handled by the login screen these screens open from. */
    @Override
    public void model(UserBean model) {
        // Forwards the user to the login screen held in LoginActivity's static field, then closes
        // this screen.
        LoginActivity.mLoginActivity.model(model);
        finishActivity();
    }

    @Override
    public void tiaozhuan(UserBean model) {
    }

    @Override
    public void yanzhengSuccess() {
        // Example: with the title "重置密码" the toast reads "重置密码成功".
        ToolsUtils.showToastSuccess(getContext(), title + "成功");
        finishActivity();
    }

    @Override
    public void sendSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "验证码已发送");
    }
}
