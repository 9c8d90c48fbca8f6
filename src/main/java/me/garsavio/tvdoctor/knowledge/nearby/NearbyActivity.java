package me.garsavio.tvdoctor.knowledge.nearby;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.LocationSource.OnLocationChangedListener;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds.Builder;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.utils.PreferenceUtils;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.dialog.NetworkErrDialogFragment;

/**
 * Abstract base for map screens of nearby places. On create it checks the network and starts the
 * location manager with a 25-second timeout task. It then restores the last saved fix from
 * preferences, sets up the map and its my-location layer, and requests updates. The first fix with
 * longitude above 0.01 stops updates, saves the coordinates, calls the subclass's loadNearbyData
 * and re-centres the map. The subclass then passes places to showPoiList. D-pad keys zoom the map
 * or move a selection index, which it reports through the hooks showPoiNames and
 * onSelectCurrentPoi.
 */
@ContentLayout(id = R.layout.fragment_nearby)
public abstract class NearbyActivity extends UActivity implements
        AMapLocationListener,
        LocationSource {
    
    /**
     * Preference keys for the last accepted fix, so a later launch can centre on it before a new
     * fix arrives.
     */
    private static final String KEY_LNG = "me.garsavio.tvdoctor.knowledge.nearby.NearbyActivity.KEY_LNG";
    private static final String KEY_LAT = "me.garsavio.tvdoctor.knowledge.nearby.NearbyActivity.KEY_LAT";
    
    private static final int VISIBLE_POI = 5;
    
    @ViewId(id = R.id.map_view)
    protected MapView mMapView;
    protected AMap mMap;
    
    private OnLocationChangedListener mListener;
    private double mLongitude;
    private double mLatitude;
    
    /**
     * -1 means no place is selected; the up and down keys keep it within 0 to size - 1 once set.
     */
    private int mCurrentPoi = -1;//keyboard control
    private int mCurrentVisiblePoi = -1;
    private List<? extends Poi> mPoiList = null;

    private Marker mLastHighlightMarker = null;
    
    private void init() {
        // The null check makes getMap and setupMap run only once.
        if (mMap == null) {
            mMap = mMapView.getMap();            
            setupMap();
        }
    }
    
    protected void setupMap() {
        mMap.getUiSettings().setZoomControlsEnabled(false);
        // Only a latitude above 0.01 counts as known; with the 0.0 read when nothing was saved,
        // the camera is left alone.
        if (mLatitude > 0.01) {
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(new LatLng(mLatitude, mLongitude),
                            14, 0, 0));
            mMap.animateCamera(cameraUpdate);
        }       
    }
    
    protected void showMyLocation() {
        MyLocationStyle style = new MyLocationStyle(); 
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        style.strokeColor(Color.BLACK);  
        style.radiusFillColor(Color.argb(100, 0, 0, 180));  
        style.strokeWidth(1.0f);  

        mMap.setMyLocationStyle(style);
        
        // Registering this activity as the location source makes the map call activate with the
        // listener that onLocationChanged feeds.
        mMap.setLocationSource(this);
        
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Enabling my-location after the source and style are set starts the map's use of this
        // source.
        mMap.setMyLocationEnabled(true);
    }
    
    /**
     * Focused markers use the default icon tinted with hue 0, which is red; unfocused markers use
     * the plain default icon.
     */
    protected Marker addMarker(double lat, double lng, boolean focused) {
        MarkerOptions options = new MarkerOptions()
            .anchor(0.5f, 0.9f)
            .position(new LatLng(lat, lng))
            .draggable(false);
        if (focused) {
            options.icon(BitmapDescriptorFactory.defaultMarker(0.0f));
        }
        return mMap.addMarker(options);
    }
    
    protected void showPoiList(List<? extends Poi>  poiList) {
        mPoiList = poiList;
        // Collects every place's position so the camera can fit all markers with 50-pixel padding.
        Builder bounds = new Builder();
        for (Poi p : poiList) {
            addMarker(p.getLatitude(), p.getLongitude(), false);
            bounds.include(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        // An empty list adds no markers and skips the camera move, since there are no bounds to
        // fit.
        if (poiList.size() > 0) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 50);
            mMap.moveCamera(cameraUpdate);
            
            showPoiNames();
        }
    }
    
    /**
     * Subclass hook, called after markers are placed and after each up or down key; empty here.
     */
    protected void showPoiNames() {
    }
    
    /**
     * Subclass hook receiving the newly selected index after an up or down key; empty here.
     */
    protected void onSelectCurrentPoi(int n) {
    }

    protected double getLongitude() {
        return mLongitude;
    }

    protected double getLatitude() {
        return mLatitude;
    }
    
    //----------gps location------------------//
    private LocationManagerProxy mAMapLocManager = null;
    /**
     * Created with the activity, so it runs the timeout task on the main thread; onDestroy clears
     * its queue.
     */
    private final Handler mHandler = new Handler();
    //用一个标记判断是不是gps定位已经成功了
    boolean bLocationSuc=false;
    
    /**
     * LocationErrorTask is posted to run after 25 s, while bLocationSuc records whether a usable fix
     * arrived. If getInstance throws, the manager stays null, so startUpdateLoc and onDestroy skip
     * it.
     */
    private void initLocation() {
        try {
            mAMapLocManager = LocationManagerProxy.getInstance(this);
            
            // 设置超时时间，如果超时则失败
            mHandler.postDelayed(new LocationErrorTask(this), 25000);
            
        } catch (StringIndexOutOfBoundsException strErr) {
            // GPS初始化出错时释放实例,弹出错误通知
            mAMapLocManager = null;
            
            // The exception is thrown before the timeout is posted, so the error dialog is shown
            // at once instead.
            showLocationErrDlg();
        }
    }

    //判断网络连接是否正常
    final boolean isNetworkConnect() {
        // Any non-null active network info counts as connected; otherwise a dialog asks the user
        // to check the network and false is returned.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && cm.getActiveNetworkInfo() != null) {
            return true;
        }

        showDialog(new NetworkErrDialogFragment().setMessage(
                getResources().getString(R.string.network_to_check)), "");
        return false;
    }
    
    /**
     * Chooses the message: Wi-Fi off or unavailable, or no scan results, asks the user to connect
     * Wi-Fi; otherwise it reports that location failed.
     */
    final void showLocationErrDlg() {
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);

        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            showDialog(new NetworkErrDialogFragment().setMessage(getResources().getString(
                    R.string.network_to_connect_wifi)), "");

            return;
        }

        if (wifiManager.getScanResults() == null || wifiManager.getScanResults().size() == 0) {
            showDialog(new NetworkErrDialogFragment().setMessage(getResources().getString(
                    R.string.network_to_connect_wifi)), "");
            return;
        }

        showDialog(new NetworkErrDialogFragment().setMessage(getResources().getString(
                R.string.network_location_failed)), "");
    }
    
    private void startUpdateLoc() {
        if (null != mAMapLocManager) {
            // Asks the "lbs" provider for fixes at most every 2000 ms or after 10 m of movement;
            // nothing happens if the manager failed to start.
            mAMapLocManager.requestLocationUpdates("lbs",
                    2000, 10, this);
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Stored so that each fix can also move the map's my-location marker.
        mListener = listener;
    }

    
    @Override
    public void deactivate() {
       mListener = null;
    }
    
    @Override
    public void onLocationChanged(AMapLocation location) {
        Log.e("Location", String.format("City: %s, (%.6f, %.6f)", 
                location.getCity(),
                location.getLatitude(),
                location.getLongitude()));
        
        // Only a longitude above 0.01 is accepted; a fix at 0.0 leaves updates running, so a later
        // fix can still succeed.
        if (location.getLongitude() > 0.01) {
            bLocationSuc = true;
            // Removing updates after the first accepted fix makes location a one-shot lookup; the
            // manager is non-null here because updates were requested only when it existed.
            mAMapLocManager.removeUpdates(this);
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            PreferenceUtils.set(this, KEY_LAT, mLatitude);
            PreferenceUtils.set(this, KEY_LNG, mLongitude);
            // Longitude is passed as x and latitude as y.
            loadNearbyData(location.getLongitude(), location.getLatitude());
            // Re-centres the camera on the fresh coordinates at zoom 14.
            setupMap();
        }
        
        // Every fix, accepted or not, reaches the map's my-location layer while it is active.
        if(mListener != null){
            mListener.onLocationChanged(location);
        }
    }
    
    /**
     * AMapLocationListener also declares Android's location callbacks; they are empty because only
     * AMapLocation fixes are used.
     */
    @Override
    public void onLocationChanged(Location location) {
    }
    @Override
    public void onProviderDisabled(String provider) {
    }
    @Override
    public void onProviderEnabled(String provider) {
    }
    
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
    
    /**
     * Subclasses load places around (longitude, latitude) and are expected to show them with
     * showPoiList.
     */
    protected abstract void loadNearbyData(double x, double y);
    
    //----------------key handler------------//
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left zooms out and right zooms in, both animated; without a map these keys fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.zoomOut());
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.zoomIn()); 
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (mPoiList != null) {
                // The first press selects index 0, and up stops at 0. With 3 places, down pressed
                // four times gives 0, 1, 2, 2.
                if (mCurrentPoi < 0) {
                    mCurrentPoi = 0;
                } else if (mCurrentPoi > 0) {
                    mCurrentPoi -= 1;
                }
                showPoiNames();
                onSelectCurrentPoi(mCurrentPoi);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (mPoiList != null) {
                if (mCurrentPoi < 0) {
                    mCurrentPoi = 0;
                } else if (mCurrentPoi < mPoiList.size() - 1) {
                    mCurrentPoi += 1;
                }
                showPoiNames();
                onSelectCurrentPoi(mCurrentPoi);
                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_MENU){
            // Re-centres on the stored coordinates but does not consume the key, so the default
            // handling also runs.
            mMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mLatitude, mLongitude)));
        }
        return super.onKeyDown(keyCode, event);
    }


    //-----------------activity life cycle-----------------------//
    @Override    
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // The MapView receives onCreate before init fetches the map from it.
        mMapView.onCreate(savedInstanceState);
        isNetworkConnect();

        //高德定位sdk集成
        initLocation();
        // Read before init so setupMap can centre on the last saved fix; both are 0.0 when nothing
        // was saved.
        mLatitude = PreferenceUtils.get(this, KEY_LAT, new Double(0.0)).doubleValue();
        mLongitude = PreferenceUtils.get(this, KEY_LNG, new Double(0.0)).doubleValue();
        
        init();
        showMyLocation();
        setupMap();
        // Updates are requested last, after the map and the location source are ready to receive
        // fixes.
        startUpdateLoc();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

    }
    
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending 25-second timeout task so it cannot run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        mMapView.onDestroy();
        if (mAMapLocManager != null) {
            mAMapLocManager.removeUpdates(this);
            // Stops updates to this activity, then releases the location manager.
            mAMapLocManager.destory();
        }
    }
    
}
