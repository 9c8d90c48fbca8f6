/*
 * Hospital variant of NearbyFragment: it queues a HospitalListRequest, latitude first, on the
 * operation scheduler, and HospitalFragmentCallback handles the reply.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import me.garsavio.tvdoctor.core.ErrorCallbacks;
import me.garsavio.tvdoctor.knowledge.nearby.api.HospitalListRequest;

public class NearbyHospitalFragment extends NearbyFragment {
    @Override
    protected void loadNearbyData(double longitude, double latitude) {
        getOperationScheduler().sendOperation(
                new HospitalListRequest(latitude, longitude),
                new HospitalFragmentCallback(this),
                ErrorCallbacks.defaultListErrorCallback(getActivity()));
    }
}
