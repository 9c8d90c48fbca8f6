/*
 * Requests notice badges from a fixed path, supplying a fresh NoticeBadges as the model to fill
 * rather than parsing the response itself.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.consult.NoticeBadges;
import me.garsavio.model.api.ApiCallback;

public class BadgeRequest extends GetRequest {

	public BadgeRequest(ApiCallback apiCallback) {
		super(apiCallback);
	}

	@Override
	public String buildUrlQuery() {
		return "/api/get_badge/";
	}

	@Override
	protected JsonModel prepareResultObject() {
		return new NoticeBadges();
	}

}
