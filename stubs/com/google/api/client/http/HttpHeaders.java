// Stand-in for google-http-client HttpHeaders: only the members this project calls.
package com.google.api.client.http;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, Object> {
}
