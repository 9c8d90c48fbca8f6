/*
 * Wraps the native cytool library and keeps one string mirrored between the default
 * SharedPreferences and a file named by the caller. startDetect forwards the package name, app id
 * and key to native code, and adds the current user's serial on API 17 and above. getCYId reads
 * both stores and reconciles them, letting the file win whenever it holds a non-empty value.
 */
package me.garsavio.chunyutool;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CYNativeTool {


	private final static String TAG = "DETECT";
	private final static String KEY = "me.garsavio.chunyuuuid.CYNativeTool.KEY";

	static {
		// Runs once when the class is initialized; if the library cannot be loaded,
		// System.loadLibrary throws and none of the native methods here can be reached.
		System.loadLibrary("cytool");
	}


	private static native int startDetect(String pakageName, String appId, String appKey, String userSerial);


	public static int startDetect(Context context,String appId,String appKey){
		// UserManager serial numbers need API 17, so older devices pass null for userSerial.
		return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 ? startDetect(context.getPackageName(),appId,appKey,null) : startDetect(context.getPackageName(),appId,appKey,getUserSerial(context));
	}


	public static native String encode(String s[]);

	public static native String jniGetCYId(String deviceId, String userSerial, String brand, String model, String simSerial, String androidId, String CPUInfo,String strantStamp);

	private static String getUserSerial(Context context) {
		String userSerial = null;
		try {
			UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
			if(null == userManager){
				userSerial = null;
				Log.e(TAG,"userManager not exsit !!!");
			}else {
				// Concatenation turns the long serial into decimal text, so serial 0 becomes "0";
				// a missing service or any exception leaves null.
				userSerial = ""+userManager.getSerialNumberForUser(android.os.Process.myUserHandle());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return userSerial;
	}


	public static String getCYId(Context context, String fileName) {

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String prefValue = "";
		String fileValue = "";
		if (sharedPreferences.contains(KEY)) {
			prefValue = sharedPreferences.getString(KEY, "");
		}
		File file = new File(fileName);
		DataInputStream dataInputStream = null;
		try {
			dataInputStream = new DataInputStream(new FileInputStream(file));
			// readUTF expects the two-byte length prefix that writeUTF produces; a missing or
			// malformed file lands in the catch and fileValue stays empty.
			fileValue = dataInputStream.readUTF();
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			if (dataInputStream != null) {
				try {
					dataInputStream.close();
				} catch (Exception e2) {
				}
			}
		}

		// 两者都为空时返回 null；文件有值时以文件为准并同步到 sharedpreferences
		if (TextUtils.isEmpty(prefValue) && TextUtils.isEmpty(fileValue)) {
			return null;
		} else if (TextUtils.isEmpty(fileValue)) {
			// sharedpreferences 有数据而文件没有数据，把sharepreferences的数据写入文件
			DataOutputStream outputStream = null;
			try {
				outputStream = new DataOutputStream(new FileOutputStream(file));
				outputStream.writeUTF(prefValue);
				outputStream.close();
			} catch (Exception e) {

			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Exception e2) {
					}
				}
			}
		} else {
			// 框机不一致用文件，否则都可以
			prefValue = fileValue;
			// commit writes synchronously, so the preference matches the file before the value is
			// returned.
			sharedPreferences.edit().putString(KEY, prefValue).commit();
		}
		return prefValue;

	}

}
