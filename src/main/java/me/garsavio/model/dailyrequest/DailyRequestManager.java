package me.garsavio.model.dailyrequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.base.utils.TimeUtil;
import me.garsavio.model.consult.CategoryGroup;
import me.garsavio.model.consult.Survey;
import me.garsavio.model.local.LocalDataStore;
import me.garsavio.model.local.RemoteDataListener;

import org.json.JSONObject;

public class DailyRequestManager extends LocalDataStore<DailyRequestData> {
    public static final int MAX_REFRESH_TIME = 5;
    private static DailyRequestManager sManager;

    static {
        sManager = null;
    }

    public static DailyRequestManager getInstance() {
        if (sManager == null) {
            sManager = new DailyRequestManager();
        }
        return sManager;
    }

    final void scheduleRetry(Context context) {
        new Thread(new RetryScheduler(this, context)).start();
    }

    private boolean shouldUpdate(Context context) {
        DailyRequestData localData = getLocalData();
        // the result of this check is not used; an update is always allowed
        if ((localData == null) || (localData.getRefreshedDate() >= TimeUtil.getTodayInt()) ||
                (localData.getRefreshTimes() >= MAX_REFRESH_TIME)) {
        }
        return true;
    }

    public void forceUpdate(Context context) {
        getRemoteData(context, null, true);
    }

    public String getAskWelcomeInfo() {
        return getLocalData().getAskWelcomeInfo();
    }

    public String getClinicDisclaimerInfo() {
        return getLocalData().getClinicDisclaimerInfo();
    }

    public String getContactNumber() {
        return getLocalData().getContactNumber();
    }

    @Override
    protected String getDataFileName() {
        return "DailyRequestManager";
    }

    public ArrayList<CategoryGroup> getDocGoodAtList() {
        return getLocalData().getDocGoodAtList();
    }

    public String getHealthInfoNoDiseaseInfo() {
        return getLocalData().getHealthInfoNoDiseaseInfo();
    }

    public String getIdeaPrice() {
        String pirce = getLocalData().getIdeaPrice();
        if (TextUtils.isEmpty(pirce)) {
            return "82.5%用户选择";
        }
        return pirce;
    }

    public String getNewUpdates() {
        return getLocalData().getNewUpdates();
    }

    public String getNewVersion() {
        return getLocalData().getNewVersion();
    }

    public int getProblemPrice() {
        return getLocalData().getProblemPrice();
    }

    public String getRefundHint() {
        return getLocalData().getRefundHint();
    }

    @Override
    public void getRemoteData(Context context, RemoteDataListener listener) {
        getRemoteData(context, listener, false);
    }

    public void getRemoteData(Context context, RemoteDataListener listener, boolean force) {
        if ((force) || (shouldUpdate(context))) {
            getScheduler(context).sendOperation(new DailyRequestRequest(), new DailyRequestCallback(
                    this, context));
        }
    }

    public String getSimilarProblemHint() {
        return getLocalData().getSimilarProblemHint();
    }

    public Survey getSurvey() {
        return getLocalData().getSurvey();
    }

    public String getSymptomDescInfo() {
        return getLocalData().getSymptomDescInfo();
    }

    @Override
    protected DailyRequestData localDataFromString(String dataStr) {
        DailyRequestData data;
        try {
            JSONObject obj = new JSONObject(dataStr);
            data = (DailyRequestData) new DailyRequestData().fromJSONObject(obj);
        } catch (Exception e) {
            e.printStackTrace();
            data = new DailyRequestData();
        }
        return data;
    }

    @Override
    protected String localDataToString(DailyRequestData data) {
        return data.toString();
    }

}
