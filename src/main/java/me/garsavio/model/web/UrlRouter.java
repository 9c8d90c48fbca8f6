package me.garsavio.model.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlRouter {
    /**
     * Each key is anchored only at the start of the path. HashMap iteration order is undefined, so
     * if two keys ever match the same path, which one wins is not fixed.
     */
    private static HashMap<String, String> sUrlToLocal = null;

    static {
        sUrlToLocal = new HashMap<String, String>();
        sUrlToLocal.put("^/home", "garsavio://launch/home");
        sUrlToLocal.put("^/usercenter", "garsavio://launch/usercenter");
        sUrlToLocal.put("^/knowledge/home", "garsavio://launch/knowledge");
        sUrlToLocal.put("^/mediacenter/home", "garsavio://launch/mediacenter");
        sUrlToLocal.put("^/hospital/home", "garsavio://launch/hospital");
        sUrlToLocal.put("^/symptom_checker", "garsavio://launch/knowledge");
        sUrlToLocal.put("^/health_news", "garsavio://launch/mediacenter");
        /**
         * Either "/clinics/{id}/problems" or "/clinics/{id}/ask" will be
         * converted to "garsavio://launch/clinics/{id}/problems"
         */
        sUrlToLocal.put("^/clinics/(\\d+)/problems", "garsavio://launch/clinics/$1/problems");
        sUrlToLocal.put("^/clinics/(\\d+)/ask", "garsavio://launch/clinics/$1/problems");

        /**
         * Doctor home page
         */
        sUrlToLocal.put("^/doctor/([^/]+)/will_ask", "garsavio://launch/doctor/$1");
        sUrlToLocal.put("^/webapp/doctor/([^/]+)/empty/",
                "garsavio://launch/webapp/doctor/home?doctor_id=$1");
    }

    /**
     * Test every url in sUrlToLocal with the given url.
     * 
     * @return null if the url is not supported, otherwise the intent to handle
     *         the url.
     */
    public static Intent getIntentFromURL(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        String query = uri.getQuery();
        String path = uri.getPath();
        // A URL that yields no path returns null.
        if (path == null) {
            return null;
        }

        String newUrl = "";
        if (path.startsWith("/webapp/")) {
            newUrl = String.format("garsavio://launch%s", uri.getPath());
        }
        for (Map.Entry<String, String> e : sUrlToLocal.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (TextUtils.isEmpty(k) || TextUtils.isEmpty(v)) {
                continue;
            }
            Matcher m = matchUrl(path, k);
            if (m.find()) {
                newUrl = m.replaceAll(v);
                break;
            }
        }
        if (TextUtils.isEmpty(newUrl)) {
            return null;
        } else {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(query)) {
                if (newUrl.contains("?")) {
                    newUrl += "&" + query;
                } else {
                    newUrl += "?" + query;
                }
            }
            intent.setData(Uri.parse(newUrl));
            // Setting the package makes the intent resolve only to this app's own components.
            intent.setPackage(ctx.getPackageName());
            return intent;
        }
    }

    protected static Matcher matchUrl(String url, String urlReg) {
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(urlReg);
        Matcher m = p.matcher(url);
        return m;
    }
}
