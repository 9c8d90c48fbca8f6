package me.garsavio.model.api2;

/**
 * The "survey" object of the daily survey answer.
 */
public class SurveyInfo {
    public String id;
    public String url;
    public String title;
}
