// Stand-in for google-api-client GoogleJsonError: only the members this project calls.
package com.google.api.client.googleapis.json;

import com.google.gson.GsonBuilder;

public class GoogleJsonError {
    public int code;
    public String message;

    public String toPrettyString() {
        return new GsonBuilder().setPrettyPrinting().create().toJson(this);
    }
}
