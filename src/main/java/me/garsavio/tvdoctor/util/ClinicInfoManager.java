package me.garsavio.tvdoctor.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.consult.ClinicHelper;
import me.garsavio.tvdoctor.clinic.ClinicInfo;
import me.garsavio.tvdoctor.request.ClinicListRequest;

/**
 * Keeps the clinic list for the process: the last list the server sent for /tvdoctor/ott/clinic_list/,
 * or, until one arrives, the built-in clinics of ClinicHelper (ids and names only).
 */
public class ClinicInfoManager implements ApiCallback {
    private static ClinicInfoManager sInstance;
    private List<ClinicInfo> mClinics;

    public static synchronized ClinicInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new ClinicInfoManager();
        }
        return sInstance;
    }

    /**
     * Returns the kept list and asks the server for a newer one, kept for the next call.
     */
    public synchronized List<ClinicInfo> getLocalData(Context context) {
        if (mClinics == null) {
            mClinics = new ArrayList<ClinicInfo>();
            for (me.garsavio.model.consult.ClinicInfo clinic : ClinicHelper.getDefaultClinic()) {
                ClinicInfo info = new ClinicInfo();
                info.id = clinic.getClinicId();
                info.clinicName = clinic.getClinicName();
                mClinics.add(info);
            }
        }
        new OperationRunner(context.getApplicationContext()).sendOperation(new ClinicListRequest(context, ClinicInfo.class, this));
        return mClinics;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        if (result != null && result.getData() != null && ((List<ClinicInfo>) result.getData()).size() > 0) {
            // In place, so a grid already holding the list shows the server's clinics when it draws.
            mClinics.clear();
            mClinics.addAll((List<ClinicInfo>) result.getData());
        }
    }
}
