/*
 * Inspects the active connection. getNetType returns a proxy setting only on a mobile network with
 * a system default proxy, and getNetworkState tells whether any network is active.
 */
package me.garsavio.model.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

@SuppressWarnings("deprecation")
public class NetworkUtils {

	public static ProxyConfig getNetType(Context context) {
		ConnectivityManager connectionManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectionManager == null) {
			return null;
		}
		NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
		if (networkInfo == null) {
			return null;
		}
		String typeName = networkInfo.getTypeName();
		// Wi-Fi and any type other than mobile fall through to the null return.
		if (typeName.equalsIgnoreCase("WIFI")) {
			// no proxy on wifi
		} else if (typeName.equalsIgnoreCase("MOBILE")) {
			String proxyHost = Proxy.getDefaultHost();
			// A null or empty proxy host means no proxy, so null is returned.
			if (proxyHost != null && !proxyHost.equals("")) {
				ProxyConfig config = new ProxyConfig();
				config.setProxy(proxyHost);
				config.setPort(Proxy.getDefaultPort());
				config.setWap(true);
				return config;
			}
		}
		return null;
	}

	public static boolean getNetworkState(Context context) {
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
	}
}
