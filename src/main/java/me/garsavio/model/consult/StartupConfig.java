/*
 * Holds a startup payload: VIP and forced-daily-request flags, start and drug image strings, and
 * three nested objects of types Card, DiseaseDrugs and ImageItem, each tagged with its JSON key.
 * Only the two flags and the card have setters.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class StartupConfig extends JsonModel {
	/**
	 * The JSON key online_vip feeds mVipEnabled, so the key and field names differ. Until set, the
	 * flags are false and the objects null.
	 */
	@JsonField(key = "online_vip")
	private boolean mVipEnabled;

	@JsonField(key = "force_daily_request")
	private boolean mForceDailyRequest;

	@JsonField(key = "start_image")
	private String mStartImage;

	@JsonField(key = "drug_image")
	private String mDrugImage;

	@JsonField(key = "activity")
	private Card mGarsavioAct;

	@JsonField(key = "drug_promotion")
	private DiseaseDrugs mDrugPromotion;

	@JsonField(key = "self_banner")
	private ImageItem mSelfBanner;

	public Card getGarsavioAct() {
		return mGarsavioAct;
	}

	public String getDrugImage() {
		return mDrugImage;
	}

	public DiseaseDrugs getDrugPromotion() {
		return mDrugPromotion;
	}

	public ImageItem getSelfBanner() {
		return mSelfBanner;
	}

	public String getStartImage() {
		return mStartImage;
	}

	public boolean isForceDailyRequest() {
		return mForceDailyRequest;
	}

	public boolean isVipEnabled() {
		return mVipEnabled;
	}

	public void setGarsavioAct(Card card) {
		mGarsavioAct = card;
	}

	public void setForceDailyRequest(boolean force) {
		mForceDailyRequest = force;
	}

	public void setVipEnabled(boolean enabled) {
		mVipEnabled = enabled;
	}
}
