/*
 * Describes one coin task: id, name, attribute, coin reward, total coins, an overall finished flag
 * and a nested per-channel finish status. Most fields are public, and only the nested status goes
 * through a getter and setter.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class TaskInfo extends me.garsavio.g7anno.model.JsonModel {
    @JsonField(key = "task_attribute")
    public String attribute;
    @JsonField(key = "gold_coin")
    public int coinNum;
    @JsonField(key = "is_finished_list")
    private TaskFinishStatus finishStatus;
    @JsonField(key = "id")
    public String id;
    @JsonField(key = "is_finished")
    public boolean isFinished;
    @JsonField(key = "total_coin")
    public int mTotalCoin;
    @JsonField(key = "name")
    public String name;

    public TaskInfo() {
    }

    public TaskFinishStatus getFinishStatus() {
        return this.finishStatus;
    }

    public void setFinishStatus(TaskFinishStatus finishStatus) {
        this.finishStatus = finishStatus;
    }

}
