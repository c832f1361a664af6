// Stand-in for google-http-client HttpResponseException.Builder: only the members this project calls.
package exceptions;

import http.HttpHeaders;

public class ResponseExceptionBuilder {
    public final int statusCode;
    public String content;
    public String message;

    public ResponseExceptionBuilder(int statusCode, String statusMessage, HttpHeaders headers) {
        this.statusCode = statusCode;
    }
}
