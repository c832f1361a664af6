// Stand-in for google-http-client JsonHttpContent: only the members this project calls.
package com.google.api.client.http.json;

import com.google.api.client.json.JsonFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class JsonHttpContent {
    public final JsonFactory jsonFactory;
    public final Object data;
    public String wrapperKey;

    public JsonHttpContent(JsonFactory jsonFactory, Object data) {
        this.jsonFactory = jsonFactory;
        this.data = data;
    }

    public void writeTo(OutputStream out) throws IOException {
        Object body = wrapperKey == null ? data : Collections.singletonMap(wrapperKey, data);
        // The text is always encoded as UTF-8 here, while the library takes the charset from the
        // content's media type and falls back to UTF-8.
        out.write(jsonFactory.toString(body).getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
