// Stand-in for google-api-client AbstractGoogleClient.Builder: only the members this project calls.
package com.google.api.client.googleapis.services;

import http.HttpRequestInitializer;
import http.HttpTransport;

public abstract class a_2 {
    public final HttpTransport transport;
    public final Object objectParser;
    public GoogleClientRequestInitializer googleClientRequestInitializer;
    public HttpRequestInitializer httpRequestInitializer;
    public String applicationName;
    public String rootUrl;
    public String servicePath;
    public boolean suppressPatternChecks;
    public boolean suppressRequiredParameterChecks;

    protected a_2(HttpTransport transport, Object objectParser, HttpRequestInitializer httpRequestInitializer) {
        this.transport = transport;
        this.objectParser = objectParser;
        this.httpRequestInitializer = httpRequestInitializer;
    }

    public Object getObjectParser() {
        return objectParser;
    }

    public a_2 setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public a_2 setGoogleClientRequestInitializer(GoogleClientRequestInitializer initializer) {
        this.googleClientRequestInitializer = initializer;
        return this;
    }

    public a_2 setHttpRequestInitializer(HttpRequestInitializer initializer) {
        this.httpRequestInitializer = initializer;
        return this;
    }

    public a_2 setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
        return this;
    }

    public a_2 setServicePath(String servicePath) {
        this.servicePath = servicePath;
        return this;
    }

    public a_2 setSuppressPatternChecks(boolean suppressPatternChecks) {
        this.suppressPatternChecks = suppressPatternChecks;
        return this;
    }

    public a_2 setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
        this.suppressRequiredParameterChecks = suppressRequiredParameterChecks;
        return this;
    }
}
