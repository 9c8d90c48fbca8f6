package me.garsavio.tvdoctor.knowledge.nearby;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.dialog.NetworkErrDialogFragment;
import me.garsavio.tvdoctor.homepage.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nearby hospitals and pharmacies tabs of the tab home, and one place on AMapActivity. */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {

    @After
    public void tearDown() {
        Host.server().clearFailures();
    }

    /** The device's network position, as the host sets it. */
    private static void locate(double lat, double lng) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Up to the home's tab bar, right to the tab (2 hospitals, 3 pharmacies). */
    private static <T extends NearbyFragment> T tab(Host host, int index, Class<T> type) {
        host.start(new Intent(Host.app(), MainActivity.class));
        host.press("DPAD_UP");
        for (int i = 0; i < index; i++) host.press("DPAD_RIGHT");
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void assertAt(double lat, double lng, LatLng target) {
        assertEquals(lat, target.latitude, 1e-4);
        assertEquals(lng, target.longitude, 1e-4);
    }

    @Test
    public void theListShowsThePlacesNearestThePositionAndAPlaceOpensTheMap() {
        Host.server().reset();
        locate(39.9464, 116.3730);
        Host host = new Host();
        NearbyHospitalFragment hospitals = tab(host, 2, NearbyHospitalFragment.class);
        host.until(() -> hospitals.mPoiList != null);
        // Nearest first; Shanghai's hospital is out of range.
        assertEquals(Arrays.asList("北京积水潭医院", "北京大学人民医院", "北京协和医院", "北京同仁医院", "北京朝阳医院"),
                Host.texts(hospitals.mPager));
        host.press("DPAD_DOWN");
        host.press("DPAD_DOWN");
        // The focused place is the one on the map.
        Poi second = hospitals.mPoiList.get(1);
        assertEquals("北京大学人民医院", second.getName());
        assertAt(second.getLatitude(), second.getLongitude(), hospitals.mMap.getCameraPosition().target);

        second.gotoPoiDetail(host.top());
        host.settle();
        assertTrue(host.top() instanceof AMapActivity);
        assertEquals("北京大学人民医院", ((TextView) host.top().findViewById(R.id.map_layout_title)).getText().toString());
        CameraPosition camera = ((MapView) host.top().findViewById(R.id.map_view)).getMap().getCameraPosition();
        assertAt(second.getLatitude(), second.getLongitude(), camera.target);
        assertEquals(15, camera.zoom, 0.01);

        host = new Host();
        NearbyPharmacyFragment pharmacies = tab(host, 3, NearbyPharmacyFragment.class);
        host.until(() -> pharmacies.mPoiList != null);
        // Searched near the position, converted to the map's coordinates, nearest first.
        assertEquals(Arrays.asList("嘉事堂药店(西单店)", "同仁堂药店(王府井店)", "永安堂药店(前门店)", "金象大药房(东单店)"),
                Host.texts(pharmacies.mPager));
    }

    @Test
    public void withoutAFixIn25SecondsItSaysTheLocationFailed() {
        Host host = new Host();
        NearbyHospitalFragment hospitals = tab(host, 2, NearbyHospitalFragment.class);
        host.advance(25000);
        NetworkErrDialogFragment dialog = null;
        for (Fragment f : hospitals.getActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof NetworkErrDialogFragment) dialog = (NetworkErrDialogFragment) f;
        }
        assertEquals(Host.app().getString(R.string.network_to_connect_wifi),
                ((TextView) dialog.getView().findViewById(R.id.dialog_textview_content)).getText().toString());
        assertEquals(Arrays.asList(), Host.texts(hospitals.mPager));
    }

    @Test
    public void aFailedRequestSaysSo() {
        Host.server().failPath("/api/hospital/nearby");
        locate(39.9464, 116.3730);
        Host host = new Host();
        NearbyHospitalFragment hospitals = tab(host, 2, NearbyHospitalFragment.class);
        String failed = Host.app().getString(R.string.network_location_failed);
        assertTrue(host.until(() -> ShadowToast.showedToast(failed)));
        assertEquals(Arrays.asList(), Host.texts(hospitals.mPager));
    }
}
