package me.garsavio.tvdoctor.widget;

/**
 * Receives the answer of a BasePageView request.
 */
public interface Listener<T> {
    void onResponse(T response);
}
