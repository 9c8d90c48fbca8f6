/*
 * Hospital variant of the nearby activity: once a location is known it requests the hospitals
 * around it, and it titles the screen 附近医院 (nearby hospitals).
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.os.Bundle;

import me.garsavio.g7anno.network.http.HttpClient2;
import me.garsavio.tvdoctor.core.ErrorCallbacks;
import me.garsavio.tvdoctor.knowledge.nearby.api.HospitalListRequest;

public class NearbyHospitalActivity extends NearbyActivity {

    @Override
    protected void loadNearbyData(double longitude, double latitude) {
        // The request takes latitude before longitude, the reverse of this method's parameters;
        // HospitalActivityCallback handles the reply.
        HttpClient2.getInstance(this).sendRequest(
                new HospitalListRequest(latitude, longitude),
                new HospitalActivityCallback(this),
                ErrorCallbacks.defaultListErrorCallback(this));
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("附近医院");
    }
}
