/*
 * Client builder tied to a JsonObjectParser. Its with-methods wrap the base builder's setters and
 * return this builder typed as AbstractClientBuilder, so calls can be chained without losing that
 * type.
 */
package trakt.api;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;

/**
 * Client builder that works with a JSON object parser.
 */
public abstract class AbstractClientBuilder extends com.google.api.client.googleapis.services.AbstractGoogleClient.Builder {

  /**
   * @param transport HTTP transport
   * @param objectParser object parser
   * @param httpRequestInitializer HTTP request initializer
   */
  public AbstractClientBuilder(
      HttpTransport transport, JsonObjectParser objectParser, HttpRequestInitializer httpRequestInitializer) {
    // Only a JsonObjectParser can be passed here, which the cast in getObjectParser depends on.
    super(transport, objectParser, httpRequestInitializer);
  }

  /** Returns the JSON factory. */
  public final JsonFactory getJsonFactory() {
    // Reads the factory straight from the parser's jsonFactory field, so it is the same factory
    // the parser uses.
    return getObjectParser().jsonFactory;
  }

  /** Returns the object parser. */
  @Override
  public final JsonObjectParser getObjectParser() {
    return (JsonObjectParser) super.getObjectParser();
  }

  /**
   * Each with-method below applies the matching base setter to this builder and returns the same
   * instance; no copy is made, so a chain like withApplicationName(...).withRootUrl(...) changes
   * one builder.
   */
  public AbstractClientBuilder withApplicationName(String applicationName) {
    super.setApplicationName(applicationName);
    return this;
  }

  public AbstractClientBuilder withGoogleClientRequestInitializer(GoogleClientRequestInitializer googleClientRequestInitializer) {
    super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    return this;
  }

  public AbstractClientBuilder withHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
    super.setHttpRequestInitializer(httpRequestInitializer);
    return this;
  }

  public AbstractClientBuilder withRootUrl(String rootUrl) {
    super.setRootUrl(rootUrl);
    return this;
  }

  public AbstractClientBuilder withServicePath(String servicePath) {
    super.setServicePath(servicePath);
    return this;
  }

  /**
   * Passing true turns off pattern checks on request parameters in clients built from this
   * builder.
   */
  public AbstractClientBuilder withSuppressPatternChecks(boolean suppressPatternChecks) {
    super.setSuppressPatternChecks(suppressPatternChecks);
    return this;
  }

  public AbstractClientBuilder withSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
    super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    return this;
  }

}
