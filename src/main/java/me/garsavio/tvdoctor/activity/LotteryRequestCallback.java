/*
 * Handles the draw request for OTTLotteryActivity. Either outcome bumps the stored draw counter,
 * sets the wheel's target through calcPosition and schedules STOP_RUNNING on the activity handler
 * 2000 ms later. A non-null result also fills the winners list and swaps the default text for
 * luck_text.
 */
package me.garsavio.tvdoctor.activity;

import android.util.Log;
import android.view.View;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.PrizeResult;

/**
 * API callback
 *
 */
class LotteryRequestCallback implements ApiCallback {
    final OTTLotteryActivity activity;

    LotteryRequestCallback(OTTLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(ApiRequest request, Exception ex) {
        // The counter under activity.key rises by one per draw but is capped at 2, so 0 becomes 1,
        // 1 becomes 2 and 2 stays 2.
        int temp = activity.sp.getInt(activity.key, 0);
        Log.w("alex", "times==" + temp);
        if (temp < 2) {
            temp = temp + 1;
            activity.sp.edit().putInt(activity.key, temp).commit();
        }
        activity.calcPosition(0);
        activity.handler.sendEmptyMessageDelayed(OTTLotteryActivity.STOP_RUNNING, 2000);
    }

    @Override
    public void operationExecutedSuccess(ApiRequest apiRequest, OperationResult operationResult) {
        // The result is kept on the activity so LotteryFinishCallback can read it when the wheel
        // stops, and a null result there gives the no-result dialog.
        activity.bean = (PrizeResult) operationResult.getData();
        int temp = activity.sp.getInt(activity.key, 0);
        Log.w("alex", "times==" + temp);
        if (temp < 2) {
            temp = temp + 1;
            activity.sp.edit().putInt(activity.key, temp).commit();
        }
        if (activity.bean != null) {
            // A win targets the position for prize_grade, while a loss or a failed request targets
            // 0.
            if (activity.bean.success) {
                activity.calcPosition(activity.bean.prize_grade);
            } else {
                activity.calcPosition(0);
            }
            // 初始化中奖人数据
            activity.initListData(activity.bean.winners);
            activity.luck_text_default.setVisibility(View.GONE);
            activity.luck_text.setVisibility(View.VISIBLE);

            /**
             *
             * 给定一个结束随机数
             */
            activity.handler.sendEmptyMessageDelayed(OTTLotteryActivity.STOP_RUNNING, 2000);
        } else {
            activity.calcPosition(0);
            activity.handler.sendEmptyMessageDelayed(OTTLotteryActivity.STOP_RUNNING, 2000);
        }
    }

}
