// Stand-in for google-http-client Strings: only the members this project calls.
package com.google.api.client.util;

public final class Strings {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
