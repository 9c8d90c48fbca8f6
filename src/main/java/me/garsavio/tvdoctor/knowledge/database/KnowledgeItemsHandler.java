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

        // MSG_DATALOAD: 加载成功
        boolean succ = msg.what == KnowledgeItemsActivity.MSG_DATALOAD;
        // Only MSG_DATALOAD counts as success. Any other code, including MSG_DATAFAIL, shows the
        // load-failed toast. obj must be an ArrayList of LinkedList of HealthItem.
        if (succ) {
            activity.mAllItemsList = (ArrayList<LinkedList<HealthItem>>) msg.obj;
            activity.showList(activity.mAllItemsList);
        } else {
            activity.showToast(R.string.load_failed);
        }
    }
}
