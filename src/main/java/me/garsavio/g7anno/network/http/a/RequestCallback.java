package me.garsavio.g7anno.network.http.a;

/**
 * 请求的回调接口
 *
 */
public interface RequestCallback {
    /**
     * 开始执行请求
     */
    void onRequestStart();

    /**
     * 请求返回请求结果
     *
     * @param response 请求结果
     */
    void onRequestReturn(HttpResponse2 response);

    /**
     * 当请求被取消时调用
     *
     * @param response 请求结果
     */
    void onRequestCancelled(HttpResponse2 response);

    /**
     * 当请求正在读取InputStream的时候，将通过该函数记录当前读取进度
     *
     * @param values 读取进度
     */
    void onRequestProgress(Integer... values);
}
