/*
 * Base screen showing a map beside a focusable POI list driven by a TV remote. initView checks the
 * network, starts AMap network location with a 25 s timeout, centres the map on the last saved fix
 * and shows the loading state. The first fix whose longitude exceeds 0.01 stops updates, is saved
 * to preferences and is passed to the subclass's loadNearbyData, after which mPoiList is filled
 * and showPois builds the cells. Focusing a cell shows that POI alone on the map through
 * CellFocusListener; MapKeyListener and LocationTimeoutTask read the shared mLastFocus and
 * bLocationSuc.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.utils.PreferenceUtils;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UFragment;
import me.garsavio.tvdoctor.dialog.NetworkErrDialogFragment;
import me.garsavio.tvwidget.pager.TVVerticalPager;

@ContentLayout(id = R.layout.fragment_nearby)
public abstract class NearbyFragment extends UFragment implements AMapLocationListener, LocationSource{

    final public int DEFAULT_SHOW_SIZE = 5;
    @ViewId(id=R.id.map_view)
    protected MapView mMapView;
    @ViewId(id=R.id.nearby_fragment_tvpager_pois)
    protected TVVerticalPager mPager;
    @ViewId(id=R.id.nearby_fragment_rl_map_layout)
    protected RelativeLayout mMapLayout;

    /**
     * Must be filled before showPois runs; CellFocusListener looks POIs up here by cell tag.
     */
    protected List<? extends Poi> mPoiList =  null;
    protected AMap mMap;
    /**
     * Cell that last held focus. It starts null so that showPois focuses the first cell, and
     * MapKeyListener sends focus back to it.
     */
    View mLastFocus = null;
    private double mLatitude;
    private double mLongitude;
    /**
     * Set on the first accepted fix; LocationTimeoutTask checks it to decide whether to show an
     * error.
     */
    boolean bLocationSuc = false;
    private LocationManagerProxy mAMapLocManager = null;
    private OnLocationChangedListener mListener;

    /**
     * Preference keys for the last accepted fix, so a later launch can centre the map before a new
     * fix arrives.
     */
    private static final String KEY_LAT = "me.garsavio.tvdoctor.knowledge.nearby.NearbyActivity.KEY_LAT";
    private static final String KEY_LNG = "me.garsavio.tvdoctor.knowledge.nearby.NearbyActivity.KEY_LNG";

    public NearbyFragment() {
        mCellFocusListener = new CellFocusListener(this);
        mMapKeyListener = new MapKeyListener(this);
    }

    /**
     * Counts any non-null active network as connected. When there is none, it also shows the
     * network-check dialog, so callers get that dialog as a side effect.
     */
    final boolean isNetworkConnect(){
        boolean isNetworkConnected = false;

        ConnectivityManager connectMgr = (ConnectivityManager) this.getActivity().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMgr != null && connectMgr.getActiveNetworkInfo() != null){
            isNetworkConnected = true;
        }

        if (!isNetworkConnected){
            NetworkErrDialogFragment dialog = new NetworkErrDialogFragment();
            dialog.setMessage(this.getResources().getString(R.string.network_to_check));
            this.showDialog(dialog, "");
        }
        return isNetworkConnected;
    }

    /**
     * Picks the message from the Wi-Fi state. If Wi-Fi is unavailable, off or has no scan results,
     * it asks the user to connect to Wi-Fi; otherwise it reports that location failed.
     */
    final void showLocationErrDlg(){

        WifiManager wifi = (WifiManager)this.getActivity().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || !wifi.isWifiEnabled()
                || wifi.getScanResults() == null || wifi.getScanResults().size() == 0){
            this.showDialog(new NetworkErrDialogFragment().setMessage(
                    getResources().getString(R.string.network_to_connect_wifi)), "");
        } else{
            this.showDialog(new NetworkErrDialogFragment().setMessage(
                    getResources().getString(R.string.network_location_failed)), "");
        }
    }

    /**
     * Required by the location listener interface but unused; fixes arrive through the
     * AMapLocation overload of onLocationChanged.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * If creating the manager throws StringIndexOutOfBoundsException, it is left null so that
     * startUpdateLoc and onDestroy skip it, and the error dialog shows at once. The 25 s timeout
     * is posted only when creation succeeds.
     */
    private void initLocation(){
        try{
            mAMapLocManager = LocationManagerProxy.getInstance(this.getActivity());
            getSafeHandler().postDelayed(new LocationTimeoutTask(this), 25000);
        } catch (StringIndexOutOfBoundsException e){
            mAMapLocManager = null;
            showLocationErrDlg();
        }
    }

    private void startUpdateLoc(){
        if (mAMapLocManager != null){
            // Network-based updates with a 2000 ms minimum interval and a 10 m minimum distance.
            mAMapLocManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork,
                    2000, 10, this);
        }
    }

    /**
     * A longitude above 0.01 counts as success, so a failed fix reported as (0, 0) is ignored and
     * updates continue. On success, updates stop, the fix is saved under KEY_LAT and KEY_LNG, the
     * subclass loads data with longitude passed first, and the map recentres. Every fix, accepted
     * or not, is forwarded to the map's listener while one is active.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.e("Location", String.format("City: %s, (%.6f, %.6f)",
                aMapLocation.getCity(),
                aMapLocation.getLatitude(),
                aMapLocation.getLongitude()));
        // 定位成功
        if (aMapLocation.getLongitude() > 0.01){
            bLocationSuc = true;
            mAMapLocManager.removeUpdates(this);
            this.mLatitude = aMapLocation.getLatitude();
            this.mLongitude = aMapLocation.getLongitude();
            PreferenceUtils.set(this.getActivity(), KEY_LAT, this.mLatitude);
            PreferenceUtils.set(this.getActivity(), KEY_LNG, this.mLongitude);
            loadNearbyData(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            setupMap();
        }
        if (mListener != null){
            mListener.onLocationChanged(aMapLocation);
        }
    }

    /**
     * The map hands over its listener here after showMyLocation sets this fragment as the location
     * source and enables the location layer; onLocationChanged then feeds it fixes to draw the
     * location dot.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * The anchor (0.5, 0.9) puts the coordinate near the bottom centre of the icon. Sticky markers
     * use the red default icon and others use the SDK default; showOnePoi passes false.
     */
    protected Marker addMarker(double latitude, double longitude, boolean sticky){
        MarkerOptions opt = new MarkerOptions().anchor(0.5f, 0.9f)
                .position(new LatLng(latitude, longitude))
                .draggable(false);
        if (sticky){
            opt.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        }
        return mMap.addMarker(opt);
    }

    /**
     * MapView.onCreate must run before init calls getMap. Without a network, the pager shows its
     * error and the method returns before location starts or mMap is set. Saved coordinates
     * default to 0, which setupMap treats as no position. The pager stays in its loading state
     * until showPois.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        mPager.setShowSize(DEFAULT_SHOW_SIZE);
        mMapView.onCreate(null);

        if (!isNetworkConnect()){
            mPager.showError();
            return;
        }

        initLocation();

        mLatitude = PreferenceUtils.get(this.getActivity(), KEY_LAT, 0.);
        mLongitude = PreferenceUtils.get(this.getActivity(), KEY_LNG, 0.);
        init();
        showMyLocation();
        setupMap();
        startUpdateLoc();
        mPager.showLoading();
        mPager.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.margin10));
        mMapLayout.setOnKeyListener(mMapKeyListener);
    }

    private View.OnFocusChangeListener mCellFocusListener;
    private View.OnKeyListener mMapKeyListener;

    protected abstract void loadNearbyData(double longitude, double latitude);

    protected double getLatitude() {
        return mLatitude;
    }

    protected double getLongitude() {
        return mLongitude;
    }

    private void init() {
        if (mMap == null) {
            mMap = mMapView.getMap();
            setupMap();
        }
    }

    /**
     * Recentres only when latitude is above 0.01, at zoom 14 with no tilt or bearing. With the 0
     * default on a first launch, the camera stays where it is.
     */
    protected void setupMap(){
        mMap.getUiSettings().setZoomControlsEnabled(true);
        if (mLatitude > 0.01) {
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(mLatitude, mLongitude), 14, 0, 0
                    ));
            mMap.animateCamera(update);
        }
    }
    /**
     * Registering this fragment as the location source routes fixes to the map through activate
     * and onLocationChanged; the on-screen location button is hidden.
     */
    protected void showMyLocation(){
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细

        mMap.setMyLocationStyle(myLocationStyle);
        mMap.setLocationSource(this);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * Clears all map overlays, then re-applies the location layer before adding the single marker.
     * The bounds hold just that one point, and the camera fits them with 50 px padding.
     */
    protected void showOnePoi(Poi poi){

        mMap.clear();
        showMyLocation();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        addMarker(poi.getLatitude(), poi.getLongitude(), false);
        builder.include(new LatLng(poi.getLatitude(), poi.getLongitude()));

        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
        mMap.moveCamera(update);
    }

    /**
     * Builds one cell per POI, tagged with its list index so CellFocusListener can find the POI.
     * The first cell gets focus only when no cell has held it yet. A null list leaves the pager in
     * its loading state.
     */
    protected void showPois(){

        LayoutInflater inflater = getActivity().getLayoutInflater();
        if (mPoiList != null){
            for (int i = 0; i < mPoiList.size(); i ++){
                View cell = inflater.inflate(R.layout.cell_poi_info, null);
                ((TextView)cell.findViewById(R.id.cell_poi_title_tv)).setText(mPoiList.get(i).getName());
                cell.setOnFocusChangeListener(mCellFocusListener);
                cell.setTag(i);
                if (mLastFocus == null){
                    mLastFocus = cell;
                    mLastFocus.requestFocus();
                }
                mPager.addViewInside(cell);
            }
            mPager.showContent();
        }
    }

    /**
     * MapView needs these lifecycle calls forwarded to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Stops updates and releases the location manager when one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mAMapLocManager != null){
            mAMapLocManager.removeUpdates(this);
            mAMapLocManager.destory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.invalidate();
    }
}
