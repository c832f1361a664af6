// Stand-in for google-api-client AbstractGoogleClient: only the members this project calls.
package com.google.api.client.googleapis.services;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

public abstract class AbstractGoogleClient {
    public final Builder builder;

    protected AbstractGoogleClient(Builder builder) {
        this.builder = builder;
    }

    public Object getObjectParser() {
        return builder.objectParser;
    }

    public abstract static class Builder {
        public final HttpTransport transport;
        public final Object objectParser;
        public GoogleClientRequestInitializer googleClientRequestInitializer;
        public HttpRequestInitializer httpRequestInitializer;
        public String applicationName;
        public String rootUrl;
        public String servicePath;
        public boolean suppressPatternChecks;
        public boolean suppressRequiredParameterChecks;

        protected Builder(HttpTransport transport, Object objectParser, HttpRequestInitializer httpRequestInitializer) {
            this.transport = transport;
            this.objectParser = objectParser;
            this.httpRequestInitializer = httpRequestInitializer;
        }

        public Object getObjectParser() {
            return objectParser;
        }

        public Builder setApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        public Builder setGoogleClientRequestInitializer(GoogleClientRequestInitializer initializer) {
            this.googleClientRequestInitializer = initializer;
            return this;
        }

        public Builder setHttpRequestInitializer(HttpRequestInitializer initializer) {
            this.httpRequestInitializer = initializer;
            return this;
        }

        /**
         * Stored as given, while the library's builder makes the root URL end in a slash.
         */
        public Builder setRootUrl(String rootUrl) {
            this.rootUrl = rootUrl;
            return this;
        }

        /**
         * Stored as given, while the library strips a leading slash, adds a trailing one and turns
         * "/" into an empty path.
         */
        public Builder setServicePath(String servicePath) {
            this.servicePath = servicePath;
            return this;
        }

        public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
            this.suppressPatternChecks = suppressPatternChecks;
            return this;
        }

        public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
            this.suppressRequiredParameterChecks = suppressRequiredParameterChecks;
            return this;
        }
    }
}
