package com.jallalin.user.activity;

/** Binds a phone to the WeChat user of the extra "openid", then logged in. */
public class BindPhoneActivity extends PhoneCodeActivity {

    @Override
    protected String provideTitle() {
        return "绑定手机号";
    }

    @Override
    protected String passwordHint() {
        return null;
    }

    @Override
    protected void submit(String tel, String code, String mima) {
        presenter.bindPhone(getIntent().getStringExtra("openid"), tel, code);
    }
}
