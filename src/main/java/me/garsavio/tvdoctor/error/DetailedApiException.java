/*
 * Adds a separate detail message to ApiException, kept next to the inherited message and error
 * code.
 */
package me.garsavio.tvdoctor.error;

public class DetailedApiException extends ApiException {

    private static final long serialVersionUID = 1L;

    /**
     * Set only by the single-String constructor and null otherwise.
     */
    private String detailMessage;

    public DetailedApiException() {}

    public DetailedApiException(int errorCode) {
        // Sets the inherited protected field directly rather than calling the int constructor of
        // the superclass.
        this.errorCode = errorCode;
    }

    public DetailedApiException(String detailMessage) {
        super(detailMessage);
        this.detailMessage = detailMessage;
    }

    public DetailedApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
