package com.jallalin.user.activity;

/** Binds a phone to the WeChat user of the extra "openid", then logged in. */
public class BindPhoneActivity extends PhoneCodeActivity {

    public BindPhoneActivity() {
        super("绑定手机号", null);
    }

    @Override
    protected void submit(String tel, String code, String mima) {
        presenter.bindPhone(getIntent().getStringExtra("openid"), tel, code);
    }
}
