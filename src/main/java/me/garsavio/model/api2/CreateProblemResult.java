/*
 * Plain holder for what a problem-creation reply returned, together with the title and content
 * that were posted.
 */
package me.garsavio.model.api2;

public class CreateProblemResult {
    public String problemId;
    // 回复文本
    public String response = "";

    public int channelInfoId = -1;
    public String channelInfoName = "";
    public String channelInfoType = "";


    public String title = "";
    public String postContent = "";
}
