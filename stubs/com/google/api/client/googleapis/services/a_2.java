// Stand-in for google-api-client AbstractGoogleClient.Builder: only the members this project calls.
package com.google.api.client.googleapis.services;

import http.HttpRequestInitializer;
import http.HttpTransport;

public abstract class a_2 {
    public final Object objectParser;
    public GoogleClientRequestInitializer googleClientRequestInitializer;

    protected a_2(HttpTransport transport, Object objectParser, HttpRequestInitializer httpRequestInitializer) {
        this.objectParser = objectParser;
    }

    public Object getObjectParser() {
        return objectParser;
    }

    public a_2 setApplicationName(String applicationName) {
        return this;
    }

    public a_2 setGoogleClientRequestInitializer(GoogleClientRequestInitializer initializer) {
        this.googleClientRequestInitializer = initializer;
        return this;
    }

    public a_2 setHttpRequestInitializer(HttpRequestInitializer initializer) {
        return this;
    }

    public a_2 setRootUrl(String rootUrl) {
        return this;
    }

    public a_2 setServicePath(String servicePath) {
        return this;
    }

    public a_2 setSuppressPatternChecks(boolean suppressPatternChecks) {
        return this;
    }

    public a_2 setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
        return this;
    }
}
