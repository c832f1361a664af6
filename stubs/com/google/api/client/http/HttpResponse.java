// Stand-in for google-http-client HttpResponse: only the members this project calls.
package com.google.api.client.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class HttpResponse {
    public final HttpRequest request;
    public final int statusCode;
    public final String statusMessage;
    public final String contentType;
    private final InputStream content;

    public HttpResponse(HttpRequest request, int statusCode, String statusMessage, String contentType, InputStream content) {
        this.request = request;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.contentType = contentType;
        this.content = content;
    }

    /**
     * Returns the raw stream, while the library's getContent also decompresses gzip-encoded
     * bodies.
     */
    public InputStream getContent() throws IOException {
        return content;
    }

    public void ignore() throws IOException {
        if (content != null) {
            content.close();
        }
    }

    public String parseAsString() throws IOException {
        if (content == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = content.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            content.close();
        }
        // Always decodes as UTF-8, while the library takes the charset from the content type.
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
