/*
 * Base activity that lazily owns one request runner, shut down with the activity, and registers
 * the device with the server on creation until the user session records it as registered. Each
 * resume marks it as the app's top-most activity. It also looks up the loading fragment and
 * measures a view's natural height.
 */
package me.garsavio.tvdoctor.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.g7anno.activities.G7Activity;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.request.LoginRequest;
import me.garsavio.tvdoctor.util.UserSession;

public class UActivity extends G7Activity {
    public String TAG = "UActivity";

    private OperationRunner mScheduler;

    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int BOTTOM_LEFT = 2;
    public static final int BOTTOM_RIGHT = 3;

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the app-wide reference follows whichever activity was brought to
        // the front last.
        me.garsavio.model.app.GarsavioApp.topMostActivity = this;
        com.b.a.f.b(this);
        com.d.a.a.e.b().a(getApplicationContext());
        Log.i(TAG, "base activity ==== " + TAG);
    }

    public TVLoadingFragment getLoadingFragment() {
        // Returns null when the layout holds no fragment with this id.
        return (TVLoadingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_loading);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.b.a.f.a(this);
    }

    /**
     * 获取当前Activity的网络请求调度器
     *
     * @return Activity的网络请求调度器
     */
    protected OperationRunner getOperationScheduler() {
        // Created on first use and reused for every later request from this activity.
        if (mScheduler == null)
            mScheduler = new OperationRunner(this);
        return mScheduler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a runner that was actually created needs shutting down.
        if (mScheduler != null)
            mScheduler.destroy();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // A failed registration leaves the flag false, so the next creation tries again.
        if (!UserSession.getUser(this).isRegistered()) {
            registerDevice();
        }
    }

    public void registerDevice() {
        String id = DeviceInfo.getInstance(this).getDeviceId();
        LoginRequest request = new LoginRequest(this, id, new RegisterCallback(this));
        getOperationScheduler().sendOperation(request);
    }

    public int measureHeight(View view) {
        // UNSPECIFIED lets the view take the height its content needs and ignores the size 0, so
        // this works even before the view is laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
