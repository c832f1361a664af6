// Stand-in for google-http-client JsonFactory: only the members this project calls.
package com.google.api.client.json;

public abstract class JsonFactory {
    public abstract String toString(Object value);
}
