package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.model.app.AppConfig;

/**
 * OTTDocDetailActivity's ask-now and reserve buttons pay the way the vendor pays: tmall and zte
 * through their screens, everyone else by QR code.
 */
class DocDetailPayClickListener implements View.OnClickListener {
    final OTTDocDetailActivity activity;

    DocDetailPayClickListener(OTTDocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppConfig.getInstance(activity);
        if ("tmall".equals(AppConfig.Vendor)) {
            activity.doTmallPayTask(v.getId());
        } else if ("zte".equals(AppConfig.Vendor)) {
            activity.doZTEPayTask(v.getId());
        } else {
            activity.doNormalPayTask(v.getId());
        }
    }
}
