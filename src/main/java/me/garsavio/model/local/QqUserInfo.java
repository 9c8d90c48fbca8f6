/*
 * Caches each QQ user's nickname and avatar URL, keyed by openid, in one JSON object saved to the
 * data file qq_user_info.db. getQQUserInfo puts the Context in the static sContext, which
 * BaseQqListener clears. It asks the SDK for user info only when the cache has no usable entry,
 * and the QqUserInfoSaver listener then writes the reply through saveUserInfoByOpenId. Exceptions
 * in the lookup and the save are caught and dropped.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import org.json.JSONObject;

import me.garsavio.fileutil.TempFileManager;

public class QqUserInfo {

    public static Context sContext = null;

    public static void getQQUserInfo(String userOpenid, com.tencent.tauth.c_2 tencent, Context context) {
        try {
            sContext = context;
            // A fetch happens only when the cached entry is missing or has no figure_url.
            if (getUserInfoByOpenId(userOpenid) == null) {
                new com.tencent.connect.a_2(context, tencent.h()).a(new QqUserInfoSaver(userOpenid));
            }
        } catch (Exception e) {
            Log.v("QQ_USER", "onMalformedURLException", e);
            return;
        }
    }

    public static JSONObject getUserInfoByOpenId(String userOpenid) {
        try {
            File dataFile = TempFileManager.getDataFile("qq_user_info.db");
            String openIdObjStr = TempFileManager.getStringFromFile(dataFile);

            JSONObject openIdObj = null;
            if (TextUtils.isEmpty(openIdObjStr)) {
                openIdObj = new JSONObject();
            } else {
                openIdObj = new JSONObject(openIdObjStr);
            }
            // get throws for an unknown openid. That exception is caught below, so a cache miss
            // returns null.
            JSONObject userInfoObj = (JSONObject) openIdObj.get(userOpenid);
            // An entry with an empty figure_url counts as missing, so it is fetched again.
            if (userInfoObj != null && !TextUtils.isEmpty((String) userInfoObj.get("figure_url"))) {
                return userInfoObj;
            }
        } catch (Exception ex) {
        }
        return null;
    }

    public static void saveUserInfoByOpenId(String userOpenid, String name, String avatarUrl) {
        try {
            File dataFile = TempFileManager.getDataFile("qq_user_info.db");
            String rawString = TempFileManager.getStringFromFile(dataFile);

            JSONObject openIdObj = null;
            // Content that does not parse is dropped and replaced by a new object, which loses
            // every other cached user.
            if (!TextUtils.isEmpty(rawString)) {
                try {
                    openIdObj = new JSONObject(rawString);
                } catch (Exception e) {
                }
            }
            if (openIdObj == null) {
                openIdObj = new JSONObject();
            }
            JSONObject userInfoObj = new JSONObject();
            userInfoObj.put("nickname", name);
            userInfoObj.put("figure_url", avatarUrl);

            // put replaces any earlier entry for the same openid.
            openIdObj.put(userOpenid, userInfoObj);

            TempFileManager.saveStringToFile(dataFile, openIdObj.toString());

        } catch (Exception e) {
        }
    }
}
