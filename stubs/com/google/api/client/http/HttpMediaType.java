// Stand-in for google-http-client HttpMediaType: only the members this project calls.
package com.google.api.client.http;

public class HttpMediaType {
    public final String type;
    public final String subType;

    public HttpMediaType(String mediaType) {
        // Parameters after ';' are dropped, while the library parses and keeps them.
        String main = mediaType.split(";", 2)[0].trim();
        int slash = main.indexOf('/');
        if (slash <= 0 || slash == main.length() - 1) {
            throw new IllegalArgumentException("Type must be in the 'maintype/subtype; parameter=value' format");
        }
        type = main.substring(0, slash).trim();
        subType = main.substring(slash + 1).trim();
    }
}
