/*
 * Stops the lottery wheel when message code 7 arrives, at a stop chosen at random from the
 * activity's finalPosition array.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 停止抽奖转盘
 *
 */
class LotteryHandler extends Handler {

    final OTTLotteryActivity activity;

    LotteryHandler(OTTLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            case 7:
                // 随机选取停止位置
                int position = activity.random.nextInt(activity.finalPosition.length);
                position = activity.finalPosition[position];
                activity.luckDrawView.stop(position);
                break;
            default:
                break;
        }
    }
}
