/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Thrown by a parser that rejects a reply. getLocalizedMessage() gives the error code,
 * getMessage() the message.
 */
public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
