// Stand-in for google-http-client HttpRequestInitializer: only the members this project calls.
package com.google.api.client.http;

public interface HttpRequestInitializer {
}
