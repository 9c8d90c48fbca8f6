package me.garsavio.model.local;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class QqUserInfoSaver extends BaseQqListener {

	final String openId;

	QqUserInfoSaver(final String openId){
		this.openId = openId;
	}

	@Override
	protected void doComplete(JSONObject values) {
		try {
			// getString throws on a missing key and aborts the save. Only an empty figure value
			// or missing figure value falls through to figureurl_2, then figureurl.
			String nickName = values.getString("nickname");
			String figure = values.optString("figureurl_qq_2");
			if (TextUtils.isEmpty(figure)) {
				figure = values.optString("figureurl_2");
			}
			if (TextUtils.isEmpty(figure)) {
				figure = values.optString("figureurl");
			}
			QqUserInfo.saveUserInfoByOpenId(openId, nickName, figure);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
