/*
 * Drives the address-choosing screen under Robolectric through locating, place search, city
 * picking, contact picking and the checks made on confirm. host grants the permissions and can
 * plant a last known GPS fix, and start builds the screen and, when located, waits for the located
 * address before a test goes on. Results from the search and contacts screens are fed back with
 * receiveResult under the very intent the screen started, with result code 200, as a real return
 * would deliver them.
 */
package com.jallalin.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.jallalin.user.AppTest;
import com.jallalin.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

public class HuoyunChooseAddressActivityTest extends AppTest {

    private HuoyunChooseAddressActivity a;

    /** Starts the screen on the host; located: once the fix's address shows. */
    private void start(boolean located) throws Exception {
        host(located);
        // The AppTest start helper runs the whole create, start and resume setup.
        a = start(HuoyunChooseAddressActivity.class, null);
        if (located) {
            waitForAddress("翠湖南路67号");
        }
    }

    /** A host granting the screen's permissions; located: last known location beside 翠湖公园. */
    private static void host(boolean located) {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE);
        if (located) {
            // Enabling the provider and giving it a last known fix lets a position be read at
            // once, with no location updates to simulate.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(25.0476);
            fix.setLongitude(102.7041);
            location().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            location().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
    }

    private void waitForAddress(String address) throws Exception {
        waitFor(() -> address.equals(text(a.tvAddress)));
    }

    private void pickCity(String name) {
        click(a.llCity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the located entry fills in
        ArrayList<View> rows = new ArrayList<>();
        // The city picker is a dialog, so its rows are found by their text in the latest dialog's
        // decor view, and the first match is tapped.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT);
        click(rows.get(0));
    }

    private static void tapFirstRow(RecyclerView list) throws Exception {
        // Search and contact results load asynchronously, so the adapter must have rows before the
        // list is laid out and its first row tapped.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        click(rows(list).get(0));
    }

    @Test
    public void showsLocatedCityAndNearestAddressThenSearchedPlaceAndHotCityMoveTheMapThere() throws Exception {
        start(true);
        assertEquals("昆明市", text(a.tvCity));
        click(a.tvAddress);
        // The search request carries the current city in its info bundle; the search screen is
        // then started with that same intent.
        Intent request = shadowOf(a).getNextStartedActivity();
        assertEquals("昆明市", request.getBundleExtra("info").getString("city"));
        DidianHuoyunActivity search = start(DidianHuoyunActivity.class, request);
        search.etSearch.setText("圆通");
        // Sending IME_ACTION_SEARCH to the field runs the search as the keyboard's search key
        // would.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapFirstRow(search.recycleView);
        assertEquals(200, shadowOf(search).getResultCode());
        Intent place = shadowOf(search).getResultIntent();
        assertEquals("圆通寺", place.getStringExtra("address"));
        // The place comes back under the original request intent, so the screen can match it to
        // its pending request before moving the map.
        shadowOf(a).receiveResult(request, 200, place);
        waitForAddress("圆通街30号");
        // LatLng equality compares the exact doubles, so the camera target must equal the place's
        // coordinates exactly.
        assertEquals(new LatLng(25.0522, 102.7152), a.aMap.getCameraPosition().target);

        pickCity("大理");
        waitForAddress("人民南路21号");
        assertEquals("大理", text(a.tvCity));
        assertEquals(new LatLng(25.6065, 100.2676), a.aMap.getCameraPosition().target);

        click(a.findViewById(R.id.iv_location)); // back to the located place
        waitForAddress("翠湖南路67号");
        assertEquals("昆明市", text(a.tvCity));

        pickCity("昆明市"); // the located entry
        waitForAddress("东风西路11号");
        assertEquals(new LatLng(25.0422, 102.7065), a.aMap.getCameraPosition().target);
    }

    /** The host's contacts provider, holding one contact. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }

        /**
         * Every query returns one row, whatever the URI or selection; MatrixCursor's row builder
         * skips any column the caller's projection lacks.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // The number is stored with a space and a dash, and the test below expects the digits
            // alone, so the screen must strip both.
            c.newRow().add(Phone.DISPLAY_NAME, "李四").add(Phone.NUMBER, "139 0000-0002");
            return c;
        }

        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String selection, String[] args) { return 0; }

        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pickedContactFillsPhoneAndName() throws Exception {
        // The provider is registered under the contacts authority before the screen starts, so the
        // contact screen's queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        start(false);
        click(a.tvTongxunlu);
        Intent request = shadowOf(a).getNextStartedActivity();
        FriendsContactsActivity contacts = start(FriendsContactsActivity.class, request);
        tapFirstRow(contacts.recycleView);
        assertEquals(200, shadowOf(contacts).getResultCode());
        shadowOf(a).receiveResult(request, 200, shadowOf(contacts).getResultIntent());
        assertEquals("13900000002", text(a.etMobile));
        assertEquals("李四", text(a.etPersonName));
    }

    @Test
    public void confirmToastsTheFirstEmptyFieldThenReturnsSixExtras() throws Exception {
        // Each confirm tap toasts the first empty field in order (address, detail, phone, contact)
        // and sets a result only once all four are filled.
        start(false);
        click(a.tvConfirm);
        waitForToast("请选择地址");
        pickCity("丽江");
        waitForAddress("福慧路1号");
        click(a.tvConfirm);
        waitForToast("请填写详细地址");
        a.etDetailAddress.setText("5号仓库");
        click(a.tvConfirm);
        waitForToast("请填写联系电话");
        a.etMobile.setText("13900000002");
        click(a.tvConfirm);
        waitForToast("请填写联系人");
        a.etPersonName.setText("李四");
        click(a.tvConfirm);

        assertEquals(200, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        String extras = "";
        // The six extras are joined in a fixed order with a trailing bar, so one comparison checks
        // every value; the coordinates come back as strings, e.g. 100.227 without trailing zeros.
        for (String key : new String[]{"address", "detailAddress", "mobile", "name", "address_lat", "address_lng"}) {
            extras += r.getStringExtra(key) + "|";
        }
        assertEquals("福慧路1号|5号仓库|13900000002|李四|26.8721|100.227|", extras);
    }

    @Test
    public void aScreenClosedBeforeItsFixStopsLocating() {
        host(true);
        // Only create runs before destroy, so the screen is torn down before any fix can be
        // delivered.
        ActivityController<HuoyunChooseAddressActivity> screen = Robolectric.buildActivity(HuoyunChooseAddressActivity.class).create();
        screen.destroy();
        idle();
        // An empty city shows that no location result reached the screen after it was destroyed.
        assertEquals("", text(screen.get().tvCity));
    }
}
