/*
 * ApiCallback that ApiRequest adds by default: on success, if the result carries a coin task and
 * the request has a context, it announces the reward in a bottom dialog. showCoinDialog waits 500
 * ms on the main looper, then GoldDialogRunnable calls showGoldDialog, which shows
 * CoinDialogFragment on the top-most activity and schedules DismissDialogRunnable to remove it
 * after 5000 ms. The fragment reads the task back from its "coin_task" argument, and taps go to
 * DialogClickListener.
 */
package me.garsavio.model.coins;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import me.garsavio.model.IdRes;
import me.garsavio.model.LayoutRes;
import me.garsavio.model.StringRes;
import me.garsavio.model.StyleRes;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.consult.TaskInfo;

public class CoinTaskFinishCallback implements ApiCallback {
    public static void showCoinDialog(TaskInfo taskInfo) {
        // A zero or negative coinNum shows nothing.
        if (taskInfo.coinNum > 0) {
            // Posting to the main looper lets callers on any thread use this, since fragments are
            // shown on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new GoldDialogRunnable(taskInfo), 500);
        }
    }

    public static void showCoinToas(Context context, TaskInfo task, CoinResultViewRenderer renderer) {
        if (task.coinNum > 0) {
            View view = renderer.onGetRenderCoinResultView(task);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
        }
    }

    public static void showGoldDialog(TaskInfo taskInfo) {
        // Checked when the delayed runnable fires; if no activity is top-most at that moment, the
        // dialog is dropped.
        if (GarsavioApp.topMostActivity == null) {
            return;
        }
        CoinDialogFragment dialogFragment = new CoinDialogFragment();
        Bundle bundle = new Bundle();
        // The task travels in the arguments Bundle, which the fragment reads back in onCreateView,
        // so a recreated fragment still finds it.
        bundle.putSerializable("coin_task", taskInfo);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(GarsavioApp.topMostActivity.getSupportFragmentManager(), "coin_task_dialog");
        new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable(dialogFragment), 5000);
    }

    public void operationExecutedFailed(ApiRequest request, Exception exception) {
    }

    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        if (result != null) {
            TaskInfo task = result.getCoinTask();
            if (task != null) {
                // The context is only tested for null; the dialog itself uses the top-most
                // activity.
                Context context = request.getContext();
                if (context != null) {
                    showCoinDialog(task);
                }
            }
        }
    }

    public static class CoinDialogFragment extends DialogFragment {
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, StyleRes.DefaultCoinDialog);
        }

        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setWindowAnimations(StyleRes.CoinDialogAnim);
            View view = inflater.inflate(LayoutRes.dialog_coin_finish_task, null);

            // Fills coin_task_finish with the task's name and coinNum; the argument has to be set
            // beforehand, as showGoldDialog does.
            TaskInfo taskInfo = (TaskInfo) getArguments().getSerializable("coin_task");

            ((TextView)view.findViewById(IdRes.coinfinishtask_tv_text)).setText(getString(StringRes.coin_task_finish, taskInfo.name, taskInfo.coinNum));
            view.setOnClickListener(new DialogClickListener(this));
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
        }
    }
}
