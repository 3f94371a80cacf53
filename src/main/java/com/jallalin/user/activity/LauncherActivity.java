/*
 * Startup screen that decides whether the app may be entered and where to go next. On a first run,
 * when the shared model's isGuide flag is set, a privacy popup must be accepted and four runtime
 * permissions granted; refusing or denying any of them closes the activity. After that, or
 * straight away on later runs, a location provider must be on: toOpenGPS sends the user to system
 * settings, and onActivityResult checks again until one is enabled or the user cancels. With
 * location on, checkUpdate compares the server's version with the installed one and may show an
 * update popup. Every path that continues ends in initQidong, which posts an InitBean event, waits
 * one second, and opens IntroActivity on a first run or MainActivity otherwise.
 */
package com.jallalin.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.lxj.xpopup.XPopup;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.beans.BanbenBean;
import com.jallalin.user.beans.InitBean;
import com.jallalin.user.beans.ProgressEvent;
import com.jallalin.user.beans.UpdateBean;
import com.jallalin.user.network.HttpUtils;
import com.jallalin.user.network.SubscriberRes;
import com.jallalin.user.utils.JiamiUtil;
import com.jallalin.user.utils.ToolsUtils;
import com.jallalin.user.widget.PrivateInfoPopup;
import com.jallalin.user.widget.UpdatePopup;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LauncherActivity extends AppCompatActivity {
    private View        view;
    private Context     context;
    boolean isClose=false;

    private int qidongCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the layout is attached, so the splash view is drawn without the status bar
        // from the start.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was only brought forward, for
        // example when the launcher icon is tapped while the app runs in the background; finishing
        // here resumes that task instead of running the startup checks again.
        if ((Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT & this.getIntent().getFlags()) != 0) {
            finish();
            return;
        }
        this.view = View.inflate(this, R.layout.ui_activity_welcome, null);
        setContentView(this.view);
        context = this;
        // isGuide marks a first run. initQidong reads the same flag later to choose IntroActivity
        // and clears it, so the privacy popup appears only until startup completes once.
        if (BaseApp.getModel().isGuide) {
            PrivateInfoPopup info= new PrivateInfoPopup(this);
            XPopup.Builder b = new XPopup.Builder(this);
            // Dragging, back and outside touches are all disabled, so the popup closes only
            // through its agree or refuse callbacks.
            b.enableDrag(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(info)
                    .show();
            info.setMyOnClickListener(new PrivateInfoPopup.MyOnClickListener() {
                @Override
                public void agree() {
                    // All four permissions are asked for together, and only onGrant moves on to
                    // the location check.
                    PermissionCompat.create(LauncherActivity.this)
                            .permissions(android.Manifest.permission.CAMERA,android.Manifest.permission.RECORD_AUDIO,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.ACCESS_FINE_LOCATION)
                            .retry(true)
                            .callBack(new OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {
                                    // Same location gate as the branch for later runs, so both
                                    // paths meet at toOpenGPS or checkUpdate.
                                    boolean open = isOPen(LauncherActivity.this);
                                    if (!open) {
                                        toOpenGPS(LauncherActivity.this);
                                    } else {
                                        checkUpdate();
                                    }

                                }

                                @Override
                                public void onDenied(String permission, boolean never) {

                                    finish();
                                }
                            })
                            .build()
                            .request();
                }

                @Override
                public void refuse() {
                    finish();
                }
            });

        } else {
            //检测定位服务是否开启
            boolean open = isOPen(this);
            if (!open) {
                toOpenGPS(this);
            } else {
                checkUpdate();
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /** Back from the location settings: asks again while location is still off. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked. toOpenGPS is the only caller of startActivityForResult here,
        // and whatever the user did in settings, the provider state is read again.
        super.onActivityResult(requestCode, resultCode, data);
        if (isOPen(this)) {
            checkUpdate();
        } else {
            toOpenGPS(this);
        }
    }

    /**
     * Fetches version info and either shows the update popup or continues straight to initQidong.
     */
    public void checkUpdate() {
        // Installed version as an int, compared below with the server's oldversion.
        int currentVersion = ToolsUtils.getAppVersion(this);
        Map<String, Object> map = new HashMap<>();
        // The request body is this one-entry map, passed through JiamiUtil.jiami before it is
        // handed to HttpUtils.app_update.
        map.put("type", 1);
        HttpUtils.app_update(new SubscriberRes<BanbenBean>() {
            @Override
            public void onSuccess(BanbenBean model) {

                // Popups must be built and shown on the UI thread, so the whole response is
                // handled there whatever thread delivered it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // oldversion is a string parsed as an int. With server "12" and installed
                        // 11 the popup is shown; with 11 or lower startup goes on to initQidong. A
                        // non-numeric value throws NumberFormatException inside this Runnable.
                        if (Integer.valueOf(model.oldversion) > currentVersion) {
                            UpdateBean up = new UpdateBean();
                            up.setTitle("有现版本啦");
                            up.setContent("");
                            UpdatePopup us = new UpdatePopup(LauncherActivity.this, up, model.status);
                            us.setUpdateListener(new UpdatePopup.UpdateListener() {
                                @Override
                                public void update() {
                                    // URLs containing ".apk" are downloaded and installed in-app
                                    // through AppUpdater. Any other URL is handed to whatever app
                                    // handles ACTION_VIEW for it, such as a browser.
                                    if (model.url.contains(".apk")) {
                                        try {
                                            new AppUpdater.Builder()
                                                    .setUrl(model.url)
                                                    .setInstallApk(true)
                                                    .setShowPercentage(true)
                                                    .setVibrate(true)
                                                    .setSound(true)
                                                    .build(LauncherActivity.this)
                                                    .setUpdateCallback(new UpdateCallback() {
                                                        @Override
                                                        public void onDownloading(boolean isDownloading) {

                                                        }

                                                        @Override
                                                        public void onStart(String url) {

                                                        }

                                                        @Override
                                                        public void onProgress(long progress, long total, boolean isChange) {
                                                            // Each progress report is posted as a ProgressEvent
                                                            // on the default EventBus for any subscriber.
                                                            // Converting through String means a long above
                                                            // Integer.MAX_VALUE makes Integer.valueOf throw
                                                            // NumberFormatException.
                                                            ProgressEvent p = new ProgressEvent();
                                                            p.setChange(isChange);
                                                            p.setProgress(Integer.valueOf(String.valueOf(progress)));
                                                            p.setTotal(Integer.valueOf(String.valueOf(total)));
                                                            EventBus.getDefault().post(p);
                                                        }

                                                        @Override
                                                        public void onFinish(File file) {
                                                            // Only the popup is dismissed after the download
                                                            // finishes; initQidong is not called on this path.
                                                            us.dismiss();

                                                        }

                                                        @Override
                                                        public void onError(Exception e) {

                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    })
                                                    .start();

                                        } catch (Exception err) {
                                        }
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri content_url = Uri.parse(model.url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void close() {
                                    // Closing the popup without updating continues the normal
                                    // startup.
                                    initQidong();
                                }
                            });
                            // status 0 gives a popup that back or an outside touch can dismiss.
                            // status 1 blocks both, so only the popup's own buttons act. Any other
                            // status shows nothing and never calls initQidong, so the splash
                            // screen stays up.
                            if (model.status == 0) {
                                new XPopup.Builder(LauncherActivity.this)

                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .asCustom(us)
                                        .show();
                            } else if (model.status == 1) {
                                new XPopup.Builder(LauncherActivity.this)

                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(us)
                                        .show();
                            }
                        } else {
                            initQidong();
                        }
                    }
                });

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, JiamiUtil.jiami(map));
    }


    /**
     * Runs on a worker thread so the one-second pause does not block the UI thread.
     */
    public void initQidong() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posted before the pause, so subscribers can start initializing while the
                    // splash screen is still visible.
                    EventBus.getDefault().post(new InitBean());
                    Thread.sleep(1000);
                    ToolsUtils.print("是否引导", "" + BaseApp.getModel().isGuide);
                    if (BaseApp.getModel().isGuide) {
                        // Cleared before IntroActivity opens, so the next launch skips both the
                        // privacy popup and the intro.
                        BaseApp.getModel().setGuide(false);
                        Intent intent = new Intent(LauncherActivity.this, IntroActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        startActivity(new Intent(LauncherActivity.this,MainActivity.class));
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        finish();
                    }
                } catch (Exception err) {

                }
            }
        }).start();

    }



    /**
     * True when at least one of the GPS and network providers is enabled; false only when both are
     * off.
     */
    public static final  boolean isOPen(final Context context)
    {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network)

        {
            return true;
        }

        return false;
    }

    /**
     * 提示用户打开位置信息
     * @param context
     */
    public static void toOpenGPS(final Activity context)
    {
        // Cancel finishes the calling activity. Confirm opens the system location settings with
        // request code 0, and the result returns to that activity's onActivityResult. Closing the
        // dialog with back runs neither button.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("请打开位置信息")
                .setNegativeButton("取消",
                        (dialog, which) -> context.finish())
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener()

                        {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // 转到手机设置界面，用户设置GPS
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivityForResult(intent, 0);
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }

}
