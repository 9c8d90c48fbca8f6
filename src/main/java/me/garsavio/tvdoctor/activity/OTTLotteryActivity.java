/*
 * A lottery screen where pressing start sends a LotteryRequest and spins a LuckyDrawView, with at
 * most two spins a day counted in SharedPreferences under a date key. calcPosition turns a prize
 * code into finalPosition, and a STOP_RUNNING message makes the handler stop the wheel there, so
 * calcPosition has to run before that message is handled. initListData lists the winners and
 * starts one ScrollThread, which onDestroy interrupts.
 */
package me.garsavio.tvdoctor.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.PrizeResult;
import me.garsavio.tvdoctor.bean.PrizeWinner;
import me.garsavio.tvdoctor.dialog.LotteryDialog;
import me.garsavio.tvdoctor.request.LotteryRequest;
import me.garsavio.tvdoctor.view.LuckyDrawView;

@ContentLayout(id = R.layout.activity_lottery)
public class OTTLotteryActivity extends UActivity implements View.OnClickListener {

    /**
     * Prize codes resolved by calcPosition; any unknown code is treated like LOTTERY_TYPE_NULL.
     */
    public static final int LOTTERY_TYPE_NULL = 0;

    public static final int LOTTERY_TYPE_XYJ = 1;
    public static final int LOTTERY_TYPE_TZC = 2;
    public static final int LOTTERY_TYPE_TWJ = 3;

    /**
     * Message "what" that makes the handler stop the wheel.
     */
    public static final int STOP_RUNNING = 0x07;

    /**
     * Tags passed to showDialog; the over-times tag is used when the daily limit is reached.
     */
    public static final String LOTTERY_TYPE_FALSE_NULL = "not_win";
    public static final String LOTTERY_TYPE_FALSE_HAVE_WIN = "have_win";
    public static final String LOTTERY_TYPE_FALSE_OVER_TIME = "over_times";

    public final String TAG = "OTTLotteryActivity";

    @ViewId(id = R.id.lottery_start)
    private ImageView lottery_start;

    @ViewId(id = R.id.scrollview)
    ScrollView scrollview;

    @ViewId(id = R.id.luck_text)
    TextView luck_text;
    
    @ViewId(id = R.id.luck_text_default)
    TextView luck_text_default;

    @ViewId(id = R.id.luck_draw)
    LuckyDrawView luckDrawView;

    Thread thread;
    /**
     * Ensures only one scroll thread starts; onDestroy clears it.
     */
    boolean scrolling_flag = false;

    public PrizeResult bean = null;

    public int[] finalPosition;

    public Random random = new Random();

    public SharedPreferences sp = null;
    public static final String SP_TIMES = "TRY_TIMES_SP";
    /**
     * Day-level key, so each calendar day has its own counter that starts at 0.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
    public String key = null;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        lottery_start.setOnClickListener(this);
        lottery_start.requestFocus();
        sp = getSharedPreferences(SP_TIMES, Context.MODE_PRIVATE);
        Date date = new Date();
        key = sdf.format(date);
        Log.w("alex", "key" + key);
        // 抽奖结束的回调
        luckDrawView.setOnFinishListener(new LotteryFinishCallback(this));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
        case R.id.lottery_start:
            startOrStop();
            break;

        default:
            break;
        }
    }

    /**
     * Ignored while the wheel is still spinning. With two or more spins recorded for today's key,
     * a losing dialog is shown instead of a spin.
     */
    final void startOrStop() {
        if (!luckDrawView.getIfRunning()) {
            int times = sp.getInt(key, 0);
            if (times >= 2) {// 只能抽到两次
                LotteryDialog dialog = new LotteryDialog();
                dialog.setRid("0");
                dialog.setLotteryResult(false);
                showDialog(dialog, LOTTERY_TYPE_FALSE_OVER_TIME);
            } else {
                requestData();
                luckDrawView.start();
            }
        }
    }

    /**
     * Runs on the thread that created the activity and stops the wheel at finalPosition.
     */
    public Handler handler = new Handler() {
        @Override
        @SuppressWarnings("deprecation")
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case STOP_RUNNING:
                luckDrawView.stop(finalPosition);
                break;
            default:
                break;
            }
        }
    };

    private void requestData() {
        LotteryRequest req = new LotteryRequest(this, new LotteryRequestCallback(this));
        OperationRunner route = new OperationRunner(this);
        route.sendOperation(req);
    }

    /**
     * Each winner becomes one line of phone, prize and name separated by four spaces, and the
     * scroll starts after the text is set.
     */
    public void initListData(ArrayList<PrizeWinner> list) {

        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).tel + "    " + list.get(i).prize + "    " + list.get(i).name);
            sb.append("\n");
        }
        luck_text.setText(sb.toString());

        startScroll();
    }

    private void startScroll() {
        Log.w("debug", "YYYYYY === " + scrollview.getHeight());
        if (!scrolling_flag) {
            scrolling_flag = true;
            thread = new ScrollThread(this);
            thread.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared before the interrupt, and the reference is dropped so startScroll
        // could create a new thread.
        scrolling_flag = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /**
     * Picks the view's position array for the prize code and stores it as the wheel's stop target.
     */
    public void calcPosition(int result) {
        int[] positions;
        switch (result) {
        case LOTTERY_TYPE_XYJ:
            positions = luckDrawView.getXyjPositionArray();
            break;

        case LOTTERY_TYPE_TZC:
            positions = luckDrawView.getTzcPositionArray();
            break;

        case LOTTERY_TYPE_TWJ:
            positions = luckDrawView.getTwjPositionArray();
            break;

        case LOTTERY_TYPE_NULL:
            positions = luckDrawView.getNullPositionArray();
            break;
        default:
            positions = luckDrawView.getNullPositionArray();
            break;
        }
        finalPosition = positions;

    }

}
