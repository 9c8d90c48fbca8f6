/*
 * Holds the app's single login session. The constructor loads each field from the "autologin"
 * SharedPreferences, and getters read those in-memory copies. Several setters save to the same
 * preferences at once; others change memory only until setIsLoggedIn(true) saves everything in one
 * commit. setLoginResult without forceSync posts the result to a main-looper handler, which calls
 * back with forceSync true to copy the fields, mark the session logged in and send a
 * "login_changed" local broadcast. Logging out resets the fields and stored values and empties
 * both cookie stores. A yyyyMMdd activity day decides whether the "replies_pull" service is
 * started.
 */
package me.garsavio.model.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.net.CookieHandler;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.garsavio.g7anno.network.http.a.a.CookieManagerCompat;
import me.garsavio.g7anno.service.ServiceLauncher;
import me.garsavio.model.api2.LoginResult;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.local.AppVersionManager;
import me.garsavio.model.web.RefreshRegistry;
import me.garsavio.model.web.RefreshTarget;

public class UserSession {
    /**
     * The constructor and some setters use these same strings as literals, so a renamed key must
     * be changed in both places.
     */
    private static final String ACCOUNT_TYPE_KEY = "accountType";
    private static final String BIND_PHONE_KEY = "phone_bind";
    private static final String COOKIE_KEY = "cookie";
    public static final String DISPLAY_NAME_KEY = "display_name";
    private static final String HAS_BIND_PHONE_KEY = "is_bindphone";
    private static final String HAS_FREE_KEY = "is_free";
    public static final String IMAGE_KEY = "image";
    private static final String IS_LOGGEDIN_KEY = "is_loogedin";
    private static final String LAST_ACTIVE_DAY_KEY = "activeDay";
    public static final String NAME_KEY = "name";
    private static final String NICK_KEY = "nick";
    private static final String PASS_KEY = "pass";
    public static final String PREF_NAME = "autologin";
    private static final String SHOW_WEARABLE_EQUIP = "show_wearable_equip";
    private static final String VIP_STATUS = "vip_status";
    private static final String VIP_TYPE = "vip_type";
    /**
     * Lazily created singleton returned by getUser.
     */
    private static UserSession sUser = null;
    /**
     * Handler on the main looper, assigned in the constructor; the one-argument setLoginResult
     * posts to it.
     */
    private static Handler sHandler = null;
    private int mAccountType;
    /**
     * True when the stored activity day is within the last seven days, or when none is stored or
     * it cannot be parsed; it decides whether "replies_pull" is started.
     */
    private boolean mAppendedProblemToday;
    private String mCookie;
    private Context mContext;
    private String mDisplayName;
    private String mImage;
    private boolean mIsLoggedIn;
    private String mNick;
    private String mPassword;
    private SharedPreferences mPreferences;
    private String mUsername;
    /**
     * Held only in memory, like mVipTimeRange: null until set and never written to preferences.
     */
    private String mVipButtonText;
    private boolean mHasBindPhone;
    private boolean mHasFree;
    private boolean  mShowWearableEquip;
    private String mVipStatus;
    private String mVipTimeRange;
    private String mVipType;

    /**
     * Restores the session from preferences; the defaults describe a logged-out, non-VIP user with
     * account type 0.
     */
    @SuppressLint("HandlerLeak")
    private UserSession(Context context) {
        // These starting values are overwritten by the stored values read below.
        this.mIsLoggedIn = false;
        this.mVipType = "alipay";
        this.mVipStatus = "not_vip";
        this.mAppendedProblemToday = false;
        this.mContext = context;
        this.mPreferences = context.getSharedPreferences("autologin", 0);
        this.mDisplayName = this.mPreferences.getString("display_name", "");
        this.mImage = this.mPreferences.getString("image", "");
        this.mUsername = this.mPreferences.getString("name", "");
        this.mPassword = this.mPreferences.getString("pass", "");
        this.mAccountType = this.mPreferences.getInt("accountType", 0);
        this.mCookie = this.mPreferences.getString("cookie", "");
        this.mNick = this.mPreferences.getString("nick", "");
        this.mIsLoggedIn = this.mPreferences.getBoolean("is_loogedin", false);
        this.mVipStatus = this.mPreferences.getString("vip_status", "not_vip");
        this.mVipType = this.mPreferences.getString("vip_type", "alipay");
        this.mHasBindPhone = this.mPreferences.getBoolean("is_bindphone", false);
        this.mHasFree = this.mPreferences.getBoolean("is_free", false);
        this.mShowWearableEquip = this.mPreferences.getBoolean("show_wearable_equip", false);
        String lastActiveDay = this.mPreferences.getString(LAST_ACTIVE_DAY_KEY, "");
        // Starts as active, so an empty stored day leaves the flag true.
        this.mAppendedProblemToday = true;
        if (!TextUtils.isEmpty(lastActiveDay)) {
            try {
                // Inactive if the last problem was appended more than seven days ago
                if (new Date().getTime() - getDateFormat().parse(lastActiveDay).getTime() > 604800000) {
                    this.mAppendedProblemToday = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                this.mAppendedProblemToday = true;
            }
        }
        // Replaces the static handler whenever a session is built; LoginHandler calls back into
        // this instance on the main thread.
        sHandler = new LoginHandler(this, context.getMainLooper());
        // Pushes a restored cookie into the WebView cookie store at startup.
        syncWapCookie();
    }

    /**
     * Builds a new formatter on each call, since SimpleDateFormat instances must not be shared
     * between threads; yyyyMMdd keeps one value per day.
     */
    private SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    }

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static UserSession getUser(Context context) {
        if (sUser == null) {
            sUser = new UserSession(context);
        }
        return sUser;
    }

    /**
     * Saves today as yyyyMMdd under activeDay for the constructor's seven-day check, then asks
     * ServiceLauncher to start "replies_pull".
     */
    public void appendProblem() {
        this.mAppendedProblemToday = true;
        this.mPreferences.edit().putString(LAST_ACTIVE_DAY_KEY, getDateFormat().format(new Date())).commit();
        ServiceLauncher.startService(this.mContext, "replies_pull");
    }

    public int getAccountType() {
        return this.mAccountType;
    }

    /**
     * Read straight from preferences on each call, with no in-memory copy; returns "" when never
     * set.
     */
    public String getBindPhone() {
        return this.mPreferences.getString(BIND_PHONE_KEY, "");
    }

    public String getCookie() {
        return this.mCookie;
    }

    public String getDisplayName() {
        return this.mDisplayName;
    }

    public String getImage() {
        return this.mImage;
    }

    /**
     * Turns a null nick into an empty string.
     */
    public String getNick() {
        return !TextUtils.isEmpty(this.mNick) ? this.mNick : "";
    }

    public String getPassword() {
        return this.mPassword;
    }

    public String getUsername() {
        return this.mUsername;
    }

    public String getVipButtonText() {
        return this.mVipButtonText;
    }

    public String getVipTimeRange() {
        return this.mVipTimeRange;
    }

    public boolean hasProblemOperationToday() {
        return this.mAppendedProblemToday;
    }

    /**
     * Account type 0 (GARSAVIO_ACCOUNT) counts as bound whatever the flag says.
     */
    public boolean isHasBindPhone() {
        return this.mAccountType == 0 || this.mHasBindPhone;
    }

    public boolean isHasFree() {
        return this.mHasFree;
    }

    public boolean isLoggedIn() {
        return this.mIsLoggedIn;
    }

    /**
     * The VIP checks call equals on the status and type fields, so setting either to null makes
     * them throw NullPointerException.
     */
    public boolean isNotVip() {
        return this.mVipStatus.equals("not_vip");
    }

    public boolean isShowWearableEquip() {
        return this.mShowWearableEquip;
    }

    public boolean isVip() {
        return this.mVipStatus.equals("vip");
    }

    public boolean isVipAlipay() {
        return this.mVipType.equals("alipay");
    }

    public boolean isVipExpire() {
        return this.mVipStatus.equals("expire_vip");
    }

    public boolean isVipTelecom() {
        return this.mVipType.equals("telecom");
    }

    public boolean isVipUnicom() {
        return this.mVipType.equals("unicom");
    }

    /**
     * Resets fields and stored values through setIsLoggedIn(false) and calls
     * RefreshRegistry.setRefresh for PATIENT_PROFILE_LIST. It then removes all WebView cookies and
     * empties the default CookieHandler's store.
     */
    public void logout() {
        setIsLoggedIn(false);
        RefreshRegistry.setRefresh(RefreshTarget.PATIENT_PROFILE_LIST);
        CookieManager.getInstance().removeAllCookie();
        // The default handler is cast to CookieManagerCompat below API 9 and to
        // java.net.CookieManager otherwise, so whatever installs it must use the matching type.
        if (Build.VERSION.SDK_INT < 9) {
            ((CookieManagerCompat) CookieHandler.getDefault()).getCookieStore().removeAll();
        } else {
            ((java.net.CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
        }
    }

    /**
     * Memory only; saved when setIsLoggedIn(true) writes all fields.
     */
    public void setAccountType(int accountType) {
        this.mAccountType = accountType;
    }

    /**
     * Null or empty input is stored as ""; otherwise surrounding whitespace is trimmed, so " 123 "
     * is stored as "123".
     */
    public void setBindPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        } else {
            phone = phone.trim();
        }
        this.mPreferences.edit().putString(BIND_PHONE_KEY, phone).commit();
    }

    /**
     * Saves the cookie and re-syncs it to WebView at once; an empty cookie is saved but leaves the
     * WebView store unchanged.
     */
    public void setCookie(String cookie) {
        this.mCookie = cookie;
        this.mPreferences.edit().putString(COOKIE_KEY, this.mCookie).commit();
        syncWapCookie();
    }

    public void setDisplayName(String displayname) {
        this.mDisplayName = displayname;
        this.mPreferences.edit().putString(DISPLAY_NAME_KEY, displayname).commit();
    }

    public void setHasBindPhone(boolean hasBindPhone) {
        this.mHasBindPhone = hasBindPhone;
        this.mPreferences.edit().putBoolean(HAS_BIND_PHONE_KEY, hasBindPhone).commit();
    }

    /**
     * Memory only until setIsLoggedIn(true) saves it.
     */
    public void setHasFree(boolean free) {
        this.mHasFree = free;
    }

    public void setImage(String image) {
        this.mImage = image;
        this.mPreferences.edit().putString("image", image).commit();
    }

    /**
     * The "login_changed" local broadcast is sent on every call, before the field changes, even
     * when the value stays the same.
     */
    public void setIsLoggedIn(boolean loggedIn) {
        LocalBroadcastManager.getInstance(this.mContext).sendBroadcast(new Intent("login_changed"));
        this.mIsLoggedIn = loggedIn;
        if (this.mIsLoggedIn) {
            // One commit writes every in-memory field, so values set only in memory, such as nick,
            // username, account type and the free flag, are saved here.
            this.mPreferences.edit().putString(DISPLAY_NAME_KEY, this.mDisplayName).putString(IMAGE_KEY, this.mImage).putString(NAME_KEY, this.mUsername).putString(PASS_KEY, this.mPassword).putBoolean(IS_LOGGEDIN_KEY, this.mIsLoggedIn).putString(NICK_KEY, this.mNick).putString(COOKIE_KEY, this.mCookie).putInt(ACCOUNT_TYPE_KEY, this.mAccountType).putBoolean(HAS_BIND_PHONE_KEY, this.mHasBindPhone).putString(VIP_STATUS, this.mVipStatus).putString(VIP_TYPE, this.mVipType).putBoolean(HAS_FREE_KEY, this.mHasFree).putBoolean("show_wearable_equip", this.mShowWearableEquip).commit();
            if (hasProblemOperationToday()) {
                ServiceLauncher.startService(this.mContext, "replies_pull");
                return;
            }
            return;
        }
        // Logout path. mAccountType and mShowWearableEquip keep their in-memory values; the stored
        // account type becomes 0 and the stored wearable flag is not touched.
        this.mDisplayName = "";
        this.mImage = "";
        this.mUsername = "";
        this.mPassword = "";
        this.mCookie = "";
        this.mNick = "";
        this.mVipStatus = "not_vip";
        this.mVipType = "alipay";
        this.mHasFree = false;
        this.mHasBindPhone = false;
        // Password and cookie were cleared just above, so both are stored as empty strings; the
        // bind phone number is cleared as well.
        this.mPreferences.edit().putString(DISPLAY_NAME_KEY, "").putString(IMAGE_KEY, "").putString(NAME_KEY, "").putString(PASS_KEY, this.mPassword).putString(NICK_KEY, "").putString(COOKIE_KEY, this.mCookie).putBoolean(IS_LOGGEDIN_KEY, this.mIsLoggedIn).putInt(ACCOUNT_TYPE_KEY, 0).putBoolean(HAS_BIND_PHONE_KEY, this.mHasBindPhone).putString(BIND_PHONE_KEY, "").putString(VIP_STATUS, this.mVipStatus).putString(VIP_TYPE, this.mVipType).putBoolean(HAS_FREE_KEY, this.mHasFree).commit();
    }

    /**
     * The result is posted to sHandler and applied later by LoginHandler, so the fields are not
     * yet updated when this returns.
     */
    public void setLoginResult(LoginResult result) {
        setLoginResult(result, false);
    }

    /**
     * With forceSync true, copies the result into this session on the caller's thread;
     * result.mVipInfo must be non-null.
     */
    public void setLoginResult(LoginResult result, boolean forceSync) {
        if (forceSync) {
            this.mImage = result.image;
            this.mDisplayName = result.displayName;
            // sUser is this same object once getUser has run. The nick is set only in memory and
            // saved by setIsLoggedIn below.
            sUser.setNick(result.nick);
            this.mHasBindPhone = result.mHasBindPhone;
            this.mHasFree = result.mHasFree;
            setVipStatus(result.mVipInfo.getVipStatus());
            setVipType(result.mVipInfo.getVipType());
            // An empty cookie in the result keeps the current cookie instead of clearing it.
            if (!TextUtils.isEmpty(result.cookie)) {
                sUser.setCookie(result.cookie);
            }
            mShowWearableEquip = result.showWearableEquip;
            // This runs after each field above is assigned, so its single commit includes all of
            // them.
            sUser.setIsLoggedIn(true);
            // Hands the result's version info on to AppVersionManager.
            AppVersionManager.getInstance(this.mContext).setNewVersion(result.newVersion, result.newUpdates);
            if (hasProblemOperationToday()) {
                ServiceLauncher.startService(this.mContext, "replies_pull");
                return;
            }
            return;
        }
        // LoginHandler casts obj back to LoginResult.
        Message msg = new Message();
        msg.obj = result;
        sHandler.sendMessage(msg);
    }

    /**
     * Memory only, like setUsername; saved by setIsLoggedIn(true).
     */
    public void setNick(String nick) {
        this.mNick = nick;
    }

    public void setPassword(String password) {
        this.mPassword = password;
        this.mPreferences.edit().putString(PASS_KEY, this.mPassword).commit();
    }

    public void setShowWearableEquip(boolean showWearableEquip) {
        this.mShowWearableEquip = showWearableEquip;
        this.mPreferences.edit().putBoolean("show_wearable_equip", mShowWearableEquip).commit();
    }

    public void setUsername(String username) {
        this.mUsername = username;
    }

    public void setVipButtonText(String text) {
        this.mVipButtonText = text;
    }

    public void setVipStatus(String status) {
        this.mVipStatus = status;
        this.mPreferences.edit().putString(VIP_STATUS, status).commit();
    }

    public void setVipTimeRange(String timeRange) {
        this.mVipTimeRange = timeRange;
    }

    public void setVipType(String vipType) {
        this.mVipType = vipType;
        this.mPreferences.edit().putString(VIP_TYPE, vipType).commit();
    }

    /**
     * Sets the whole cookie string on both the online and main hosts from AppConfig, then flushes
     * through CookieSyncManager when an instance exists. An empty cookie does nothing.
     */
    protected void syncWapCookie() {
        if (!TextUtils.isEmpty(this.mCookie)) {
            CookieManager cm = CookieManager.getInstance();
            cm.setAcceptCookie(true);
            cm.setCookie(AppConfig.getInstance(this.mContext).onlineHost(), this.mCookie);
            cm.setCookie(AppConfig.getInstance(this.mContext).mainHost(), this.mCookie);
            CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
            if (cookieSyncManager != null) {
                cookieSyncManager.sync();
            }
        }
    }
}
