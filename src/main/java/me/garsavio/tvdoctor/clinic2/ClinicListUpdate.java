/*
 * Holds a clinic-list update: the clinic list, a refresh date, a refresh counter and several text
 * fields, each tagged by @JsonField with a key. Callers count refreshes with addRefreshTimes and
 * stamp the date with setRefreshedDate.
 */
package me.garsavio.tvdoctor.clinic2;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ClinicListUpdate extends JsonModel {
    private static final String REFRESHED_TIMES = "refreshed_times";
    private static final String REFRESHED_DATE = "refreshed_data";
    private static final String CLINIC_DISCLAIMER_INFO = "clinic_disclaimer_info";
    private static final String NEW_VERSION = "new_version";
    private static final String NEW_UPDATES = "new_updates";
    private static final String CONTACT_NUMBER = "contact_number";
    private static final String CLINIC_LIST = "clinic_list";

    public static final int MAX_REFRESH_TIME = 5;

    /**
     * Has no initializer, so getClinicList returns null until this field is assigned.
     */
    @JsonField(key= CLINIC_LIST)
    private ArrayList<ClinicInfo> mClinicList;

    @JsonField(key= REFRESHED_DATE)
    private int mRefreshedDate;

    @JsonField(key=REFRESHED_TIMES)
    private int mRefreshTimes;

    @JsonField(key=CLINIC_DISCLAIMER_INFO)
    private String mClinicDisclaimerInfo = "";

    @JsonField(key=NEW_VERSION)
    private String mNewVersion = "";

    @JsonField(key=NEW_UPDATES)
    private String mNewUpdates = "";

    @JsonField(key=CONTACT_NUMBER)
    private String mContactNumber = "";

    /**
     * Adds one to the counter each call. No upper bound is applied in this class.
     */
    public void addRefreshTimes() {
        ++mRefreshTimes;
    }

    public ArrayList<ClinicInfo> getClinicList() {
        return mClinicList;
    }

    /**
     * get new updates info
     * @return the mNewUpdates
     */
    public String getNewUpdates() {
        return mNewUpdates;
    }

    /**
     * get new version info
     * @return the mNewVersion
     */
    public String getNewVersion() {
        return mNewVersion;
    }

    public int getRefreshTimes() {
        return mRefreshTimes;
    }

    public int getRefreshedDate() {
        return mRefreshedDate;
    }

    /**
     * Overwrites the refresh date. The refresh counter is left unchanged.
     */
    public void setRefreshedDate(int date){
        mRefreshedDate = date;
    }
}
