/*
 * Defers showGoldDialog for a captured task so that it can be posted to a Handler.
 */
package me.garsavio.model.coins;

import me.garsavio.model.consult.TaskInfo;

final class GoldDialogRunnable implements Runnable {
    final TaskInfo taskInfo;
    GoldDialogRunnable(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void run() {
        CoinTaskFinishCallback.showGoldDialog(this.taskInfo);
    }
}
