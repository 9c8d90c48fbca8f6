/*
 * Checked exception for API failures, carrying an int error code next to the usual message and
 * cause.
 */
package me.garsavio.tvdoctor.error;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Left at 0 by every constructor that takes no code.
     */
    protected int errorCode;

    public ApiException() {}

    public ApiException(int errorCode) {
        this.errorCode = errorCode;
    }

    protected ApiException(String message) {
        super(message);
    }

    protected ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        // Returns the superclass message unchanged. It is null when the no-argument, code-only or
        // cause-only constructor was used.
        return super.getMessage();
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
