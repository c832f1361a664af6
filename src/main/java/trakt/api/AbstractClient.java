package trakt.api;

import com.google.api.client.googleapis.services.AbstractGoogleClient;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;

/**
 * Abstract client that works with a JSON object parser.
 */
public abstract class AbstractClient extends AbstractGoogleClient {

  /**
   * @param builder builder
   */
  public AbstractClient(com.google.api.client.googleapis.services.AbstractGoogleClient.Builder builder) {
    super(builder);
  }

  /** Returns the JSON factory. */
  public final JsonFactory getJsonFactory() {
    return getObjectParser().jsonFactory;
  }

  @Override
  public JsonObjectParser getObjectParser() {
    // This cast throws ClassCastException if the builder was given a parser that is not a
    // JsonObjectParser.
    return (JsonObjectParser) super.getObjectParser();
  }

}
