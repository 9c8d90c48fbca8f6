/*
 * Lets the losing-draw dialog start another draw by calling startOrStop on the activity reached
 * through the owning LotteryFinishCallback.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.tvdoctor.dialog.RetryListener;

/**
 * 重新抽奖回调
 *
 */
class LotteryRetryListener implements RetryListener {
    final LotteryFinishCallback owner;

    LotteryRetryListener(LotteryFinishCallback owner) {
        this.owner = owner;
    }

    @Override
    public void tryAgain() {
        /**
         * 重新开始摇奖
         */
        owner.activity.startOrStop();
    }

}
