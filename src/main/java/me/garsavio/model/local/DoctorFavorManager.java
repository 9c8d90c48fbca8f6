/*
 * Doctor favorites built on FavorManager. It supplies endpoints, parameters and the DoctorBrief
 * item type, and merges fetched doctor ids into the local store. Both the logged-in and the
 * logged-out listing are paged, and the modify URL always carries the doctor id.
 */
package me.garsavio.model.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.DoctorBrief;

public class DoctorFavorManager extends FavorManager {

    private static DoctorFavorManager sInstance = null;
 
    public static DoctorFavorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DoctorFavorManager(context);
        }
        return sInstance;
    }

    private DoctorFavorManager(Context context) {
        super(context);
    }

    @Override
    protected int getCacheDuration() {
        return 30;
    }

    @Override
    protected String getDataFileName() {
        return "DoctorFavorManager40";
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected String getFetchListUrl(int page, int count, boolean isLogin) {
        if (isLogin) {
            return String.format(Locale.US, "/api/v4/doctor/favor/?start_num=%d&count=%d",  page, count);
        } else {
            // When logged out, the listing is still paged and also receives the local ids from
            // getFetchListParams.
            return String.format(Locale.US, "/api/v4/doctor_list/?start_num=%d&count=%d", page, count);
        }
    }

    @Override
    protected Class<?> getItemClass() {
        return DoctorBrief.class;
    }

    @Override
    protected String[] getFetchListParams(boolean isLogin) {
        if (isLogin) {
            return new String[] {} ;
        } else {
            return new String[] {
                    "doctor_id", TextUtils.join("|", this.getLocalData() )
            };
        }
    }

    @Override
    protected String getModRequestUrl(String entId, boolean isFavor) {
        // The same URL serves adding (POST) and removing (DELETE); only the method from
        // getModRequestMethod differs.
        return String.format("/api/v4/doctor/favor/?doctor_id=%s", entId);
    }

    @Override
    protected String[] getModRequestParams() {
        // Sends every locally stored doctor id joined with "|", for example "7|9" for two
        // favorites.
        return new String[] { 
            "doctor_id", TextUtils.join("|", this.getLocalData() ) 
        };
    }

    @Override
    protected void processRemoteList(List data) {
        if (data != null) {
            List<String> ids = new ArrayList<String>();
            // addFavord ignores ids already stored, so this merge only adds ids.
            for(DoctorBrief item : (List<DoctorBrief>)data) {
                ids.add(item.getDoctorId());
            }
            addFavord(ids);
        }
    }

    @Override
    protected boolean needForceLoad() {
        return false;
    }
}
