// Stand-in for google-http-client HttpTransport: only the members this project calls.
package com.google.api.client.http;

public abstract class HttpTransport {
}
