/*
 * Logs a user in by posting credentials to the SSL host, and records the session it gets back.
 * Before the request starts, the default cookie store is emptied. When the reply arrives,
 * parseResponseString first syncs cookies using the login URL and the online host, then writes the
 * login time to the autologin preferences, and only then parses the JSON into a LoginResult.
 * Separately, updateCookie saves the received cookies as one string on the current UserSession
 * user.
 */
package me.garsavio.model.api2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import me.garsavio.base.utils.TimeUtil;
import me.garsavio.g7anno.network.http.a.LegacyPreferenceCookieStore;
import me.garsavio.g7anno.network.http.a.PreferenceCookieStore;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.health.vip.VipInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends PostRequest {

    private String username;
    private String password;
    private String pushToken;
    /**
     * Sent twice as 1 or 0, in the URL query and in the form body, and it also decides where
     * has_free comes from.
     */
    private boolean manual = true;

    public LoginRequest(String username, String password, String pushToken,
            ApiCallback callback) {
        // Defaults to a manual login.
        this(username, password, pushToken, true, callback);
    }

    public LoginRequest(String username, String password, String pushToken, boolean manual,
            ApiCallback callback) {
        super(callback);

        this.username = username;
        this.password = password;
        this.pushToken = pushToken;
        this.manual = manual;
    }

    @Override
    public String buildUrlQuery() {
        return "/ssl/api/accounts/login/?manual=" + (manual ? "1" : "0");
    }

    @Override
    protected int getConnectionTimeout() {
        // 15 seconds, expressed in milliseconds.
        return 15 * 1000;
    }

    @Override
    protected String[] getPostData() {
        // TextUtils.isEmpty covers both null and "", so the server always gets a non-empty token,
        // the literal empty in those cases.
        String devoceToken = TextUtils.isEmpty(pushToken) ? "empty" : pushToken;
        String[] args = {
                "username", this.username,
                "password", this.password,
                "manual", this.manual ? "1" : "0",
                "androidDeviceToken", devoceToken
        };
        return args;
    }

    @Override
    protected String getServerAddress() {
        // Routes the login to the SSL host instead of the default server address.
        return AppConfig.getInstance(context).sslHost();
    }

    // Clears stored cookies before a new login
    @TargetApi(9)
	@Override
    public void onRequestStart() {
        super.onRequestStart();

        // Both branches cast the default CookieHandler to CookieManager and its store to the
        // matching class; any other handler or store type would throw ClassCastException here.
        if (Build.VERSION.SDK_INT < 9) {
            LegacyPreferenceCookieStore store = (LegacyPreferenceCookieStore) ((CookieManager) CookieHandler
                    .getDefault()).getCookieStore();
            store.removeAll();
        } else {
            PreferenceCookieStore store = (PreferenceCookieStore) ((CookieManager) CookieHandler
                    .getDefault()).getCookieStore();
            store.removeAll();
        }
    }

    @Override
    public OperationResult parseResponseString(Context context, String resp) {

        try {
            if (Build.VERSION.SDK_INT < 9) {
                // Passes the login URL and the online host URI to the store's syncFromURIs; a
                // malformed URI silently skips this step.
                LegacyPreferenceCookieStore.syncFromURIs(new URI(getUrl()), new URI(AppConfig
                        .getInstance(context).onlineHost()));
            } else {
                PreferenceCookieStore.syncFromURIs(new URI(getUrl()), new URI(AppConfig
                        .getInstance(context).onlineHost()));
            }
        } catch (URISyntaxException e) {
        }

        SharedPreferences sp = context.getSharedPreferences("autologin",
                Context.MODE_PRIVATE);
        // commit writes synchronously, and it runs before JSON parsing, so the login time is
        // stored even if the reply cannot be parsed.
        sp.edit().putLong("last_login_time", TimeUtil.getCurrentTimeMillis()).commit();

        LoginResult res = new LoginResult();
        try {
            JSONObject jo = new JSONObject(resp);
            res.username = this.username;
            res.displayName = jo.optString("display_name");
            res.image = jo.optString("image");
            res.mHasBindPhone = jo.optBoolean("has_bind_phone");
            // An automatic login keeps the has_free value already on the session user instead of
            // reading it from the reply.
            res.mHasFree = this.manual ? jo.optBoolean("has_free") : UserSession.getUser(context)
                    .isHasFree();
            JSONObject vipObject = jo.optJSONObject("vip_info");
            if (vipObject != null) {
                res.mVipInfo = (VipInfo) (new VipInfo()).fromJSONObject(vipObject);
            }
            // available, text, problem_left and user_current_problem are required string values;
            // available becomes true only for the text true, ignoring case.
            res.problemAvailable = Boolean.parseBoolean(jo.getString("available"));
            res.welcomeText = jo.getString("text");
            res.problemLeft = Integer.parseInt(jo.getString("problem_left"));
            res.userCurrentProblem = jo.getString("user_current_problem");
            if (jo.has("seconds")) {
                // Missing seconds gives -1; clinic_seconds below follows the same rule.
                res.nextAskTime = Integer.parseInt(jo.getString("seconds"));
            } else {
                res.nextAskTime = -1;
            }

            if (jo.has("clinic_seconds")) {
                res.nextClinicAskTime = Integer.parseInt(jo.getString("clinic_seconds"));
            } else {
                res.nextClinicAskTime = -1;
            }

            // Defaults apply when keys are absent: 1.0.0 for new_version, and empty strings for
            // new_updateds and user_name.
            if (jo.has("new_version"))
                res.newVersion = jo.getString("new_version");
            else
                res.newVersion = "1.0.0";

            if (jo.has("new_updateds"))
                res.newUpdates = jo.getString("new_updateds");
            else
                res.newUpdates = "";

            if (jo.has("user_name"))
                res.nick = jo.getString("user_name");
            else
                res.nick = "";

            if (jo.has("show_wearable_equip")) {
                res.showWearableEquip = jo.getBoolean("show_wearable_equip");
            } else {
                res.showWearableEquip = false;
            }

        } catch (JSONException e) {
        }

        // A JSONException stops filling at the failing key, but the partial result is still
        // returned; e.g. without text, nextAskTime stays 0 instead of -1.
        return new OperationResult(res);
    }

    @Override
    protected void updateCookie(List<String> cookies) {
        // Each cookie is followed by a semicolon, so ["a=1","b=2"] becomes "a=1;b=2;".
        StringBuilder builder = new StringBuilder();
        for (String cookie : cookies) {
            builder.append(cookie).append(";");
        }
        UserSession.getUser(context).setCookie(builder.toString());
    }
}
