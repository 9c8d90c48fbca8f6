package me.garsavio.tvdoctor.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.base.device.DeviceInfo;
import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.request.LoginRequest;
import me.garsavio.tvdoctor.util.UserSession;

/**
 * Splash screen: starts the app init, registers the device when it is not yet registered
 * (RegisterCallback then opens the home), else opens the home after a short delay.
 */
@ContentLayout(id = R.layout.activity_welcome)
public class WelcomeActivity extends UActivity {
    private static final long SPLASH_DELAY = 2000;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(GarsavioApp.ACTION_APP_INIT));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(GarsavioApp.ACTION_USER_ALLOW_GPRS));
        boolean registered = UserSession.getUser(this).isRegistered();
        super.onContinueCreate(savedInstanceState);
        if (registered) {
            getSafeHandler().postDelayed(new OpenMainRunnable(this), SPLASH_DELAY);
        }
    }

    @Override
    public void registerDevice() {
        String id = DeviceInfo.getInstance(this).getDeviceId();
        getOperationScheduler().sendOperation(new LoginRequest(this, id, new RegisterCallback(this)));
    }
}
