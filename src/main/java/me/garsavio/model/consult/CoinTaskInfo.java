/*
 * Fills coinTask from the "gold_task" key when handleResponseString passes raw JSON text to the
 * inherited fromJSONString.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * 悬赏任务
 */
public class CoinTaskInfo extends JsonModel{
    /**
     * 悬赏任务
     */
    @JsonField(key = "gold_task")
    public TaskInfo coinTask;

    public void handleResponseString(String str) {
        fromJSONString(str);

        if(coinTask == null) {
        }
    }
}
