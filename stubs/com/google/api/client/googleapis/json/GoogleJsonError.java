// Stand-in for google-api-client GoogleJsonError: only the members this project calls.
package com.google.api.client.googleapis.json;

import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Map;

public class GoogleJsonError {
    public int code;
    public String message;
    public String status;
    public List<Map<String, Object>> errors;

    public String toPrettyString() {
        return new GsonBuilder().setPrettyPrinting().create().toJson(this);
    }
}
