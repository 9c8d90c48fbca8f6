package me.garsavio.tvdoctor.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import me.garsavio.tvdoctor.model.DialogueContent;

/**
 * Plays OTTHealthAssistantActivity's chat: shows a line (10017), asks the server for the next
 * dialogue (10027, or 10037 when the node offers no reply), and shows the reply buttons (10047).
 */
class DialogueHandler extends Handler {
    private static final int START_CONTENT = 10017;
    private static final int REQUEST_NEXT = 10027;
    private static final int REQUEST_NEXT_DELAY = 10037;
    private static final int SHOW_BUTTON = 10047;
    private final WeakReference<OTTHealthAssistantActivity> mActivity;

    DialogueHandler(OTTHealthAssistantActivity activity) {
        mActivity = new WeakReference<OTTHealthAssistantActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        OTTHealthAssistantActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case START_CONTENT:
                activity.addItem((DialogueContent) msg.obj);
                break;
            case REQUEST_NEXT:
                activity.healthAssistantData();
                break;
            case REQUEST_NEXT_DELAY:
                if (msg.arg1 == 0) {
                    activity.healthAssistantData();
                }
                break;
            case SHOW_BUTTON:
                activity.showButton(msg.arg1);
                break;
        }
    }
}
