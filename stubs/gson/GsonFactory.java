// Stand-in for google-http-client GsonFactory: only the members this project calls.
package gson;

import com.google.gson.Gson;

import json.JsonFactory;

public class GsonFactory extends JsonFactory {
    public final Gson gson = new Gson();

    @Override
    public String toString(Object value) {
        return gson.toJson(value);
    }
}
