/*
 * Abstract chat message read from a JSON object: text, file and type come from tagged keys, and
 * fromJSONObject then turns the type text into a ContentType code. The sender kind, status,
 * formatted text and audio playback flag are not read from JSON. Callers set them, and PostBatch
 * is one such caller, setting the sender. Subclasses state whether the media URI points to a
 * remote resource.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

import org.json.JSONObject;

public abstract class Message2 extends JsonModel {

    public static final String INVALID_REMOTE_URI = "null";

    @JsonField(key = "text")
    private String content;

    /**
     * Derived from contentTypeText in fromJSONObject, and stays 0 when the type text matches none
     * of the five known values.
     */
    private int contentType;

    @JsonField(key = "type")
    private String contentTypeText;

    /**
     * Display form of the content, left null until a caller supplies one.
     */
    private CharSequence formattedContent = null;

    private boolean isAudioPlaying;

    @JsonField(key = "file")
    private String mediaURI;

    private int status;

    /**
     * Holds a Sender code; PostBatch sets it from the batch's type letter.
     */
    private int userType;

    public abstract boolean isMediaRemote();

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    public boolean removable() {
        return false;
    }

    public void setAudioPlaying(boolean isAudioPlaying) {
        this.isAudioPlaying = isAudioPlaying;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setFormattedContent(CharSequence formattedContent) {
        this.formattedContent = formattedContent;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public CharSequence getFormattedContent() {
        return formattedContent;
    }

    public String getMediaURI() {
        return mediaURI;
    }

    public int getStatus() {
        return status;
    }

    public int getUserType() {
        return userType;
    }

    @Override
    public Object fromJSONObject(JSONObject json) {
        super.fromJSONObject(json);

        // Runs after the base parse because it reads contentTypeText, the field tagged with
        // "type". For example, "audio" gives ContentType.AUDIO (119), and unknown text keeps the
        // previous code.
        if (contentTypeText.equals("text")) {
            contentType = ContentType.TEXT;
        } else if (contentTypeText.equals("image")) {
            contentType = ContentType.IMAGE;
        } else if (contentTypeText.equals("audio")) {
            contentType = ContentType.AUDIO;
        } else if (contentTypeText.equals("request_assess")) {
            contentType = ContentType.REQ_ASSESS;
        } else if (contentTypeText.equals("patient_meta")) {
            contentType = ContentType.PATIENT_META;
        }

        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaURI(String mediaURI) {
        this.mediaURI = mediaURI;
    }

}
