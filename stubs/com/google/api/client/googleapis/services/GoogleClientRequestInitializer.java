// Stand-in for google-api-client GoogleClientRequestInitializer: only the members this project calls.
package com.google.api.client.googleapis.services;

import java.io.IOException;

public interface GoogleClientRequestInitializer {
    void initialize(AbstractGoogleClientRequest request) throws IOException;
}
