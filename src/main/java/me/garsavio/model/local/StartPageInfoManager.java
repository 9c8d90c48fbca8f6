/*
 * LocalDataStore for start-page ads, kept as JSON in the "StartPageInfo" file. getRemoteData sends
 * a StartPageAdsRequest. Its StartPageCallback saves the response and calls downloadImages, which
 * queues one file download for each ad period whose image is not yet in the image cache.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.FileDownloadRequest;
import me.garsavio.model.api2.StartPageAdsRequest;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.health.ad.AdPeriod;
import me.garsavio.model.health.ad.StartPageAds;

public class StartPageInfoManager extends LocalDataStore<StartPageAds> {

	private static StartPageInfoManager sStartPageInfoManager = null;

	public static StartPageInfoManager getInstance() {
		if (sStartPageInfoManager == null) {
			sStartPageInfoManager = new StartPageInfoManager();
		}
		return sStartPageInfoManager;
	}

	@Override
	protected String getDataFileName() {
		return "StartPageInfo";
	}

	@Override
	protected String localDataToString(StartPageAds data) {
		return data.toJSONObject().toString();
	}

	@Override
	protected StartPageAds localDataFromString(String string) {
		return (StartPageAds) new StartPageAds().fromJSONString(string);
	}

	@Override
	public void getRemoteData(Context context, RemoteDataListener listener) {
		OperationRunner runner = getScheduler(context);
		StartPageAdsRequest request = new StartPageAdsRequest(new StartPageCallback(this, context));
		runner.sendOperation(request);
	}

	/**
	 * 下载启动广告的图片
	 * 
	 * @param adPeriodList
	 */
	public void downloadImages(final Context context, final ArrayList<AdPeriod> adPeriodList) {

		// A null list means there is nothing to download. An empty list also queues nothing.
		if (adPeriodList == null) {
			return;
		}

		for (AdPeriod period : adPeriodList) {
			// Periods without an image URL are skipped.
			if (!TextUtils.isEmpty(period.image)) {
				// The cache file name comes from the image URL, so an existing file means that URL
				// was already fetched and it is not requested again.
				File file = TempFileManager.getImageFile(AppConfig.getLocalMediaFileName(period.image));
				if (!file.exists()) {
					OperationRunner runner = getScheduler(context);
					// Each missing image gets its own request on the shared runner, which writes
					// to the cache file's absolute path.
					FileDownloadRequest request = new FileDownloadRequest(period.image, file.getAbsolutePath(), -1, null);
					runner.sendOperation(request);
				}
			}
		}
	}

}
