/*
 * Lets the user pick a point on a map, add a detailed address, phone and contact name, and return
 * them to the calling screen. Three sources fix the map point: a device location fix
 * (onCallLocationSuccess), the end of a map drag (onCameraChangeFinish), or a city name geocoded
 * after the city picker. Each source moves the camera, bounces the centre pin and sets
 * searchLatlonPoint before calling geoAddress. The reverse-geocode reply built in initListener
 * then fills address, address_lat/address_lng and city. An address search screen (request 300) and
 * a contacts screen (request 100) can also fill fields directly, and tv_confirm validates
 * everything and returns it with result code 200.
 */
package com.jallalin.user.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.jallalin.user.R;
import com.jallalin.user.base.BaseApp;
import com.jallalin.user.base.BasePresenter;
import com.jallalin.user.base.ToolBarActivity;
import com.jallalin.user.beans.AddressConditionBean;
import com.jallalin.user.gaode.LocationCallBack;
import com.jallalin.user.gaode.MapLocationHelper;
import com.jallalin.user.network.Const;
import com.jallalin.user.utils.StringUtil;
import com.jallalin.user.utils.ToolsUtils;
import com.xuexiang.citypicker.CityPicker;
import com.xuexiang.citypicker.adapter.OnLocationListener;
import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.citypicker.model.HotCity;
import com.xuexiang.citypicker.model.LocatedCity;
import com.xuexiang.xui.widget.alpha.XUIAlphaFrameLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuoyunChooseAddressActivity extends ToolBarActivity implements LocationCallBack, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {


    @BindView(R.id.map_view)
    TextureMapView mapView;
    /**
     * Map controller taken from mapView in onCreate; every camera move goes through it via
     * moveMapCamera.
     */
    AMap aMap;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.tv_tongxunlu)
    XUIAlphaTextView tvTongxunlu;
    @BindView(R.id.tv_confirm)
    XUIAlphaTextView tvConfirm;
    @BindView(R.id.fl_back)
    XUIAlphaFrameLayout flBack;
    @BindView(R.id.fm_center)
    FrameLayout fmCenter;


    /**
     * city comes from the latest location fix or reverse-geocode reply and is passed to the
     * address search screen; cityName holds only the name picked in the city picker; address,
     * detailAddress, mobile and name are what tv_confirm checks and returns.
     */
    String city, address, detailAddress, mobile, name, cityName;
    /**
     * Coordinates of the chosen point, filled by the reverse-geocode reply or the address search
     * result and returned as strings on confirm.
     */
    double address_lat, address_lng;

    /**
     * Recreated for every forward or reverse geocode request; the one shared listener handles both
     * kinds of reply.
     */
    private GeocodeSearch geocoderSearch;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;
    MapLocationHelper locationHelper;

    /**
     * Point last sent for reverse geocoding; the reply copies its latitude and longitude into
     * address_lat and address_lng, so it must be set before geoAddress runs.
     */
    private LatLonPoint searchLatlonPoint;


    /****************搜索周边需要变量****************/
    private PoiSearch mPoiSearch;
    private PoiSearch.Query mQuery;


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.initAllMembersView(savedInstanceState);


    }


    /**
     * Zoom used by moveMapCamera; reset to 14 on relocation and after a city geocode, and set to
     * the user's current zoom after a drag so recentring keeps that level.
     */
    float zoom = 14f;
    /**
     * Last device fix, used to centre the map and seed searchLatlonPoint.
     */
    double currentLat,currentLng;


    /**
     * Bounce of the centre pin, built in onCreate and started whenever a new point is chosen.
     */
    ObjectAnimator mTransAnimator;//动画
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Asks for contacts and phone-state permissions with retry enabled; denial of either
        // closes the screen, while a grant needs no further action.
        PermissionCompat.create(this).permissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE).retry(true).callBack(new OnRequestPermissionsCallBack() {
            @Override
            public void onGrant() {

            }

            @Override
            public void onDenied(String permission, boolean isForeverDenied) {
                finish();
            }
        }).build().request();

        // Location starts before the map is set up; the fix arrives later through
        // onCallLocationSuccess.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Moves the centre marker up 80 pixels and back to 0 over 800 ms, so each new point
        // produces one short hop.
        mTransAnimator = ObjectAnimator.ofFloat(fmCenter, "translationY", 0, -80, 0);
        //设置持续时间
        mTransAnimator.setDuration(800);
        mTransAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Registers onCameraChangeFinish, which turns each finished drag into a reverse geocode.
        aMap.setOnCameraChangeListener(this);
        // Must run before any geocode request, because getAddress and geoAddress attach the
        // listener built there.
        initListener();

        UiSettings settings = aMap.getUiSettings();
// 隐藏缩放按钮
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示，非必需设置。
        settings.setScaleControlsEnabled(true);
        settings.setRotateGesturesEnabled(false);// 设置地图是否可以旋转


        // The map's own location layer stays off; positions come from MapLocationHelper instead.
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

    }

    @OnClick({R.id.tv_address, R.id.ll_city, R.id.tv_tongxunlu, R.id.fl_back, R.id.tv_confirm, R.id.iv_location})
    public void onViewClicked(View view) {


        // Six clickable views, wired in the view binding class, all route here.
        switch (view.getId()) {


            case R.id.fl_back:

                finish();
                break;

            case R.id.ll_city:

                // Fixed shortlist shown at the top of the city picker.
                List<HotCity> hotCities = new ArrayList<>();
                hotCities.add(new HotCity("昆明", "云南", "101010100"));
                hotCities.add(new HotCity("楚雄", "云南", "101020100"));
                hotCities.add(new HotCity("丽江", "云南", "101020100"));
                hotCities.add(new HotCity("大理", "云南", "101020100"));
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setAnimationStyle(R.style.CityPickerAnimation)
                        .setLocatedCity(null)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {

                                // The picked name is geocoded; onGeocodeSearched then moves the
                                // map to the first match.
                                cityName = data.getName();
                                tvCity.setText(data.getName());

                                getAddress(cityName);

                            }

                            @Override
                            public void onLocate(OnLocationListener locationListener) {

                                // After a 3 second delay the picker is told the located city is
                                // the one stored in Const, not one taken from this screen's fix.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        locationListener.onLocationChanged(new LocatedCity(Const.cityName, Const.cityProvince, Const.cityCode), 132);

                                    }
                                }, 3000);

                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
            case R.id.tv_address:
                // Opens the address search screen with the current city and type 1; its reply
                // comes back in onActivityResult under request code 300.
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                bundle.putInt("type", 1);
                Intent intent = new Intent(getContext(), DidianHuoyunActivity.class);
                intent.putExtra("info", bundle);
                startActivityForResult(intent, 300);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_slient);
                break;
            case R.id.tv_tongxunlu:
                // The contacts screen's reply arrives under request code 100 and fills the phone
                // and name fields.
                startActivityForResult(FriendsContactsActivity.class, 100);
                break;
            case R.id.tv_confirm:

                // Reads the three text fields at click time, so edits made after a contacts pick
                // are what gets returned.
                detailAddress = etDetailAddress.getText().toString();
                mobile = etMobile.getText().toString();
                name = etPersonName.getText().toString();

                // Checks run in this order and stop at the first empty field with a toast, so the
                // screen stays open until all four are filled.
                if (StringUtil.isEmpty(address)) {

                    ToolsUtils.showToastFailure(getContext(), "请选择地址");
                    return;
                }

                if (StringUtil.isEmpty(detailAddress)) {

                    ToolsUtils.showToastFailure(getContext(), "请填写详细地址");
                    return;
                }

                if (StringUtil.isEmpty(mobile)) {

                    ToolsUtils.showToastFailure(getContext(), "请填写联系电话");
                    return;
                }

                if (StringUtil.isEmpty(name)) {

                    ToolsUtils.showToastFailure(getContext(), "请填写联系人");
                    return;
                }
                Intent resultIntent = new Intent();

                // Coordinates travel as strings built with String.valueOf, for example "25.04".
                resultIntent.putExtra("address_lat", String.valueOf(address_lat));
                resultIntent.putExtra("address_lng", String.valueOf(address_lng));
                resultIntent.putExtra("address", address);
                resultIntent.putExtra("detailAddress", detailAddress);
                resultIntent.putExtra("mobile", mobile);
                resultIntent.putExtra("name", name);
                // Result code 200 with these six extras is the screen's only successful exit.
                setResult(200, resultIntent);
                finish();
                break;
            case R.id.iv_location:
                // Triggers onCallReLocationSuccess, which repeats the first-fix handling; zoom
                // resets so the camera returns to the default level.
                locationHelper.reStartMapLocation();

                zoom = 14f;

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies with result code 200 are read; any other code changes nothing.
        if (resultCode == 200) {
            if (requestCode == 100) {
                mobile = data.getStringExtra("mobile");
                name = data.getStringExtra("name");
                etMobile.setText(mobile);
                etPersonName.setText(name);
            } else if (requestCode == 300) {
                address = data.getStringExtra("address");
                // The search screen must return lat and lng as numeric strings; Double.valueOf
                // throws on null or unparsable text.
                address_lat = Double.valueOf(data.getStringExtra("lat"));
                address_lng = Double.valueOf(data.getStringExtra("lng"));
                tvAddress.setText(address);


                moveMapCamera(address_lat, address_lng);
                if (mTransAnimator != null && !mTransAnimator.isRunning()) {
                    mTransAnimator.start();
                }

            }
        }


    }


    /**
     * 注册监听
     */
    public void initListener() {
        /*地理编码或者逆地理编码监听*/

        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only a successful reply updates state; any other code is ignored without a
                // message.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {


                    ToolsUtils.print("逆地理编码A", result.getRegeocodeAddress().getFormatAddress());
                    ToolsUtils.print("逆地理编码B", result.getRegeocodeAddress().getProvince());
                    ToolsUtils.print("逆地理编码C", result.getRegeocodeAddress().getCity());
                    ToolsUtils.print("逆地理编码D", result.getRegeocodeAddress().getDistrict());
                    ToolsUtils.print("逆地理编码E", result.getRegeocodeAddress().getTownship());

                    if (result != null && result.getRegeocodeAddress() != null) {

                        // Example: formatted address "云南省昆明市五华区华山街道人民路1号" with township "华山街道"
                        // puts index just past the township, so address becomes "人民路1号".
                        String formatAddress = result.getRegeocodeAddress().getFormatAddress();
//获取要截取的字符串在实例中的位置
                        int index = formatAddress.indexOf(result.getRegeocodeAddress().getTownship()) + result.getRegeocodeAddress().getTownship().length();
//截取乡镇之后的部分作为地址
                        address = formatAddress.substring(index);
                        address_lat = searchLatlonPoint.getLatitude();
                        address_lng = searchLatlonPoint.getLongitude();
                        tvAddress.setText(address);
                        // Broadcasts the resolved city on the default EventBus with the flag set
                        // to true.
                        AddressConditionBean conditionBean = new AddressConditionBean(result.getRegeocodeAddress().getCity(),true);
                        EventBus.getDefault().post(conditionBean);
                        // Keeps city current so the address search screen opens in the city under
                        // the pin.
                        city = result.getRegeocodeAddress().getCity();
                        boolean isLogin = BaseApp.getModel().isLogin();//查询登录信息

                    } else {
                        ToolsUtils.print("逆地理编码", "没有数据哦");
                    }

                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

                ToolsUtils.print("地理编码", new Gson().toJson(result));

                // Only the first geocode match is used. A failed search or an empty list leaves the
                // map where it is.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result.getGeocodeAddressList().size() > 0) {
                    LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
                    zoom = 14f;

                    moveMapCamera(point.getLatitude(), point.getLongitude());
                    if (mTransAnimator != null && !mTransAnimator.isRunning()) {
                        mTransAnimator.start();
                    }
                    // Setting the point before geoAddress lets the reverse-geocode reply fill
                    // address and coordinates for the geocoded place.
                    searchLatlonPoint = point;
                    geoAddress();

                }
            }

        };
    }


    /**
     * 以动画方式将地图移动到指定位置
     */
    private void moveMapCamera(double lat, double lng) {
        // Does nothing while the map has not been obtained.
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat
                    , lng), zoom));
        }
    }

    /**
     * 开始移动按钮动画
     */
    private void startTransAnimator() {
        // Same running check as the inline copies: a bounce in progress is never restarted.
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity's lifecycle calls, so onResume, onPause and
        // onDestroy are forwarded to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops the location helper started in onCreate.
        locationHelper.stopMapLocation();
    }

    @Override
    protected String provideTitle() {
        // No title or toolbar button text is supplied, and createPresenter gives no presenter.
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // Layout for this screen; it must contain every id the view binding class looks up, which
        // throws otherwise.
        return R.layout.ui_activity_huoyun_fashouhuodizhi;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * 地理编码
     * 根据地址获取经纬度
     */
    public void getAddress(String search_address) {

        geocoderSearch = new GeocodeSearch(getContext());
        // Forward geocode of the trimmed name with a fixed city argument; the reply arrives in
        // onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(search_address.trim(), "30000");
        geocoderSearch.getFromLocationNameAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);

    }


    /**
     * 逆地理编码
     */
    public void geoAddress() {
        if (searchLatlonPoint != null) {
            geocoderSearch = new GeocodeSearch(getContext());
            // Reverse geocode of the pin with 200 as the search radius and AMap coordinates; the
            // reply arrives in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200,
                    GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
            geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {


    }

    //移动地图后执行函数
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // After a drag the new centre is reverse geocoded and its zoom kept, so the address
        // follows the pin.
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            zoom = cameraPosition.zoom;
            moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            if (mTransAnimator != null && !mTransAnimator.isRunning()) {
                mTransAnimator.start();
            }
            searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            geoAddress();
        }


    }

    //定位成功
    @Override
    public void onCallLocationSuccess(AMapLocation location) {

        ToolsUtils.print("当前位置", location.getCity() + location.getPoiName());
        // City label and city come straight from the fix; the street address comes later from the
        // reverse geocode.
        tvCity.setText(location.getCity());
        city = location.getCity();
        currentLat = location.getLatitude();
        currentLng = location.getLongitude();
        moveMapCamera(currentLat, currentLng);
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
        searchLatlonPoint = new LatLonPoint(currentLat, currentLng);
        geoAddress();
    }

    @Override
    public void onCallReLocationSuccess(AMapLocation location) {
        // A manual relocate is handled exactly like the first fix.
        onCallLocationSuccess(location);
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {

    }
}
