/*
 * Converts one image record between JSON and fields. fromJSONObject fills URL, type and id from
 * the keys image_url, type and id. toJSONObject writes them back under the same keys, and toString
 * prints that JSON.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageInfo {
	private static final String INDEX_IMAGE_URL = "image_url";
	private static final String INDEX_IMAGE_TYPE = "type";
	private static final String INDEX_IMAGE_ID = "id";

	/**
	 * 图片的URL地址
	 */
	private String mImageUrl = "";
	private String mType = "";
	private int mImageId = -1;

	/**
	 * A null argument leaves every field as it was and still returns this, so calls can be
	 * chained.
	 */
	public ImageInfo fromJSONObject(JSONObject jsonObject) {
		if (null != jsonObject) {
			mImageUrl = jsonObject.optString(INDEX_IMAGE_URL, "");
			// Has no explicit fallback; a missing type becomes the empty string that optString
			// returns.
			mType = jsonObject.optString(INDEX_IMAGE_TYPE);
			mImageId = jsonObject.optInt(INDEX_IMAGE_ID, -1);
		}
		return this;
	}

	public int getImageId() {
		return mImageId;
	}

	public String getImageType() {
		return mType;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	/**
	 * Emptiness depends only on the type, so a record with a URL but no type counts as empty.
	 */
	public boolean isEmpty() {
		return TextUtils.isEmpty(mType);
	}

	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		// Any JSONException is discarded, and the object built so far is returned.
		try {
			jsonObject.put(INDEX_IMAGE_URL, mImageUrl);
			jsonObject.put(INDEX_IMAGE_TYPE, mType);
			jsonObject.put(INDEX_IMAGE_ID, mImageId);
		} catch (JSONException e) {
		}

		return jsonObject;
	}

	@Override
	public String toString() {
		return toJSONObject().toString();
	}
}
