// Stand-in for google-http-client HttpRequest: only the members this project calls.
package com.google.api.client.http;

public class HttpRequest {
    public final String requestMethod;
    public final String url;
    public final HttpHeaders responseHeaders = new HttpHeaders();

    public HttpRequest(String requestMethod, String url) {
        this.requestMethod = requestMethod;
        this.url = url;
    }
}
