// Stand-in for google-api-client AbstractGoogleClient: only the members this project calls.
package com.google.api.client.googleapis.services;

public abstract class AbstractGoogleClient {
    public final a_2 builder;

    protected AbstractGoogleClient(a_2 builder) {
        this.builder = builder;
    }

    public Object getObjectParser() {
        return builder.objectParser;
    }
}
