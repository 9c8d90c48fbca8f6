/*
 * Handles remote keys for the map pane. Volume keys zoom the map, and D-pad up and down keep focus
 * on the map, while right returns focus to the last focused list cell.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.view.KeyEvent;
import android.view.View;

import com.amap.api.maps2d.CameraUpdateFactory;

class MapKeyListener implements View.OnKeyListener {
    final NearbyFragment fragment;

    MapKeyListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
                fragment.mMap.moveCamera(CameraUpdateFactory.zoomOut());
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP){
                fragment.mMap.moveCamera(CameraUpdateFactory.zoomIn());
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
                if (fragment.mLastFocus != null){
                    fragment.mLastFocus.requestFocus();
                }
                return true;
            }
        }
        // Key-up events and any other keys are not consumed and get default handling.
        return false;
    }

}
