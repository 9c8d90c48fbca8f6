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
			// falls through to figureurl_2, then figureurl.
			String nickName = values.getString("nickname");
			String figure = values.getString("figureurl_qq_2");
			if (TextUtils.isEmpty(figure)) {
				figure = values.getString("figureurl_2");
			}
			if (TextUtils.isEmpty(figure)) {
				figure = values.getString("figureurl");
			}
			QqUserInfo.saveUserInfoByOpenId(openId, nickName, figure);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
