package me.garsavio.model.api;

import java.io.IOException;

/**
 * An HTTP answer with a status other than the one expected.
 */
public class HttpStatusException extends IOException {
    public HttpStatusException(int statusCode) {
        super("HTTP status " + statusCode);
    }
}
