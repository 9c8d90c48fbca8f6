/*
 * Fetches the startup configuration with a LaunchRequest and stores it as JSON text in a data
 * file. It uses its own runner rather than the shared LocalDataStore one. The runner is created on
 * demand and destroyed by LaunchRequestCallback after each request.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.LaunchRequest;
import me.garsavio.model.consult.StartupConfig;

public class LaunchRequestManager extends LocalDataStore<StartupConfig> {

	public LaunchRequestManager(Context context) {
		mContext = context;
	}

	private int mRequestCount = 0;

	private static LaunchRequestManager manager = null;
	Context mContext;
	/**
	 * Package-visible so that LaunchRequestCallback can destroy it and set it to null.
	 */
	OperationRunner mScheduler;
	public static LaunchRequestManager getInstance(Context context) {
		if (manager == null) {
			manager = new LaunchRequestManager(context);
		}
		return manager;
	}

	private OperationRunner getScheduler() {
		if (mScheduler == null) {
			mScheduler = new OperationRunner(mContext);
		}
		return mScheduler;
	}

	@Override
	protected String getDataFileName() {
		return "LaunchRequestManager";
	}

	@Override
	public void getRemoteData(Context context, RemoteDataListener listener) {
		LaunchRequest launchRequest = new LaunchRequest(
				new LaunchRequestCallback(this, listener));
		getScheduler().sendOperation(launchRequest);
	}

    @Override
    protected StartupConfig localDataFromString(String data) {
        // Parses JSON text. A failed file read passes null here.
        StartupConfig cfg = (StartupConfig) (new StartupConfig()).fromJSONString(data);
        return cfg;
    }

    @Override
    protected String localDataToString(StartupConfig data) {
        // A null config is written as an empty file.
        return data != null? data.toString(): "";
    }

}
