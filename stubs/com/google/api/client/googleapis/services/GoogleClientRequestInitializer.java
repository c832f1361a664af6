// Stand-in for google-api-client GoogleClientRequestInitializer: only the members this project calls.
package com.google.api.client.googleapis.services;

public interface GoogleClientRequestInitializer {
    void initialize(AbstractGoogleClientRequest request);
}
