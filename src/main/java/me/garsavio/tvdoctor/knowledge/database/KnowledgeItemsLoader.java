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
            // Any exception turns into a 3637 failure message. The codes must match
            // KnowledgeItemsHandler.
            ArrayList<LinkedList<HealthItem>> tempList = activity.getAllItems();
            // 3636: 加载成功
            activity.mHandler.sendMessage(Message.obtain(activity.mHandler,
                    3636, tempList));
        } catch (Exception e) {
            // 3637: 加载失败
            activity.mHandler.sendMessage(Message.obtain(activity.mHandler,
                    3637));
        }
    }
}
