package me.garsavio.model.dailyrequest;

import android.content.Context;

import me.garsavio.base.utils.TimeUtil;
import me.garsavio.g7anno.network.http.a.SimpleRequestListener;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.local.AppVersionManager;

class DailyRequestCallback extends SimpleRequestListener {
    final Context context;
    final DailyRequestManager manager;

    DailyRequestCallback(DailyRequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onRequestFailed(int errCode, Exception e) {
        DailyRequestData data = this.manager.getLocalData();
        data.addRefreshTimes();
        this.manager.setLocalData(data);
        if (data.getRefreshTimes() < DailyRequestManager.MAX_REFRESH_TIME) {
            this.manager.scheduleRetry(this.context);
        }
    }

    @Override
    public void onRequestSucceeded(Object data) {
        DailyRequestData data2 = (DailyRequestData) ((OperationResult) data).getData();
        data2.setRefreshedDate(TimeUtil.getTodayInt());
        AppVersionManager.getInstance(this.context).setNewVersion(data2.getNewVersion(), data2
                .getNewUpdates());
        this.manager.setLocalData(data2);
    }

}
