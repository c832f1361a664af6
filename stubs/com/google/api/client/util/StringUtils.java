// Stand-in for google-http-client StringUtils: only the members this project calls.
package com.google.api.client.util;

public class StringUtils {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
