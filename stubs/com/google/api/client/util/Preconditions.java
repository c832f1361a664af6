// Stand-in for google-http-client Preconditions: only the members this project calls.
package com.google.api.client.util;

public class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
