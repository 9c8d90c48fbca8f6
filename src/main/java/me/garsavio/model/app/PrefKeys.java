/*
 * Defines constant key strings. Most are the prefix "me.garsavio.model.app.PK." followed by the
 * constant's own name, which keeps them unique as long as the names are. All are fixed at class
 * load, and only the feedback-score key depends on another class.
 */
package me.garsavio.model.app;

public class PrefKeys {
	/**
	 * The string text is the key itself, so editing any value here makes data stored under the old
	 * text unreachable through the constant.
	 */
	public static final String KEY_FIRST_PROBLEM = "me.garsavio.model.app.PK.KEY_FIRST_PROBLEM";
	public static final String KEY_BLOCK_MESSAGE = "me.garsavio.model.app.PK.KEY_BLOCK_MESSAGE";
	public static final String KEY_ASK_PHONE = "me.garsavio.model.app.PK.KEY_ASK_PHONE";
	
	/**
	 * Evaluates to the prefix and name followed directly by "5.0.0", with no separator. A new app
	 * version therefore yields a new key, and a value saved under an earlier version's key is not
	 * read through this one.
	 */
	public static final String KEY_FEEKBACKED_SCORE = "me.garsavio.model.app.PK.KEY_FEEKBACKED_SCORE" +
			AppVersions.getShortAppVersion();
	public static final String KEY_RATED = "me.garsavio.model.app.PK.KEY_RATED";
	public static final String KEY_READ_NEWS = "me.garsavio.model.app.PK.KEY_READ_NEWS";
	public static final String KEY_LAST_SHOWED_CYACT_ID = "me.garsavio.model.app.PK.KEY_LAST_SHOWED_CYACT_ID";
	
	/**
	 * The three last-exit keys differ only in their final word, so each read must use the same
	 * constant as the matching write.
	 */
	public static final String KEY_LAST_EXIT_ACTIVITY_CLASS = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_CLASS";
	public static final String KEY_LAST_EXIT_ACTIVITY_PARAM = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PARAM";
	public static final String KEY_LAST_EXIT_ACTIVITY_PREF = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PREF";
	public static final String KEY_LAUNCH_TIME = "me.garsavio.model.app.PK.KEY_LAUNCH_TIME";
	public static final String KEY_LAUNCH_VERSION = "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION";

	// health plan
	public static final String KEY_HEALTH_PLAN_CHANGE = "me.garsavio.model.app.PK.KEY_HEALTH_PLAN_CHANGE";	
	// lose weight
	public static final String KEY_LOSE_WEIGHT_WEIGHT = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_WEIGHT";
	public static final String KEY_LOSE_WEIGHT_NICKNAME = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_NICKNAME";
	public static final String KEY_LOSE_WEIGHT_RECORD_DAY = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_RECORD_DAY";
	public static final String KEY_LOSE_WEIGHT_ICON_PATH = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_ICON_PATH";
	public static final String KEY_LOSE_WEIGHT_PHOTO_PATH = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_PHOTO_PATH";
	
	public static final String KEY_PAY_METHOD = "me.garsavio.model.app.PK.KEY_PAY_METHOD";
	public static final String KEY_PROVINCE = "me.garsavio.model.app.PK.KEY_PROVINCE";

	// phone bill
	public static final String KEY_RECHARGE_PHONE_CARD_NUM =  "me.garsavio.model.app.PK.KEY_RECHARGE_PHONE_CARD_NUM";
	
	public static final String KEY_AVATAR_GENDER = "me.garsavio.model.app.PK.KEY_AVATAR_GENDER";
	public static final String KEY_AVATAR_AGE = "me.garsavio.model.app.PK.KEY_AVATAR_AGE";

	public static final String KEY_VIP_ENABLED = "me.garsavio.model.app.PK.KEY_VIP_ENABLED";

	// emergency call
	public static final String KEY_EMERGENCY_CALL_GUIDE_SHOWED = "me.garsavio.model.app.PK.KEY_EMERGENCY_CALL_GUIDE_SHOWED";
	public static final String KEY_EMERGENCY_CALL_PRICE = "me.garsavio.model.app.PK.KEY_EMERGENCY_CALL_PRICE";
	public static final String KEY_EMERGENCY_CALL_PHONE = "me.garsavio.model.app.PK.KEY_EMERGENCY_CALL_PHONE";

	public static final String KEY_TELECOM_PROMO_VISITED = "me.garsavio.model.app.PK.KEY_TELECOM_PROMO_VISITED";
	/**
	 * This value omits the ".PK." segment the others use. It is still unique, and it must keep its
	 * exact text to match data already written under it.
	 */
	public static final String KEY_VOLUNTEER_GUIDE_SHOWED = "me.garsavio.model.app.KEY_VOLUNTEER_GUIDE_SHOWED";

	public static final String KEY_MIPUSH_INIT = "me.garsavio.model.app.PK.KEY_MIPUSH_INIT";
	public static final String KEY_MIPUSH_SUBSCRIBE = "me.garsavio.model.app.PK.KEY_MIPUSH_SUBSCRIBE";
	public static final String KEY_MIPUSH_SET_ALIAS = "me.garsavio.model.app.PK.KEY_MIPUSH_SET_ALIAS";
	public static final String KEY_MIPUSH_RECEIVED_NEWS = "me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_NEWS";
	public static final String KEY_MIPUSH_RECEIVED_TIP = "me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_TIP";

	// step counter
	public static final String KEY_STEP_COUNTER_HEIGHT = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_HEIGHT";
	public static final String KEY_STEP_COUNTER_GENDER = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_GENDER";
	public static final String KEY_STEP_COUNTER_RUNNING = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_RUNNING";
	public static final String KEY_STEP_COUNTER_WEIGHT = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_WEIGHT";
	/**
	 * The SHOWN_DATE and TAKEN_DATE keys are plain strings; this class does not fix the format of
	 * the date stored under them.
	 */
	public static final String KEY_STEP_COUNTER_ACTIVITY_SHOWN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_ACTIVITY_SHOWN_DATE";
	public static final String KEY_STEP_COUNTER_RECORD_SHOWN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_RECORD_SHOWN_DATE";
	public static final String KEY_STEP_COUNTER_5000_SHOWN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_5000_SHOWN_DATE";
	public static final String KEY_STEP_COUNTER_5000_GOLD_TAKEN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_5000_GOLD_TAKEN_DATE";
	public static final String KEY_STEP_COUNTER_1000_STEPS_TAKED = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_1000_STEPS_TAKED";
}
