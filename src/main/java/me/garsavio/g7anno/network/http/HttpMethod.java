package me.garsavio.g7anno.network.http;

/**
 * HTTP方法
 *
 */
public enum HttpMethod {
    /**
     * HTTP GET 方法
     */
    GET,
    /**
     * HTTP POST 方法
     */
    POST,
    /**
     * HTTP DELETE 方法
     */
    DELETE,
    /**
     * HTTP PUT 方法
     */
    PUT,

}
