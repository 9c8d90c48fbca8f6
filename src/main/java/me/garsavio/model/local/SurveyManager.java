/*
 * Tracks survey state in a private SharedPreferences file. Each detail survey stores the short API
 * version that was current when it was taken. It counts as taken while that stored version is not
 * lower than the current one, so a newer API version makes it due again. The daily survey is kept
 * as text, with "{}" meaning none; it is loaded once in the constructor and replaced by the
 * setters, each of which commits at once.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;

import me.garsavio.model.app.AppVersions;
import me.garsavio.model.consult.Survey;

public class SurveyManager {
	private static SurveyManager manager = null;
	private static final String PREF_NAME = "survey_pref";

	// problem detail
	private final static String PROBLEM_SURVEY_KEY = "prob";
	private String problemSurveyTaken;

	// news detail.
	private final static String NEWS_SURVEY_KEY = "news";
	private String newsSurveyTaken;

	private final static String DISEASE_SURVEY_KEY = "disease";
	private String diseaseSurveyTaken;

	// daily survey
	public final static int DAILY_SURVEY = 1;
	private final static String DAILY_SURVEY_CONTENT_KEY = "survey_content";
	private Survey dailySurvey = new Survey();

	// general survey.
	public final static int GENERAL_SURVEY = DAILY_SURVEY + 1;


	private SharedPreferences pref;

	private SurveyManager(Context context) {
		pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// "0.0.0" means never taken. The value is compared to the current short API version
		// part by part, numeric parts as numbers.
		problemSurveyTaken = pref.getString(PROBLEM_SURVEY_KEY, "0.0.0");
		newsSurveyTaken = pref.getString(NEWS_SURVEY_KEY, "0.0.0");
		diseaseSurveyTaken = pref.getString(DISEASE_SURVEY_KEY, "0.0.0");
		String dailySurveyContent = pref.getString(DAILY_SURVEY_CONTENT_KEY,
				"{}");
		// "{}" parses to an empty survey, which getDailySurvey reports as null.
		dailySurvey.fromString(dailySurveyContent);
	}

	public static SurveyManager getInstance(Context context) {
		if (manager == null) {
			manager = new SurveyManager(context);
		}

		return manager;
	}

	public void dailySurveyTaken() {
		// Clears both memory and preferences, so getDailySurvey returns null afterwards.
		dailySurvey = new Survey();
		pref.edit().putString(DAILY_SURVEY_CONTENT_KEY, "{}").commit();
	}

	public void diseaseDetailSurveyTaken() {
		diseaseSurveyTaken = AppVersions.getShortApiVersion();
		pref.edit().putString(DISEASE_SURVEY_KEY, diseaseSurveyTaken).commit();
	}

	public Survey getDailySurvey() {
		return dailySurvey == null || dailySurvey.isEmpty() ? null
				: dailySurvey;
	}

	public boolean isDiseaseDetailSurveyTaken() {
		// For example, stored "4.1" against current "4.2" gives a negative result, so the survey
		// is due again.
		return compareVersions(diseaseSurveyTaken, AppVersions
				.getShortApiVersion()) >= 0;
	}

	public boolean isNewsDetailSurveyTaken() {
		return compareVersions(newsSurveyTaken, AppVersions
				.getShortApiVersion()) >= 0;
	}

	public boolean isProblemDetailSurveyTaken() {
		return compareVersions(problemSurveyTaken, AppVersions
				.getShortApiVersion()) >= 0;
	}

	/**
	 * Returns a negative, zero or positive value like compareTo. Missing parts count as "0", so
	 * "3.2" equals "3.2.0". Parts of up to 18 digits fit in a long and compare as numbers, so
	 * "1.10" is above "1.9"; any other part compares as text.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String sa = i < pa.length ? pa[i] : "0";
			String sb = i < pb.length ? pb[i] : "0";
			int c = sa.matches("\\d{1,18}") && sb.matches("\\d{1,18}")
					? Long.valueOf(sa).compareTo(Long.valueOf(sb))
					: sa.compareTo(sb);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	public void newsDetailSurveyTaken() {
		newsSurveyTaken = AppVersions.getShortApiVersion();
		pref.edit().putString(NEWS_SURVEY_KEY, newsSurveyTaken).commit();
	}

	public void problemDetailSurveyTaken() {
		problemSurveyTaken = AppVersions.getShortApiVersion();
		pref.edit().putString(PROBLEM_SURVEY_KEY, problemSurveyTaken).commit();
	}

	public void setDailySurvey(Survey dailySurvey) {
		this.dailySurvey = dailySurvey;
		pref.edit().putString(DAILY_SURVEY_CONTENT_KEY,
				this.dailySurvey.toString()).commit();
	}

}
