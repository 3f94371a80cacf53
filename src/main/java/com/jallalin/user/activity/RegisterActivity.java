package com.jallalin.user.activity;

/** Sign-up: phone, code and password, then back to login. */
public class RegisterActivity extends PhoneCodeActivity {

    public RegisterActivity() {
        super("注册", "请输入密码");
    }

    @Override
    protected void submit(String tel, String code, String mima) {
        presenter.signUp(tel, code, mima);
    }
}
