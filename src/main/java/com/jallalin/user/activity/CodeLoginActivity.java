package com.jallalin.user.activity;

/** Code login: phone and a code sent to it, then logged in as with the password. */
public class CodeLoginActivity extends PhoneCodeActivity {

    @Override
    protected String provideTitle() {
        return "验证码登录";
    }

    @Override
    protected String passwordHint() {
        return null;
    }

    @Override
    protected void submit(String tel, String code, String mima) {
        presenter.codeLogin(tel, code);
    }
}
