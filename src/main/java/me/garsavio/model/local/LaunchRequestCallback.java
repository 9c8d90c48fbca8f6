/*
 * Handles the startup-config request for LaunchRequestManager. It saves a received config and
 * triggers a forced daily update when the config asks for one. On either path it tears down the
 * manager's runner, so the next getRemoteData builds a new one.
 */
package me.garsavio.model.local;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.StartupConfig;
import me.garsavio.model.dailyrequest.DailyRequestManager;

class LaunchRequestCallback implements ApiCallback {
    final LaunchRequestManager manager;
    final RemoteDataListener listener;

    LaunchRequestCallback(LaunchRequestManager manager, RemoteDataListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void operationExecutedFailed(ApiRequest request,
            final Exception exception) {
        // Nulling the field after destroy makes getScheduler create a fresh runner next time
        // instead of reusing a destroyed one.
        manager.mScheduler.destroy();
        manager.mScheduler = null;
        if (listener != null) {
            listener.onGetRemoteDataFinish(null, exception);
        }
    }

    @SuppressWarnings("rawtypes")
    public void operationExecutedSuccess(ApiRequest request,
            OperationResult result) {
        StartupConfig st = (StartupConfig) result.getData();

        // Missing data is reported as a failure with a null exception.
        if (st == null) {
            operationExecutedFailed(request, null);
            return ;
        }
        if (st.isForceDailyRequest()) {
            DailyRequestManager.getInstance().forceUpdate(manager.mContext);
        }

        // Saved before the listener runs, so a listener that reads local data sees the new config.
        manager.saveToFile(st);
        manager.mScheduler.destroy();
        manager.mScheduler = null;
        if (listener != null) {
            listener.onGetRemoteDataFinish(st, null);
        }
        return ;
    }

}
