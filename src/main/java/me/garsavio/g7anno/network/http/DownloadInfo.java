/*
 * Mutable record for one queued download, shared by FileDownloadService's queue and its
 * DownloadCallback; the request is held weakly.
 */
package me.garsavio.g7anno.network.http;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import me.garsavio.g7anno.network.http.a.HttpRequest;

class DownloadInfo {
    public WeakReference<HttpRequest> request;
    public int status;
    public String name;
    public String url;
    public String path;
    public Bundle extras;
    public boolean silent;
    public int requestId;
}
