// Stand-in for google-http-client HttpTransport: only the members this project calls.
package http;

public abstract class HttpTransport {
}
