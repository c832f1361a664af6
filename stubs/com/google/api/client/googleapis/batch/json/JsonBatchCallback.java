// Stand-in for google-api-client JsonBatchCallback: only the members this project calls.
package com.google.api.client.googleapis.batch.json;

public abstract class JsonBatchCallback {
}
