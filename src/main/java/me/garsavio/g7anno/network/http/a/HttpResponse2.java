package me.garsavio.g7anno.network.http.a;

/**
 * The response data of a HTTP request.
 *
 */
public class HttpResponse2 {
    /**
     * Fields start at Java defaults, so a response whose code was never set has code 0 and never
     * counts as status OK.
     */
    private boolean mIsSuccess;
    private Object mData;
    private String mContent;
    private int mHttpCode;
    private Exception mException;

    public String getContent() {
        return mContent;
    }

    public Object getData() {
        return mData;
    }

    public Exception getException() {
        return mException;
    }

    public int getHttpCode() {
        return mHttpCode;
    }

    /**
     * The request status is OK which means the request succeeded and the http code is at least 200 and below 300.
     *
     * @return The request status is OK.
     */
    public boolean isStatusOK() {
        // Both conditions must hold: a request that ended without an exception but returned 304 or
        // 500 is not OK, while 200 and 204 are.
        if (this.mIsSuccess) {
            if (this.getHttpCode() >= 200 && this.getHttpCode() < 300) {
                return true;
            }
        }
        return false;
    }

    /**
     * The request is success which means no exception occurs.
     *
     * @return Is the request success?
     */
    public boolean isSuccess() {
        // Only reflects the flag given to setIsSuccess; a non-2xx HTTP code can still be success.
        return mIsSuccess;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setData(Object data) {
        mData = data;
    }

    public void setException(Exception e) {
        mException = e;
    }

    public void setException(String message) {
    }

    public void setHttpCode(int statusCode) {
        mHttpCode = statusCode;
    }

    public void setIsSuccess(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }
}
