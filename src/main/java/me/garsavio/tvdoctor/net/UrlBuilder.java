package me.garsavio.tvdoctor.net;

import android.content.Context;

import java.net.URLEncoder;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.tvdoctor.core.UrlUtils;

/**
 * Builds request URLs on the app's API host (AppConfig.onlineHost) with the statistics query that
 * UrlUtils appends. String arguments are URL-encoded into the format.
 */
public class UrlBuilder {

    public static String getUrl(String format, Object... args) {
        Context context = GarsavioApp.getAppContext();
        Object[] values = args.clone();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) {
                try {
                    values[i] = URLEncoder.encode((String) values[i], "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return UrlUtils.postProcessUrl(context,
                AppConfig.getInstance(context).onlineHost() + String.format(format, values));
    }

    /**
     * The hypertension service is served from the same API host.
     */
    public static String getHypertensionUrl(String format, Object... args) {
        return getUrl(format, args);
    }

    public static String getPayUrl(Context context) {
        return AppConfig.getInstance(context).getPayUrl(context);
    }
}
