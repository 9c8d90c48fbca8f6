/*
 * Key listener placed on the last message row, where pressing DPAD down requests the next batch of
 * messages starting at the dialog's mStart.
 */
package me.garsavio.tvdoctor.dialog;

import android.view.KeyEvent;
import android.view.View;

class LoadMoreKeyListener implements View.OnKeyListener {
    final HomeMessageDialog dialog;

    LoadMoreKeyListener(HomeMessageDialog homeMessageDialog) {
        dialog = homeMessageDialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // 加载更多消息
                dialog.loadMessage(dialog.mStart, dialog.mMessageBatch);
                // Consuming the key keeps focus on the last row while more messages load.
                return true;
            }
        }
        return false;
    }
};
