/*
 * Sends user feedback by POST to "/feedback" and parses no reply, so parseResponseString yields
 * null. getPostData returns alternating names and values: the caller's source, rating, contact and
 * text, followed by fixed client, app id, build and API version entries.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.app.AppVersions;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import java.util.Locale;

public class FeedbackRequest extends PostRequest {
    private String contact, content, from;
    private int rate;

    public FeedbackRequest(int rate, String content, String contact, String from, ApiCallback apiCallback) {
        super(apiCallback);
        this.content = content;
        this.contact = contact;
        this.rate = rate;
        this.from = from;
    }

    @Override
    public String buildUrlQuery() {
        return "/feedback";
    }

    @Override
    protected String[] getPostData() {
        // Locale.US keeps the build number in ASCII digits whatever the device locale, and rate
        // becomes text by string concatenation.
        return new String[]{
                "source", from,
                "rate", rate + "",
                "contact", contact,
                "content", content,
                "client", "android",
                "appid", "SymptomChecker",
                "build", String.format(Locale.US, "%d", 140818),
                "version", AppVersions.getApiVersion()
        };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String result) {
        return null;
    }

}
