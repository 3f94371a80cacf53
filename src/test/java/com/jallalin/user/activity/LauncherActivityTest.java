package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTest {

    private LauncherActivity activity;

    @Before
    public void host() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        location(true);
    }

    private static void location(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    private void start() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private void newVersion(int status) {
        JsonObject v = new JsonObject();
        v.addProperty("oldversion", "2");
        v.addProperty("url", "https://app.rides-api.example/download/user-2.apk");
        v.addProperty("status", status);
        server.table("versions").add(v);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private Intent waitForNextActivity() throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreedOpensGuideThenMainAndNextStartGoesToMain() throws Exception {
        start();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        click(privacy, R.id.tv_agree);
        Intent next = waitForNextActivity();
        assertNotNull(next);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(BaseApp.getModel().isGuide);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.tv_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        ShadowDialog.reset();
        start();
        assertEquals(null, ShadowDialog.getLatestDialog());
        next = waitForNextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingThePrivacyNoticeClosesTheApp() {
        start();
        click(ShadowDialog.getLatestDialog(), R.id.tv_refuse);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerOptionalVersionShowsUpdatePopupWithClose() throws Exception {
        newVersion(0);
        BaseApp.getModel().setGuide(false);
        start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("有现版本啦", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_close).getVisibility());
        click(update, R.id.tv_close);
        assertEquals(MainActivity.class.getName(), waitForNextActivity().getComponent().getClassName());
    }

    @Test
    public void newerForcedVersionHasNoClose() throws Exception {
        newVersion(1);
        BaseApp.getModel().setGuide(false);
        start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.tv_close).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
    }

    @Test
    public void locationOffAsksToTurnItOn() {
        location(false);
        BaseApp.getModel().setGuide(false);
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请打开位置信息", shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
