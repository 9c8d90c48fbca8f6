/*
 * Uploads a list of local files on a background thread, writes each remote URL back onto its
 * UploadItem, and posts the outcome through a main-looper Handler. startUpload hands this object
 * to UploadMediaRunnable on a new thread; uploadMedia then uploads every item still lacking an
 * uploadedUrl, one at a time. If items remain pending after a pass, retryPost schedules
 * UploadMediaAsyncRunnable 500 ms later, until mRetryTime reaches mMaxRetryTimes. Set the tasks
 * and the listener before startUpload.
 */
package me.garsavio.model.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

@Deprecated
public class MediaUploader {

    private FileUploader mUploader;
    
    private Context mContext;

    /**
     * Number of passes allowed. With the default 1, a pass that leaves items pending makes
     * ++mRetryTime equal 1, so no retry is scheduled; with 3, retries follow the first two passes.
     * mRetryTime only grows across calls.
     */
    private int mMaxRetryTimes = 1;

    private int mRetryTime = 0;

    UploadCallback mListener;

    /**
     * Items with a null uploadedUrl are pending; a retry pass skips those already filled in.
     */
    ArrayList<UploadItem> mTasksList = new ArrayList<UploadItem>();

    private Handler sHandler = null;

    public MediaUploader(Context context) {
        sHandler = new Handler(context.getMainLooper());
        this.mContext = context;
    }

    /**
     * Returns the index-th pending item as a new UploadTask, or null when index is beyond the
     * pending ones.
     */
    private UploadTask getUploadTask(int index) {
        int count = 0;
        UploadTask task = null;
        for (UploadItem item : mTasksList) {
            if (item.uploadedUrl == null) {
                if (count == index) {
                    task = new UploadTask(Uri.parse(item.path),
                            item.contentType);
                    break;
                }
                count++;
            }
        }
        return task;
    }

    private int getUploadTaskCount() {
        int count = 0;
        for (UploadItem item : mTasksList) {
            if (item.uploadedUrl == null) {
                count++;
            }
        }
        return count;
    }

    /**
     * On success copies URL and size onto the first item whose path equals the task Uri's string.
     * On failure, returns false (stop the batch) only for IOException.
     */
    private boolean onUploadTaskFinish(int num, UploadTask curr, UploadResult result, Exception e) {
        boolean continueUpload = true;
        if (e == null) {
            // successfully uploaded
            for (UploadItem item : mTasksList) {
                if (item.path.equals(curr.fileUri.toString())) {
                    item.uploadedUrl = result.remoteUrl;
                    item.width = result.width;
                    item.height = result.height;
                    break;
                }
            }
        } else {
            if (e instanceof IOException) {
                continueUpload = false;
            }
        }

        return continueUpload;
    }

    private void retryPost(Context context) {
        sHandler.postDelayed(new UploadMediaAsyncRunnable(this, context), 500);
    }

    final void uploadMedia(Context context) {

        // Pending tasks are collected up front, so this pass works on a fixed list.
        int taskNum = getUploadTaskCount();

        if (taskNum <= 0) {
            return;
        }
        ArrayList<UploadTask> uploadTaskList = new ArrayList<UploadTask>();
        for (int i = 0; i < taskNum; i++) {
            uploadTaskList.add(getUploadTask(i));
        }
        for (int i = 0; i < uploadTaskList.size(); i++) {
            UploadTask curTask = uploadTaskList.get(i);
            if (curTask == null) {
                onUploadTaskFinish(i, curTask, null, null);
                continue;
            }
            UploadResult result = new UploadResult();
            try {
                // Items of type 67 go through uploadImage and also record width and height; all
                // others get only a remote URL.
                if (curTask.type == 67) {
                    UploadedImage imgUrls = getUploadClient(context).uploadImage(curTask);
                    result.remoteUrl = imgUrls.remoteUrl;
                    result.width = imgUrls.localWidth;
                    result.height = imgUrls.localHeight;
                } else {
                    result.remoteUrl = getUploadClient(context).uploadFile(curTask);
                }
                result.task = curTask;
                if (!onUploadTaskFinish(i, curTask, result, null)) {
                    sHandler.post(new UploadErrorRunnable(this, null));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                result.task = curTask;
                result.exception = e;
                // An IOException stops the whole pass and posts the error; any other exception is
                // caught below, returns true, and leaves the item pending for a later pass.
                if (!onUploadTaskFinish(i, curTask, result, e)) {
                    sHandler.post(new UploadErrorRunnable(this, e));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.task = curTask;
                result.exception = e;
                if (!onUploadTaskFinish(i, curTask, result, e)) {
                    sHandler.post(new UploadErrorRunnable(this, e));
                    return;
                }
            }
        }
        // every task has been tried once
        if (getUploadTaskCount() > 0) {
            // retry post
            if (++mRetryTime >= mMaxRetryTimes) {
                sHandler.post(new UploadEmptyResultRunnable(this));
                return;
            }
            retryPost(context);
        } else {
            // all files uploaded
            sHandler.post(new UploadSuccessRunnable(this));
        }

    }

    /**
     * Replaces any current tasks with one type-67 item and starts on the constructor's context.
     */
    public void fastUploadImage(String path, UploadCallback listener) {
        this.setMaxRetryTimes(1);
        UploadItem item = new UploadItem(path, 67);
        ArrayList<UploadItem> list = new ArrayList<UploadItem>();
        list.add(item);
        this.setUploadTasks(list);
        this.setUploadListener(listener);
        this.startUpload(mContext);
    }

    protected FileUploader getUploadClient(Context context) {
        if (mUploader == null) {
            mUploader = new FileUploader(context);
        }
        return mUploader;
    }

    /**
     * 给定最大的重试次数，默认为1
     */
    public void setMaxRetryTimes(int times) {
        mMaxRetryTimes = times;
    }

    /**
     * 设置上传监听器
     */
    public void setUploadListener(UploadCallback listener) {
        mListener = listener;
    }

    /**
     * 设置将要被上传的任务
     */
    public void setUploadTasks(Collection<UploadItem> taskList) {
        // Clears first, so a second call replaces rather than appends; the items are the caller's
        // own objects, so the caller sees their uploadedUrl updates.
        mTasksList.clear();
        mTasksList.addAll(taskList);
    }

    public void startUpload(Context context) {
        new Thread(new UploadMediaRunnable(this, context)).start();
    }
}
