// Stand-in for google-api-client BatchRequest: only the members this project calls.
package com.google.api.client.googleapis.batch;

import java.util.ArrayList;
import java.util.List;

public class BatchRequest {
    public final List<Object[]> queued = new ArrayList<>();

    public void queue(Object request, Class errorClass, Object callback) {
        queued.add(new Object[] {request, errorClass, callback});
    }
}
