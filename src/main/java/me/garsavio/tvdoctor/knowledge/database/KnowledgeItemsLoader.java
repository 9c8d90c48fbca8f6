/*
 * Builds the full item list through the activity's getAllItems and posts it to the activity's
 * mHandler as an MSG_DATALOAD message carrying the list as obj. KnowledgeItemsHandler then stores
 * it in mAllItemsList and shows it, so mHandler must exist before run.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.os.Message;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 知识项的加载Loader
 */
class KnowledgeItemsLoader implements Runnable {
    final KnowledgeItemsActivity activity;

    KnowledgeItemsLoader(KnowledgeItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Any exception turns into an MSG_DATAFAIL failure message. The codes must match
            // KnowledgeItemsHandler.
            ArrayList<LinkedList<HealthItem>> tempList = activity.getAllItems();
            // MSG_DATALOAD: 加载成功
            activity.mHandler.sendMessage(Message.obtain(activity.mHandler,
                    KnowledgeItemsActivity.MSG_DATALOAD, tempList));
        } catch (Exception e) {
            // MSG_DATAFAIL: 加载失败
            activity.mHandler.sendMessage(Message.obtain(activity.mHandler,
                    KnowledgeItemsActivity.MSG_DATAFAIL));
        }
    }
}
