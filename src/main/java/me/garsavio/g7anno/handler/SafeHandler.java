/*
 * Handler that reaches its context only through a weak reference, so pending messages do not hold
 * that context alive.
 */
package me.garsavio.g7anno.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * 解决 handler 造成的内存泄漏问题和 context disposed 问题
 */
public class SafeHandler extends Handler {
    protected WeakReference<Context> mContext;

    public SafeHandler(Context context) {
        mContext = new WeakReference<Context>(context);
    }

    /**
     * Binds to the given looper; the other constructor uses the calling thread's looper.
     */
    public SafeHandler(Context context, Looper looper) {
        super(looper);
        mContext = new WeakReference<Context>(context);
    }
}
