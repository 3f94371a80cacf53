/*
 * Login screen with phone and password login, WeChat OAuth login, and links to code login,
 * password reset and registration. A location request starts when the views are set up, and its
 * coordinates are stored for the WeChat path. Password login goes to LoginPresenter.login. The
 * presenter answers through model, which stores the user in the shared BaseApp model, marks it
 * logged in and restarts MainActivity, or through tiaozhuan, which stores the profile and opens
 * BindPhoneActivity with the WeChat openid. The WeChat path is a chain of callbacks: authorize,
 * exchange the code for a token, fetch the user info, post it to the main-thread handler, then
 * call presenter.otherLogin.
 */
package com.jallalin.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.api.WXApi;
import com.tsy.sdk.social.listener.AuthListener;
import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.UserBean;
import com.jallalin.user.gaode.LocationCallBack;
import com.jallalin.user.gaode.MapLocationHelper;
import com.jallalin.user.presenter.LoginPresenter;
import com.jallalin.user.utils.StringUtil;
import com.jallalin.user.utils.ToolsUtils;
import com.jallalin.user.view.TiaozhuanEntityView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.Map;

public class LoginActivity extends ToolBarActivity<LoginPresenter> implements TiaozhuanEntityView<UserBean>, AuthListener, LocationCallBack {


    @BindView(R.id.iv_weixin_login)
    ImageView ivWeixinLogin;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_login)
    XUIAlphaTextView tvLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    /**
     * True while the password is masked; each tap on iv_open flips it.
     */
    boolean flag = true;
    /**
     * Both stay 0.0 until the first location callback. otherLogin sends whatever values are
     * present at that moment.
     */
    double  lat;
    double  lng;
    SocialApi mSocialApi;
    /**
     * Static reference to the latest instance, set in onCreate.
     */
    public static LoginActivity mLoginActivity;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login;
    }

    @Override
    protected String provideTitle() {
        return "登录";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);

        // This activity is the LocationCallBack, so fixes arrive in onCallLocationSuccess.
        new MapLocationHelper(this, this).startMapLocation();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Full login success: every profile field is copied into the shared model before the login
     * flag is set.
     */
    @Override
    public void model(UserBean model) {
        ToolsUtils.print("登录信息",new Gson().toJson(model));
        BaseApp.getModel().setUser_id(model.memberId);
        BaseApp.getModel().setUser_name(model.nickName);
        BaseApp.getModel().setUser_head(model.image_head);
        BaseApp.getModel().setTel(model.tel);
        BaseApp.getModel().setHome_address(model.home_addr);
        BaseApp.getModel().setCom_address(model.com_addr);
        BaseApp.getModel().setHome_address_lat(model.home_addr_lat);
        BaseApp.getModel().setHome_address_lng(model.home_addr_lng);
        BaseApp.getModel().setCom_address_lat(model.com_addr_lat);
        BaseApp.getModel().setCom_address_lng(model.com_addr_lng);

        BaseApp.getModel().setLogin(true);

        // Finishes any existing MainActivity so a fresh one opens with the new user. If there is
        // none, the resulting exception is swallowed.
        try {
            MainActivity.mMainActivity.finish();
        } catch (Exception e) {
        }
        startActivity(MainActivity.class);
        finishActivity();
    }

    /**
     * Same profile fields as model, but the login flag is not set; the user goes on to bind a
     * phone, carrying the WeChat openid.
     */
    @Override
    public void tiaozhuan(UserBean model) {

        BaseApp.getModel().setUser_id(model.memberId);
        BaseApp.getModel().setUser_name(model.nickName);
        BaseApp.getModel().setUser_head(model.image_head);
        BaseApp.getModel().setTel(model.tel);
        BaseApp.getModel().setHome_address(model.home_addr);
        BaseApp.getModel().setCom_address(model.com_addr);
        BaseApp.getModel().setHome_address_lat(model.home_addr_lat);
        BaseApp.getModel().setHome_address_lng(model.home_addr_lng);
        BaseApp.getModel().setCom_address_lat(model.com_addr_lat);
        BaseApp.getModel().setCom_address_lng(model.com_addr_lng);

        startActivity(new Intent(getContext(),BindPhoneActivity.class).putExtra("openid",model.openid_wx));
    }

    @Override
    public void yanzhengSuccess() {

    }

    @Override
    public void sendSuccess() {

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mLoginActivity=this;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_open, R.id.iv_weixin_login, R.id.tv_code_login, R.id.tv_forget_password, R.id.tv_login,R.id.tv_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_open:
                // Switches between plain text and password masking and swaps the eye icon to
                // match.
                if (flag) {
                    flag = false;
                    etMima.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivOpen.setImageResource(R.mipmap.login_kai);
                } else {
                    flag = true;
                    etMima.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivOpen.setImageResource(R.mipmap.login_yin);
                }
                break;
            case R.id.iv_weixin_login:
                // This activity is passed as the AuthListener, so the result arrives in
                // onComplete, onError or onCancel below.
                mSocialApi = SocialApi.get(getApplicationContext());
                mSocialApi.doOauthVerify(this, PlatformType.WEIXIN, this);
                break;
            case R.id.tv_code_login:
                startActivity(CodeLoginActivity.class);
                break;
            case R.id.tv_forget_password:
                startActivity(ForgetPasswrodActivity.class);
                break;
            case R.id.tv_login:
                String tel = etTel.getText().toString();
                String mima = etMima.getText().toString();
                // Phone is checked before password, so only one failure toast is shown per tap.
                if (StringUtil.isEmpty(tel)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号码");
                } else if (StringUtil.isEmpty(mima)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入密码");
                } else {
                    presenter.login(tel, mima);
                }
                break;
            case R.id.tv_sign_up:
                startActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        // Each new fix overwrites the previous coordinates.
        lat=aMapLocation.getLatitude();
        lng=aMapLocation.getLongitude();
    }

    @Override
    public void onCallReLocationSuccess(AMapLocation aMapLocation) {

    }

    /**
     * 授权或分享 成功
     *
     * @param platformType 平台
     * @param data         平台返回的用户数据
     */
    @Override
    public void onComplete(PlatformType platformType, Map<String, String> data) {

        // The authorization result carries a code, which is exchanged for an access token and
        // openid next.
        ToolsUtils.print("weixinData",data.keySet().toString());

        WXApi.getAccessToken("YOUR_WX_APP_ID"/*APP_ID*/, "YOUR_WX_APP_SECRET"/*AppSecret*/, data.get("code")
                , new WXApi.Callback() {
                    @Override
                    public void onComplete(Map<String, String> data) {
                        ToolsUtils.print("weixinAccessData",data.keySet().toString());
                        /**
                         * 再次获取微信用户信息
                         */
                        WXApi.getUserInfo(data.get("access_token")
                                , data.get("openid")
                                , new WXApi.Callback() {
                                    @Override
                                    public void onComplete(Map<String, String> data) {

                                        ToolsUtils.print("weixinUserData",new Gson().toJson(data));
                                        // The WeChat callbacks may run off the UI thread. The
                                        // handler was created on the main thread with the
                                        // activity, so handleMessage and the presenter call run
                                        // there.
                                        Message msg = new Message();
                                        Bundle bundle = new Bundle();
                                        // Each field is read with toString, so a field missing
                                        // from the response throws NullPointerException here and
                                        // no message is sent; sex must also parse as an int.
                                        bundle.putString("openId", data.get("openid").toString());//微信的openId
                                        bundle.putString("nickName", data.get("nickname").toString());//微信的的用户名
                                        bundle.putString("img", data.get("headimgurl").toString());////微信的用户头像
                                        bundle.putInt("sex",Integer.valueOf(data.get("sex").toString()));//微信的用户性别
                                        msg.setData(bundle);
                                        msg.what = 1;
                                        handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void onError(String errMsg) {
                                    }
                                });

                    }

                    @Override
                    public void onError(String errMsg) {
                    }
                });


    }

    /**
     * 授权失败
     *
     * @param platformType 平台
     * @param errMsg       错误信息
     */
    @Override
    public void onError(PlatformType platformType, String errMsg) {
        // The toast is called directly, while hiding the loading indicator is posted to the UI
        // thread.
        ToolsUtils.showToastSuccess(getContext(), "登录失败");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.hideLoading();
            }
        });
    }

    /**
     * 授权取消
     *
     * @param platformType 平台
     */
    @Override
    public void onCancel(PlatformType platformType) {
        ToolsUtils.showToastSuccess(getContext(), "取消登录");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.hideLoading();
            }
        });
    }

    /**
     * 获取微信消息
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 is the only message type, sent once the WeChat user info has arrived.
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                String openId = bundle.getString("openId");
                String nickName = bundle.getString("nickName");
                String img = bundle.getString("img");
                // getInt returns 0 when the key is absent.
                Integer sex = bundle.getInt("sex");
                ToolsUtils.print("openId", openId);
                int sex_int=0;
                if (sex==1){
                    sex_int=1;
                }else if (sex==2){
                    sex_int=0;
                }else {
                    sex_int=2;
                }
                // Sends the WeChat identity with the stored coordinates, which are 0.0 if no
                // location fix has arrived yet.
                presenter.otherLogin(openId,nickName,img,lat,lng);
            }
        }
    };
}
