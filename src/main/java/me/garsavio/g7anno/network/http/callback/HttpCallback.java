package me.garsavio.g7anno.network.http.callback;

import me.garsavio.g7anno.network.http.a.SimpleRequestListener;

/**
 * Request callback with success and failure hooks (see SimpleRequestListener).
 */
public abstract class HttpCallback extends SimpleRequestListener {
}
