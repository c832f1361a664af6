// Stand-in for google-http-client JsonObjectParser: only the members this project calls.
package com.google.api.client.json;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class JsonObjectParser {
    public final JsonFactory jsonFactory;
    public final Set<String> wrapperKeys;

    public JsonObjectParser(JsonFactory jsonFactory, Collection<String> wrapperKeys) {
        this.jsonFactory = jsonFactory;
        this.wrapperKeys = new HashSet<>(wrapperKeys);
    }
}
