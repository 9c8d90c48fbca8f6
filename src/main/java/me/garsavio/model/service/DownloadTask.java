package me.garsavio.model.service;

import java.lang.ref.WeakReference;

import me.garsavio.model.api.ApiRequest;

/**
 * Mutable queue entry for one package; operation and operationId are set only when the download
 * starts.
 */
class DownloadTask {
    public int status;
    public String packageName; // 包名
    public String appName; // 名字
    public String url;
    public int operationId;
    public WeakReference<ApiRequest> operation;
}
