// Stand-in for google-api-client CommonGoogleClientRequestInitializer: only the members this project calls.
package com.google.api.client.googleapis.services;

import java.io.IOException;

public class CommonGoogleClientRequestInitializer implements GoogleClientRequestInitializer {
    public final String key;
    public final String userIp;

    public CommonGoogleClientRequestInitializer(String key, String userIp) {
        this.key = key;
        this.userIp = userIp;
    }

    @Override
    public void initialize(AbstractGoogleClientRequest request) throws IOException {
        if (key != null) {
            request.set("key", key);
        }
        if (userIp != null) {
            request.set("userIp", userIp);
        }
    }
}
