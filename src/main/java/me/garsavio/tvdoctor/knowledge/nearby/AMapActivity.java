/*
 * Shows one point of interest on a 2D map, with its coordinates and name taken from the intent.
 * onContinueCreate starts the MapView, then init fetches the map once, drops a marker and centres
 * the camera on the point at zoom 15. The remaining lifecycle callbacks forward to the MapView.
 * D-pad up or left zooms in, and right or down zooms out.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentLayout(id = R.layout.activity_amap)
public class AMapActivity extends UActivity {
    
    @ViewId(id = R.id.map_view)
    private MapView mapView;
    
    @IntentArgs(key = "longitude")
    private double mLongitude;
    @IntentArgs(key = "latitude")
    private double mLatitude;
    @IntentArgs(key = "poi_name")
    private String mPoiName;
    
    private AMap mAMap;
    
    /**
     * The null check makes map setup run only once, even if init is called again.
     */
    private void init() {
        if (mAMap == null) {
            mAMap = mapView.getMap();
            setUpMap();
        }
    }
    
    private void setUpMap() {        
        addMarkersToMap();// 往地图上添加marker
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(mLatitude, mLongitude), 15, 0, 0));
        mAMap.moveCamera(cameraUpdate);
        
    }
    
    private void addMarkersToMap() {
        // Anchor (0.5, 0.9) centres the icon horizontally and puts a spot near its bottom on the
        // coordinate.
        mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.9f)
                .position(
                        new LatLng(mLatitude, mLongitude))
                .title(mPoiName)
                .draggable(false));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down is handled, so each press gives one zoom step; the matching key-up goes to
        // the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Without a map the key is not consumed and falls through to normal dispatch.
                if (mAMap != null) {
                    mAMap.moveCamera(CameraUpdateFactory.zoomIn());
                    return true;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (mAMap != null) {
                    mAMap.moveCamera(CameraUpdateFactory.zoomOut());
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // The MapView must receive onCreate before init asks it for the map.
        mapView.onCreate(savedInstanceState);
        init();
        // 设置标题
        ((TextView)findViewById(R.id.map_layout_title)).setText(mPoiName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private void getWeather() {
    }
}
