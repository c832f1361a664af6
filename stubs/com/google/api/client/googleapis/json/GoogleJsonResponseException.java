// Stand-in for google-api-client GoogleJsonResponseException: only the members this project calls.
package com.google.api.client.googleapis.json;

import com.google.api.client.http.HttpResponseException;

public class GoogleJsonResponseException extends HttpResponseException {
    public GoogleJsonResponseException(HttpResponseException.Builder builder) {
        super(builder);
    }
}
