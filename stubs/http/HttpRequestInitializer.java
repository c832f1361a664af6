// Stand-in for google-http-client HttpRequestInitializer: only the members this project calls.
package http;

public interface HttpRequestInitializer {
}
