/*
 * Request initializer that first applies the common setup, then hands each request, cast to
 * JsonRequest, to an abstract hook that subclasses implement.
 */
package trakt.api;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.CommonGoogleClientRequestInitializer;

import java.io.IOException;

public abstract class JsonRequestInitializer extends CommonGoogleClientRequestInitializer {

  public JsonRequestInitializer(String apiKey, String googleClientRequestInitializer) {
    super(apiKey, googleClientRequestInitializer);
  }

  @Override
  public final void initialize(AbstractGoogleClientRequest systemInstructionInstance) throws IOException {
    super.initialize(systemInstructionInstance);
    // The cast throws ClassCastException for a request that is not a JsonRequest, and the hook
    // runs only after the common setup succeeds.
    initializeJsonRequest((JsonRequest) systemInstructionInstance);
  }

  /**
   * Initializes the given JSON request.
   *
   * @param request JSON request
   */
  public abstract void initializeJsonRequest(JsonRequest request);
}
