// Stand-in for google-http-client HttpStatusCodes: only the members this project calls.
package com.google.api.client.http;

public final class HttpStatusCodes {
    public static boolean isSuccess(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }
}
