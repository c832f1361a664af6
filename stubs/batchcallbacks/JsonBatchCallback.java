// Stand-in for google-api-client JsonBatchCallback: only the members this project calls.
package batchcallbacks;

public abstract class JsonBatchCallback {
}
