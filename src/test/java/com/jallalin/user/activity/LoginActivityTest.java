/*
 * Drives the login screen and the screens it opens against the test server: sign-up, code login,
 * password reset and the weixin bind screen. Each test checks toasts, the users and codes tables,
 * and the logged-in UserModel. Every test starts from a fresh LoginActivity made in startLogin.
 * open turns a click on a login-screen button into the started screen, and fill then sends a code
 * and submits phone, code and password there. passwordLogin uses the login screen's own fields and
 * button.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;

import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LoginActivityTest extends AppTest {

    /**
     * Replaced by startLogin before each test and again inside the weixin test, so it always
     * points at the newest login screen.
     */
    private LoginActivity login;

    @After
    public void noWeixin() {
        // Without this, a later test's weixin tap would still find the openid set here.
        System.clearProperty("standin.wx.openid");
    }

    @Before
    public void startLogin() {
        login = start(LoginActivity.class, null);
    }

    /** Clicks the login screen's view and starts the code screen it opens. */
    private <T extends PhoneCodeActivity> T open(int id, Class<T> cls) throws InterruptedException {
        // next reads the intent the login screen started for cls; start then runs that intent, so
        // the returned screen got the same extras the app put in it.
        click(login.findViewById(id));
        return start(cls, next(login, cls));
    }

    /** Fills the phone, the code the server sent to it (or the given one) and the password, and submits. */
    private void fill(PhoneCodeActivity a, String tel, String code, String mima) throws InterruptedException {
        a.etTel.setText(tel);
        click(a.findViewById(R.id.tv_send_code));
        // The code is read only after this toast, because the server writes it to the codes table
        // when the send succeeds.
        waitForToast("验证码已发送");
        // A null code means the right one, read back from the codes row for this phone; any other
        // value is typed as given, for example "x" to force a wrong code.
        a.etCode.setText(code != null ? code : row("codes", "tel", tel).get("code").getAsString());
        a.etMima.setText(mima);
        click(a.findViewById(R.id.tv_submit));
    }

    private boolean hidden() {
        // The password counts as hidden only while a PasswordTransformationMethod masks it;
        // showing it swaps that method out.
        return login.etMima.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    private void passwordLogin(String tel, String mima) {
        login.etTel.setText(tel);
        login.etMima.setText(mima);
        click(login.tvLogin);
    }

    @Test
    public void signUpRefusesTakenPhoneAndEmptyPasswordThenPasswordLoginStoresUserAndOpensMain() throws Exception {
        RegisterActivity register = open(R.id.tv_sign_up, RegisterActivity.class);
        // 13800000001 is the seeded user, so the first sign-up must fail however valid the
        // password is.
        fill(register, "13800000001", null, "abc");
        waitForToast("该手机号已注册");
        register.etMima.setText("");
        click(register.findViewById(R.id.tv_submit));
        waitForToast("请输入密码");
        // A fresh number with a password succeeds, and the register screen closes; that password
        // is then the one used to log in.
        fill(register, "13900000009", null, "abc123");
        waitFor(register::isFinishing);
        passwordLogin("13900000009", "abc123");
        next(login, MainActivity.class);
        JsonObject user = row("users", "tel", "13900000009");
        UserModel m = BaseApp.getModel();
        assertTrue(m.isLogin());
        // The model's id and name must equal the new users row's memberId and nickName, so they
        // were copied from the login response.
        assertEquals(user.get("memberId").getAsString(), m.getUser_id());
        assertEquals(user.get("nickName").getAsString(), m.getUser_name());
        assertEquals("13900000009", m.getTel());
        assertTrue(login.isFinishing());
        // the request log names the fields and shows no password
        assertFalse(ShadowLog.getLogsForTag("OKHTTP").isEmpty());
        ShadowLog.getLogsForTag("OKHTTP").forEach(l -> assertFalse(l.msg.contains("abc123")));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndEmptyFieldsSendNothing() throws Exception {
        passwordLogin("13800000001", "wrong");
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertFalse(BaseApp.getModel().isLogin());
        // A one-element array lets the handler lambda count calls, since it can only capture
        // effectively final locals.
        int[] sent = {0};
        server.on("passwordLogin", (s, req) -> {
            sent[0]++;
            return null;
        });
        passwordLogin("", "123456");
        waitForToast("请输入手机号码");
        passwordLogin("13800000001", "");
        waitForToast("请输入密码");
        // Both refusals are toasts, so this wait is what lets a request that slipped through reach
        // the counting handler before the count of zero is checked.
        Thread.sleep(300);
        idle();
        assertEquals(0, sent[0]);
        // No started activity means neither refused attempt opened the main screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void eyeShowsAndHidesPasswordWithItsIcon() {
        assertTrue(hidden());
        click(login.ivOpen);
        assertFalse(hidden());
        // The shown state must also switch the eye to the open icon, and hiding it again must
        // restore the closed one.
        assertEquals(R.mipmap.login_kai, shadowOf(login.ivOpen.getDrawable()).getCreatedFromResId());
        click(login.ivOpen);
        assertTrue(hidden());
        assertEquals(R.mipmap.login_yin, shadowOf(login.ivOpen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void codeLoginRefusesUnknownPhoneAndWrongOrEmptyCodeThenLogsIn() throws Exception {
        CodeLoginActivity a = open(R.id.tv_code_login, CodeLoginActivity.class);
        // The code screens ignore the password, so an empty one is passed; an unregistered phone
        // is refused when the code is sent.
        fill(a, "13911111111", null, "");
        waitForToast("该手机号未注册");
        fill(a, "13800000001", "x", "");
        waitForToast("验证码错误");
        // With the phone now valid, clearing the code checks that the submit itself refuses an
        // empty code before asking the server.
        a.etCode.setText("");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("请输入验证码");
        assertFalse(a.isFinishing());
        assertFalse(BaseApp.getModel().isLogin());
        // The third fill sends a fresh code and submits the one the server stored, so the login
        // succeeds as user 1.
        fill(a, "13800000001", null, "");
        next(login, MainActivity.class);
        assertTrue(BaseApp.getModel().isLogin());
        assertEquals("1", BaseApp.getModel().getUser_id());
        assertTrue(a.isFinishing());
    }

    @Test
    public void resetPasswordLetsOnlyTheNewOneLogIn() throws Exception {
        ForgetPasswrodActivity a = open(R.id.tv_forget_password, ForgetPasswrodActivity.class);
        fill(a, "13800000001", null, "654321");
        waitFor(a::isFinishing);
        // After the reset the old password must fail and only the new one may log in.
        passwordLogin("13800000001", "123456");
        waitForToast("密码错误");
        passwordLogin("13800000001", "654321");
        next(login, MainActivity.class);
    }

    @Test
    public void weixinWithoutPhoneBindsThenLogsStraightIn() throws Exception {
        // These properties give the weixin login an openid and nickname; the @After removes the
        // openid.
        System.setProperty("standin.wx.openid", "wx-openid-9");
        System.setProperty("standin.wx.nickname", "微信用户");
        BindPhoneActivity bind = open(R.id.iv_weixin_login, BindPhoneActivity.class);
        // An openid with no bound phone opens the bind screen with the openid passed along as an
        // extra.
        assertEquals("wx-openid-9", bind.getIntent().getStringExtra("openid"));
        fill(bind, "13900000007", null, "");
        next(login, MainActivity.class);
        assertTrue(BaseApp.getModel().isLogin());
        assertEquals("13900000007", BaseApp.getModel().getTel());
        // The nickname comes from the weixin side, not from the phone.
        assertEquals("微信用户", BaseApp.getModel().getUser_name());
        // The first login closed the previous login screen, so a new one is started for the second
        // weixin tap.
        startLogin();
        click(login.ivWeixinLogin);
        // The openid is now bound to 13900000007, so this tap goes straight to the main screen
        // without the bind screen.
        next(login, MainActivity.class);
        assertEquals("13900000007", BaseApp.getModel().getTel());
    }
}
