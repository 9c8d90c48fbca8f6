package me.garsavio.tvdoctor.knowledge.database;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.LinkedList;

import me.garsavio.tvdoctor.R;

/**
 * Handler的处理
 */
class KnowledgeItemsHandler extends Handler {
    final KnowledgeItemsActivity activity;

    KnowledgeItemsHandler(KnowledgeItemsActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked" )
    @Override
    public void handleMessage(Message msg) {

        // 3636: 加载成功
        boolean succ = msg.what == 3636;
        // Only 3636 counts as success. Any other code, including 3637, shows the load-failed
        // toast. obj must be an ArrayList of LinkedList of HealthItem.
        if (succ) {
            activity.mAllItemsList = (ArrayList<LinkedList<HealthItem>>) msg.obj;
            activity.showList(activity.mAllItemsList);
        } else {
            activity.showToast(R.string.load_failed);
        }
    }
}
