/*
 * Acceleration state for a problem, with the status, current and limit flags (stored as ints), and
 * problem ids bound to JSON keys. The channel fields, post content, response and title carry no
 * key annotation, so they are not mapped from any JSON key.
 */
package me.garsavio.model.health.phone;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ProblemAcceleration extends JsonModel {
    @JsonField(key = {"accelerated_status"})
    public String acceleratedStatus;
    public String channelInfoName;
    public String channelInfoType;
    /**
     * Starts at -1 rather than 0.
     */
    public int channelInfoId = -1;
    @JsonField(key = {"is_current"})
    public int isCurrent;
    @JsonField(key = {"is_exceed_limit"})
    public int isExceedLimit;
    public String postContent;
    @JsonField(key = {"problem_id"})
    public String problemId;
    @JsonField(key = {"queued_problem_id"})
    public String queuedProblemId;
    public String response;
    /**
     * String codes "l", "na" and "ra" kept as constants next to acceleratedStatus.
     */
    public static final String STATUS_LIMIT = "l";
    public static final String STATUS_NEW_ACC = "na";
    public static final String STATUS_GENERAL_ACC = "ra";

    public String title;

    /**
     * Gives the unannotated string fields empty-string starting values so they are never null
     * after construction.
     */
    public ProblemAcceleration() {
        this.response = "";
        this.channelInfoName = "";
        this.channelInfoType = "";
        this.title = "";
        this.postContent = "";
    }
}
