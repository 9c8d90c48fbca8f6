/*
 * Public fields holding a parsed login reply, filled by LoginRequest and read directly by callers.
 */
package me.garsavio.model.api2;

import me.garsavio.model.health.vip.VipInfo;

public class LoginResult {
    public String cookie;
    public String username;
    public String displayName;
    public String image;
    public int problemLeft;
    /**
     * -1 when the reply lacks seconds; nextClinicAskTime uses -1 the same way.
     */
    public int nextAskTime;
    public int nextClinicAskTime;
    public String newUpdates;
    public String nick;
    public String userCurrentProblem;
    public boolean problemAvailable;
    public int dailyQuota;
    public String newVersion;
    public boolean showWearableEquip;
    public String welcomeText;
    public boolean mHasFree;
    public boolean mHasBindPhone;
    public VipInfo mVipInfo;
}
