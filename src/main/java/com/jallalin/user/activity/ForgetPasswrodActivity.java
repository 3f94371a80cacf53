package com.jallalin.user.activity;

/** Password reset: phone, code and the new password, then back to login. */
public class ForgetPasswrodActivity extends PhoneCodeActivity {

    public ForgetPasswrodActivity() {
        super("重置密码", "请输入新密码");
    }

    @Override
    protected void submit(String tel, String code, String mima) {
        presenter.setPassword(tel, code, mima);
    }
}
