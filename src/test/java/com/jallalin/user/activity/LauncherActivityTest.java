/*
 * Checks the launcher's first-start privacy notice, the guide-then-main path, the update popup for
 * a newer version, and the prompt shown while location is off. Each test starts with camera,
 * audio, storage and fine-location permissions granted and with both GPS and network location on,
 * and changes these only where it needs to. A row added to the server's versions table before
 * start is what makes the update popup appear, and clearing the guide flag first keeps the privacy
 * notice from showing.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.google.gson.JsonObject;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTest {

    private LauncherActivity activity;

    @Before
    public void host() {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        location(true);
    }

    /**
     * Both providers switch together, so off means that neither GPS nor network can locate.
     */
    private static void location(boolean on) {
        location().setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        location().setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    private void start() {
        activity = start(LauncherActivity.class, null);
    }

    /** A second start with a newer version of this status on the server: the update popup. */
    private Dialog updatePopup(int status) throws InterruptedException {
        JsonObject v = new JsonObject();
        v.addProperty("oldversion", "2");
        v.addProperty("url", "https://app.rides-api.example/download/user-2.apk");
        // Status 1 makes the popup a forced update; 0 leaves its close button.
        v.addProperty("status", status);
        server.table("versions").add(v);
        // With the guide flag cleared no privacy notice shows, so the only dialog is the update
        // popup.
        BaseApp.getModel().setGuide(false);
        start();
        // The popup appears only after the version request answers, so the test waits for a dialog
        // instead of reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAgreedOpensGuideThenMainAndNextStartGoesToMain() throws Exception {
        start();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_agree).performClick();
        next(activity, IntroActivity.class);
        // Agreeing clears isGuide, which is why the later start shows no notice.
        assertFalse(BaseApp.getModel().isGuide);

        IntroActivity intro = start(IntroActivity.class, null);
        intro.findViewById(R.id.tv_start).performClick();
        next(intro, MainActivity.class);
        assertTrue(intro.isFinishing());

        // Clears the first start's dialogs, so getLatestDialog can only report one from the second
        // start.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        next(activity, MainActivity.class);
    }

    @Test
    public void refusingThePrivacyNoticeClosesTheApp() {
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerOptionalVersionShowsUpdatePopupWithClose() throws Exception {
        Dialog update = updatePopup(0);
        assertEquals("有现版本啦", text(update.findViewById(R.id.tv_title)));
        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_close).getVisibility());
        update.findViewById(R.id.tv_close).performClick();
        next(activity, MainActivity.class);
    }

    @Test
    public void newerForcedVersionHasNoClose() throws Exception {
        Dialog update = updatePopup(1);
        assertEquals(View.GONE, update.findViewById(R.id.tv_close).getVisibility());
        // The dialog is also not cancelable, so the back key cannot close a forced update.
        assertFalse(shadowOf(update).isCancelable());
    }

    /** Taps 确定 on the location prompt and comes back from the settings screen it opens. */
    private void backFromSettings() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // The settings screen returns RESULT_CANCELED here, so the launcher must check the setting
        // again on return, whatever the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void locationOffAsksAgainOnReturnUntilItIsOnAndCancelCloses() throws Exception {
        location(false);
        BaseApp.getModel().setGuide(false);
        start();
        assertEquals("请打开位置信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No screen starts while location is off.
        assertNull(shadowOf(activity).getNextStartedActivity());
        backFromSettings();
        // Location is still off on return, so the prompt is showing again.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        location(true);
        backFromSettings();
        next(activity, MainActivity.class);

        location(false);
        start();
        // The negative button on the prompt finishes the launcher instead of going on.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }
}
