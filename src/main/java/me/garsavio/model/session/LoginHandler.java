/*
 * Moves login results onto the given looper's thread: each message's obj is applied to the owning
 * session through setLoginResult with forceSync true.
 */
package me.garsavio.model.session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import me.garsavio.model.api2.LoginResult;

class LoginHandler extends Handler {
    final UserSession owner;

    LoginHandler(UserSession user, Looper looper) {
        super(looper);
        this.owner = user;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        // The message's obj must be a LoginResult, or this cast throws.
        LoginResult res = (LoginResult) msg.obj;
        this.owner.setLoginResult(res, true);
        super.handleMessage(msg);
    }
}
