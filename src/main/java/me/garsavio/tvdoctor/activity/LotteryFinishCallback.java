/*
 * Runs when the lottery wheel stops and shows a LotteryDialog built from the activity's
 * PrizeResult bean. A win gives a dialog tagged with the prize grade, and a loss gives a dialog
 * with a retry listener tagged with msg_code. With no result it gives a losing dialog with record
 * id "0".
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;

import me.garsavio.tvdoctor.dialog.LotteryDialog;
import me.garsavio.tvdoctor.view.FinishListener;

/**
 * 抽奖转盘停止回调
 *
 */
class LotteryFinishCallback implements FinishListener {
    final OTTLotteryActivity activity;

    LotteryFinishCallback(OTTLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Only this no-result branch clears scrolling_flag, which ends the ScrollThread loop,
        // interrupts the thread and drops the reference to it.
        if (activity.bean == null) {
            Log.w("alex", "bean == null");
            LotteryDialog popDialog = new LotteryDialog();
            popDialog.setRid("0");
            popDialog.setLotteryResult(false);
            activity.showDialog(popDialog, "not_win");
            activity.scrolling_flag = false;
            if (activity.thread != null) activity.thread.interrupt();
            activity.thread = null;
        } else {
            if (activity.bean.success) {
                /**
                 * 进入中奖页面
                 */
                LotteryDialog popDialog = new LotteryDialog();
                popDialog.setRid(activity.bean.record_id);
                popDialog.setLotteryResult(activity.bean.success);
                activity.showDialog(popDialog, String.valueOf(activity.bean.prize_grade));
            } else {
                LotteryDialog popDialog = new LotteryDialog();
                // The retry listener holds this callback so it can reach the activity's
                // startOrStop.
                popDialog.setListener(new LotteryRetryListener(this));
                popDialog.setRid(activity.bean.record_id);
                popDialog.setLotteryResult(activity.bean.success);
                activity.showDialog(popDialog, activity.bean.msg_code);
            }
        }
    }
}
