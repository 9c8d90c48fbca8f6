/*
 * Base for the Tencent SDK listener. onComplete casts the result to JSONObject and passes it to
 * doComplete, and each outcome clears QqUserInfo.sContext.
 */
package me.garsavio.model.local;

import org.json.JSONObject;

public class BaseQqListener implements com.tencent.tauth.b_2 {

	protected void doComplete(JSONObject values) {
	}

	@Override
	public void onComplete(Object value) {
        // A value that is not a JSONObject throws here, before sContext is cleared.
        doComplete((JSONObject) value);
        QqUserInfo.sContext = null;
    }

	@Override
	public void onError(com.tencent.tauth.d uiError) {
        QqUserInfo.sContext = null;
	}

	@Override
	public void onCancel() {
        QqUserInfo.sContext = null;
	}

}
