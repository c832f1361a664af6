// Stand-in for google-http-client HttpResponseException: only the members this project calls.
package com.google.api.client.http;

import java.io.IOException;

public class HttpResponseException extends IOException {
    public final int statusCode;
    public final String content;

    public HttpResponseException(Builder builder) {
        super(builder.message);
        statusCode = builder.statusCode;
        content = builder.content;
    }

    public static StringBuilder computeMessageBuffer(HttpResponse response) {
        StringBuilder message = new StringBuilder();
        if (response.statusCode != 0) {
            message.append(response.statusCode);
        }
        if (response.statusMessage != null) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(response.statusMessage);
        }
        if (response.request != null) {
            if (message.length() > 0) {
                message.append('\n');
            }
            // A null request method prints as "null" here, while the library leaves it out.
            message.append(response.request.requestMethod).append(' ').append(response.request.url);
        }
        return message;
    }

    public static class Builder {
        public final int statusCode;
        public String content;
        public String message;

        /**
         * statusMessage and headers are dropped, while the library's builder keeps both and
         * rejects null headers.
         */
        public Builder(int statusCode, String statusMessage, HttpHeaders headers) {
            this.statusCode = statusCode;
        }
    }
}
