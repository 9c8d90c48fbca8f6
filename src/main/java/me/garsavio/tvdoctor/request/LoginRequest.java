/*
 * Logs in by posting a form to the login path and turning the server's JSON reply into an
 * ApiResult. getPostData picks the credentials from a resource flag, builds the "sign" field as an
 * MD5 hex digest of username, password and a fixed suffix, and stores each value in the fields.
 * execute empties the shared cookie store before the request goes out. parseResponseString then
 * syncs that store between the request URL and the configured online host before parsing. The same
 * SDK level check picks the store class in both places, so the two steps use the same store.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api2.PostRequest;
import me.garsavio.model.app.AppConfig;
import me.garsavio.g7anno.network.http.a.HttpResponse2;
import me.garsavio.g7anno.network.http.a.LegacyPreferenceCookieStore;
import me.garsavio.g7anno.network.http.a.PreferenceCookieStore;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.model.ApiResult;

public class LoginRequest extends PostRequest 
{
	private String mClient;
	private String mPassword;
	/**
	 * Filled in by getPostData; it stays null until the request has built its post data.
	 */
	private String mSign;
	private String mUsername;
	private Context mContext;
	private String mDeviceId;

	public LoginRequest(Context context, String deviceId, ApiCallback callback) {
		super(callback);
		mContext = context;
		mDeviceId = deviceId;
	}

	@Override
	public String buildUrlQuery() {
		return "/tvdoctor/login";
	}
	
	/**
	 * Reads the MAC address the Wi-Fi service reports for the current connection; it needs the
	 * Context given to the constructor.
	 */
	public String getLocalMacAddress() {
	    WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
	    WifiInfo info = wifi.getConnectionInfo();
	    return info.getMacAddress();
	}
	
	@Override
	protected String[] getPostData() 
	{
		// With the test flag set, a fixed account is used; otherwise the device id serves as both
		// username and password, so the sign depends only on the device id.
		if (mContext.getResources().getBoolean(R.bool.on_test))
		{
			mUsername = "qwe";
			mPassword = "TEST_PASSWORD";
		}
		else
		{
			mUsername = mDeviceId;
			mPassword = mDeviceId;
		}
		
		mClient = "TV_DOCTOR";
		// Example: device id "abc" gives the MD5 hex of "abc_abc_" followed by the fixed suffix;
		// if stringToMD5 returns null, the sign value is null.
		mSign = stringToMD5(mUsername + "_" + mPassword + "_" + "SIGN_SALT_PLACEHOLDER");
		// Keys sit at even indexes and values at odd ones; the logging loop below relies on that
		// pairing.
		String[] data = {
			"username", 	mUsername,
			"password", 	mPassword,
			"client", 		mClient,
			"sign",			mSign,
		};
		
		// only the keys are logged, the values hold credentials
		for (int i = 0; i < data.length; i += 2)
		{
			Log.e("DEBUG, post data", data[i]);
		}
		
		return data;
	}
	
	/**
	 * Returns null until getPostData has run at least once.
	 */
	public String getUsername()
	{
		return mUsername;
	}
	
	/**
	 * Returns 32 lowercase hex characters for any input, or null when MD5 or UTF-8 is not
	 * available.
	 */
	public static String stringToMD5(String string) 
	{
		byte[] hash;
		try 
		{
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
		}
		catch (NoSuchAlgorithmException e) 
		{
			Log.e("DEBUG, exception", e.toString());
			e.printStackTrace();
			return null;
		} 
		catch (UnsupportedEncodingException e) 
		{
			Log.e("DEBUG, exception", e.toString());
			e.printStackTrace();
			return null;
		}
		
		StringBuilder hex = new StringBuilder(hash.length * 2);
		for (byte b : hash)
		{
			// Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"); a byte below
			// 0x10 such as 0x0a would print as "a", so a leading zero keeps every byte at two
			// characters.
			if ((b & 0xFF) < 0x10)
				hex.append("0");
			hex.append(Integer.toHexString(b & 0xFF));
		}
		
		return hex.toString();
	}
	
	// Runs on the request's thread right before sending: the start notice reaches the main thread
	// later, when the new session cookie may already be stored, and would clear that.
	@Override
	public HttpResponse2 execute() 
	{
		// The default CookieHandler must be a CookieManager whose store is the preference store
		// chosen below; any other type makes these casts throw ClassCastException.
		CookieManager cookieManager = (CookieManager) CookieHandler.getDefault();
		
		// clear the stored cookies before logging in
		if (Build.VERSION.SDK_INT < 9)
		{
			LegacyPreferenceCookieStore pCookieStore = (LegacyPreferenceCookieStore) cookieManager.getCookieStore();
			pCookieStore.removeAll();
		}
		else
		{
			PreferenceCookieStore pCookieStore = (PreferenceCookieStore) cookieManager.getCookieStore();
			pCookieStore.removeAll();
		}
		// The POST is sent only after the stored cookies are gone.
		return super.execute();
	}

	@Override
	protected OperationResult parseResponseString(Context context, String result) 
	{
		Log.e("DEBUG, response string", this.getClass().getSimpleName() + "_" + result);
		
		try 
		{
			if (Build.VERSION.SDK_INT < 9)
			{
				// Runs before the body is parsed, whatever the body holds; a malformed URL or host
				// string skips the sync and parsing goes on.
				LegacyPreferenceCookieStore.syncFromURIs(new URI(this.getUrl()), new URI(AppConfig.getInstance(context).onlineHost()));
			}
			else
			{
				PreferenceCookieStore.syncFromURIs(new URI(this.getUrl()), new URI(AppConfig.getInstance(context).onlineHost()));
			}
		}
		catch (URISyntaxException e1) {}

		try 
		{
			// A malformed body or any other exception falls through to an OperationResult holding
			// null.
			ApiResult apiResult = (ApiResult) new ApiResult().fromJSONString(result);
			return new OperationResult(apiResult);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			Log.e("DEBUG, exception", e.toString());
		}
		
		return new OperationResult(null);
	}
}
