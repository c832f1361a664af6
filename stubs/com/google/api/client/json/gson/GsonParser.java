// Stand-in for google-http-client GsonParser over gson's JsonReader: only the members this project calls.
package com.google.api.client.json.gson;

import com.google.api.client.json.JsonToken;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Set;

public class GsonParser {
    private final GsonFactory factory;
    private final JsonReader reader;
    private boolean containerOpen;
    public JsonToken currentToken;
    public String currentText;

    public GsonParser(GsonFactory factory, JsonReader reader) {
        this.factory = factory;
        this.reader = reader;
    }

    public JsonToken nextToken() throws IOException {
        if (containerOpen) {
            if (currentToken == JsonToken.START_OBJECT) {
                reader.beginObject();
            } else {
                reader.beginArray();
            }
            containerOpen = false;
        }
        com.google.gson.stream.JsonToken peeked;
        try {
            peeked = reader.peek();
        } catch (EOFException e) {
            peeked = com.google.gson.stream.JsonToken.END_DOCUMENT;
        }
        currentText = null;
        switch (peeked) {
            case BEGIN_OBJECT:
                currentToken = JsonToken.START_OBJECT;
                containerOpen = true;
                break;
            case BEGIN_ARRAY:
                currentToken = JsonToken.START_ARRAY;
                containerOpen = true;
                break;
            case END_OBJECT:
                reader.endObject();
                currentToken = JsonToken.END_OBJECT;
                break;
            case END_ARRAY:
                reader.endArray();
                currentToken = JsonToken.END_ARRAY;
                break;
            case NAME:
                currentText = reader.nextName();
                currentToken = JsonToken.FIELD_NAME;
                break;
            case STRING:
                currentText = reader.nextString();
                currentToken = JsonToken.VALUE_STRING;
                break;
            case NUMBER:
                currentText = reader.nextString();
                currentToken = JsonToken.VALUE_NUMBER;
                break;
            case BOOLEAN:
                boolean value = reader.nextBoolean();
                currentText = String.valueOf(value);
                currentToken = value ? JsonToken.VALUE_TRUE : JsonToken.VALUE_FALSE;
                break;
            case NULL:
                reader.nextNull();
                currentText = "null";
                currentToken = JsonToken.VALUE_NULL;
                break;
            default:
                currentToken = null;
        }
        return currentToken;
    }

    public String skipToKey(Set<String> keys) throws IOException {
        // With no current token this returns null, while the library first reads a token, fails on
        // empty input and checks that an object opens with a field name or its end.
        JsonToken token = currentToken == JsonToken.START_OBJECT ? nextToken() : currentToken;
        while (token == JsonToken.FIELD_NAME) {
            String key = currentText;
            nextToken();
            if (keys.contains(key)) {
                return key;
            }
            skipChildren();
            token = nextToken();
        }
        return null;
    }

    private void skipChildren() throws IOException {
        if (containerOpen) {
            reader.skipValue();
            containerOpen = false;
            currentToken = currentToken == JsonToken.START_OBJECT ? JsonToken.END_OBJECT : JsonToken.END_ARRAY;
        }
    }

    public Object parseAndClose(Class type) throws IOException {
        try {
            // Throws unless a container start was just read. When no token is current, the library
            // reads the first one itself.
            if (!containerOpen) {
                throw new IllegalArgumentException("expected the start of an object or array, found " + currentToken);
            }
            containerOpen = false;
            // Gson binds by its own field names, while the library's parser maps fields by their
            // Key annotations.
            return factory.gson.fromJson(reader, type);
        } catch (JsonParseException e) {
            throw new IOException(e);
        } finally {
            close();
        }
    }

    public void close() throws IOException {
        reader.close();
    }
}
