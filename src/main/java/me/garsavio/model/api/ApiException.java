/*
 * Exception pairing an HTTP status code with a display message; ApiRequest's failure path hands
 * its callbacks only this type.
 */
package me.garsavio.model.api;

public class ApiException extends Exception {

    private static final long serialVersionUID = 8516962562905040046L;

    private final int httpCode;
    private final String errorMsg;

    public ApiException(int httpCode, String errorMsg) {
        this.httpCode = httpCode;
        this.errorMsg = errorMsg;
    }

    /**
     * @return 服务器请求的 HTTP 响应的 code
     */
    public int getHttpCode() {
        return httpCode;
    }

    @Override
    public String toString() {
        // Prints as the message only.
        return this.errorMsg;
    }
}
