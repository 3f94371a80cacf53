/*
 * Searches places with the AMap POI service, limited to the city passed in the "info" bundle. The
 * keyboard action in the search field starts an asynchronous search with this activity as
 * listener, and onPoiSearched fills the list. A tap on a result returns its title and coordinates
 * with result 200. The coordinates are sent as strings, so the receiver has to parse them.
 */
package com.jallalin.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jallalin.user.R;
import com.jallalin.user.adapter.TwoLineAdapter;
import com.jallalin.user.base.ToolBarActivity;

/** Place search in the "info" bundle's city; a tap returns the place with result 200. */
public class DidianHuoyunActivity extends ToolBarActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Each result shows its title as the first string and its snippet as the second.
     */
    TwoLineAdapter<PoiItem> adapter = new TwoLineAdapter<>(p -> new String[]{p.getTitle(), p.getSnippet()});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The city is read once here and captured by the search lambda, so every search uses it.
        String city = getIntent().getBundleExtra("info").getString("city");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            PoiItem item = adapter.getItem(position);
            // For example, a latitude of 31.23 goes out as the string "31.23" under the key "lat".
            setResult(200, new Intent().putExtra("address", item.getTitle())
                    .putExtra("lat", String.valueOf(item.getLatLonPoint().getLatitude()))
                    .putExtra("lng", String.valueOf(item.getLatLonPoint().getLongitude())));
            finish();
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A new PoiSearch is built for each action, with the category argument left empty.
            // Returning true consumes the action.
            PoiSearch search = new PoiSearch(this, new PoiSearch.Query(v.getText().toString().trim(), "", city));
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
            return true;
        });
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // On any other code, the previous results stay on screen and nothing is shown to the user.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            adapter.setNewData(result.getPois());
        }
    }

    /**
     * This activity starts no single-item lookups, so nothing needs handling here.
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_didian_huoyun;
    }

    @Override
    protected String provideTitle() {
        return "搜索地点";
    }
}
