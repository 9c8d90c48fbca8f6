/*
 * Appends the cached statistics parameters to a URL, joining with & when the URL already contains
 * ? and with ? otherwise. For example, host/list becomes host/list?app=...
 */
package me.garsavio.tvdoctor.core;

import android.content.Context;

public abstract class UrlUtils {
	public static String postProcessUrl(Context context, String originalUrl) {
		String newUrl = "";

		if (originalUrl.contains("?")) {
			//origin url, already with some param.
			newUrl = originalUrl + "&" + UrlStatInfo.getInstance(context).getUrlStatInfo();
		} else {
			newUrl = originalUrl + "?" + UrlStatInfo.getInstance(context).getUrlStatInfo();
		}
		return newUrl;
	}
}
