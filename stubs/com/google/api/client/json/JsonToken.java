// Stand-in for google-http-client JsonToken: only the members this project calls.
package com.google.api.client.json;

public enum JsonToken {
    START_ARRAY, END_ARRAY, START_OBJECT, END_OBJECT, FIELD_NAME, VALUE_STRING, VALUE_NUMBER, VALUE_TRUE, VALUE_FALSE, VALUE_NULL
}
