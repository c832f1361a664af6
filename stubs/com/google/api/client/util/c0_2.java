// Stand-in for google-http-client StringUtils: only the members this project calls.
package com.google.api.client.util;

public class c0_2 {
    public static final String a = System.getProperty("line.separator");
}
