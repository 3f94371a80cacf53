package com.jallalin.user.activity;

/** Code login: phone and a code sent to it. */
public class CodeLoginActivity extends PhoneCodeActivity {

    public CodeLoginActivity() {
        super("验证码登录", null);
    }

    @Override
    protected void submit(String tel, String code, String mima) {
        presenter.codeLogin(tel, code);
    }
}
