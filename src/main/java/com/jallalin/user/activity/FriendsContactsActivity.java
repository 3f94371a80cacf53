/*
 * Reads the device's phone numbers, with their contact names, from the contacts provider sorted by
 * name, and lists them. A tap returns that entry's number, with spaces and dashes removed, and its
 * name with result 200. Querying Phone.CONTENT_URI requires the contacts read permission to be
 * granted beforehand.
 */
package com.jallalin.user.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallalin.user.R;
import com.jallalin.user.adapter.TwoLineAdapter;
import com.jallalin.user.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

/** The phone's contacts; a tap returns "mobile" and "name" with result 200. */
public class FriendsContactsActivity extends ToolBarActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Each entry is the name at index 0 and the number at index 1, which is also the order the
        // adapter shows them in.
        List<String[]> contacts = new ArrayList<>(); // name, number
        // try-with-resources closes the cursor even if reading a row throws. A contact with
        // several numbers yields one row for each number.
        try (Cursor c = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            // query can return null, and the null check then ends the loop without throwing.
            while (c != null && c.moveToNext()) {
                // For example, "138 1234-5678" becomes "13812345678". Only whitespace and hyphens
                // are removed, so a leading "+86" stays.
                contacts.add(new String[]{c.getString(0), c.getString(1).replaceAll("[\\s-]", "")});
            }
        }
        TwoLineAdapter<String[]> adapter = new TwoLineAdapter<>(contact -> contact);
        adapter.setNewData(contacts);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The tap reads the local list rather than the adapter; both hold the same entries in
            // the same order.
            String[] contact = contacts.get(position);
            setResult(200, new Intent().putExtra("mobile", contact[1]).putExtra("name", contact[0]));
            finish();
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_friends_contacts;
    }

    @Override
    protected String provideTitle() {
        return "通讯录";
    }
}
