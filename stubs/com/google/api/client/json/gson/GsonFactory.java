// Stand-in for google-http-client GsonFactory: only the members this project calls.
package com.google.api.client.json.gson;

import com.google.api.client.json.JsonFactory;
import com.google.gson.Gson;

public class GsonFactory extends JsonFactory {
    public final Gson gson = new Gson();

    @Override
    public String toString(Object value) {
        return gson.toJson(value);
    }
}
