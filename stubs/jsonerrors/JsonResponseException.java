// Stand-in for google-api-client GoogleJsonResponseException: only the members this project calls.
package jsonerrors;

import exceptions.ResponseExceptionBuilder;

import http.HttpResponseException;

public class JsonResponseException extends HttpResponseException {
    public JsonResponseException(ResponseExceptionBuilder builder) {
        super(builder);
    }
}
