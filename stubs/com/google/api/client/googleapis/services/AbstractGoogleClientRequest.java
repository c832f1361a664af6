// Stand-in for google-api-client AbstractGoogleClientRequest: only the members this project calls.
package com.google.api.client.googleapis.services;

import com.google.api.client.googleapis.batch.BatchRequest;
import com.google.api.client.googleapis.batch.json.JsonBatchCallback;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.json.JsonHttpContent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractGoogleClientRequest {
    private final AbstractGoogleClient client;
    private final JsonHttpContent content;
    public final Map<String, Object> parameters = new LinkedHashMap<>();
    public HttpHeaders requestHeaders = new HttpHeaders();
    public boolean disableGZipContent;

    /**
     * requestMethod, uriTemplate and responseClass are dropped. The initializer runs here, with
     * IOException rethrown unchecked, whereas in the library the client's initialize(request) runs
     * it after construction.
     */
    protected AbstractGoogleClientRequest(AbstractGoogleClient client, String requestMethod, String uriTemplate, JsonHttpContent content, Class responseClass) {
        this.client = client;
        this.content = content;
        if (client.builder.googleClientRequestInitializer != null) {
            try {
                client.builder.googleClientRequestInitializer.initialize(this);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public AbstractGoogleClient getAbstractGoogleClient() {
        return client;
    }

    public final JsonHttpContent getHttpContent() {
        return content;
    }

    public AbstractGoogleClientRequest set(String name, Object value) {
        parameters.put(name, value);
        return this;
    }

    public AbstractGoogleClientRequest setDisableGZipContent(boolean disableGZipContent) {
        this.disableGZipContent = disableGZipContent;
        return this;
    }

    public AbstractGoogleClientRequest setRequestHeaders(HttpHeaders headers) {
        this.requestHeaders = headers;
        return this;
    }

    public final void queue(BatchRequest batch, Class errorClass, JsonBatchCallback callback) {
        batch.queue(this, errorClass, callback);
    }

    /**
     * The body is never read, so the message lacks it and content stays null, unlike the library.
     */
    public IOException newExceptionOnError(HttpResponse response) {
        HttpResponseException.Builder builder = new HttpResponseException.Builder(response.statusCode, response.statusMessage, response.request.responseHeaders);
        builder.message = HttpResponseException.computeMessageBuffer(response).toString();
        return new HttpResponseException(builder);
    }
}
