/*
 * Receives the version found by the update check. When the version is non-empty, it shows an alert
 * that cannot be cancelled, with the version in its message and two buttons handled by
 * UpdateDialogClickListener.
 */
package me.garsavio.tvdoctor.homepage;

import android.text.TextUtils;

import me.garsavio.tvdoctor.dialog.AlertDialogFragment;
import me.garsavio.tvdoctor.util.UpdateListener;

class UpdateReceivedListener implements UpdateListener {
    final UpdateCheckTask parent;

    UpdateReceivedListener(UpdateCheckTask parent) {
        this.parent = parent;
    }

    @Override
    public void onNewUpdateReceived(String version) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a dialog.
        if (!TextUtils.isEmpty(version)) {
            // Because setCanCancel(false) is set, the dialog closes only through one of its two
            // buttons.
            parent.activity.showDialog(new AlertDialogFragment().setCanCancel(false)
                .setTitle("").setMessage("我们推出了" + version + "新版本，进行了多处更新优化，快升级体验吧。")
                .setButtons("马上升级", "以后再说")
                .setOnButtonClickListener(new UpdateDialogClickListener(this)), "");
        }
    }
}
