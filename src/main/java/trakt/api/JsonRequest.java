package trakt.api;

import com.google.api.client.googleapis.batch.BatchRequest;
import com.google.api.client.googleapis.batch.json.JsonBatchCallback;
import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonErrorContainer;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpStatusCodes;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonToken;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.json.gson.GsonParser;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StringUtils;
import com.google.api.client.util.Strings;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public abstract class JsonRequest extends AbstractGoogleClientRequest {

  /** Content of the JSON request. */
  private final Object jsonContent;

  /**
   * @param client Google client
   * @param requestMethod HTTP method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param jsonContent POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public JsonRequest(AbstractClient client,
      String requestMethod, String uriTemplate, Object jsonContent, Class responseClass) {
    super(client, requestMethod, uriTemplate, createContent(client, jsonContent), responseClass);
    this.jsonContent = jsonContent;
  }

  /** Wraps the content in "data" when the client's parser has wrapper keys. */
  private static JsonHttpContent createContent(AbstractClient client, Object jsonContent) {
    // A null payload means the request has no body.
    if (jsonContent == null) {
      return null;
    }
    JsonHttpContent content = new JsonHttpContent(client.getJsonFactory(), jsonContent);
    // The body is wrapped under "data" only when the client's parser has at least one wrapper key;
    // otherwise it is sent bare.
    content.wrapperKey =
        !Collections.unmodifiableSet(client.getObjectParser().wrapperKeys).isEmpty() ? "data" : null;
    return content;
  }

  public AbstractClient getAbstractClient() {
    return (AbstractClient) super.getAbstractGoogleClient();
  }

  public Object getJsonContent() {
    return jsonContent;
  }

  @SuppressWarnings({"unchecked", "cast"})
  public final void queue(BatchRequest batch,
      JsonBatchCallback callback) {
    // In a batch, error bodies are parsed as GoogleJsonErrorContainer.
    super.queue(batch, GoogleJsonErrorContainer.class, callback);
  }

  // Override the return type so users can write code like:
  // Object record = request.set(<field>, <value>).execute();
  @Override
  public JsonRequest set(String parameterName, Object value) {
    super.set(parameterName, value);
    return this;
  }

  /**
   * Sets whether to disable GZip compression of HTTP content.
   */
  public JsonRequest withDisableGZipContent(boolean disableGZipContent) {
    super.setDisableGZipContent(disableGZipContent);
    return this;
  }

  /**
   * Sets the headers to be put on the HTTP request.
   */
  public JsonRequest withRequestHeaders(HttpHeaders headers) {
    super.setRequestHeaders(headers);
    return this;
  }

  @Override
  public GoogleJsonResponseException newExceptionOnError(HttpResponse response) {
    JsonFactory jsonFactory = getAbstractClient().getJsonFactory();
    HttpResponseException.Builder builder =
        new HttpResponseException.Builder(response.statusCode, response.statusMessage, response.request.responseHeaders);
    Preconditions.checkNotNull(jsonFactory);
    GoogleJsonError details = null;
    String detailString = null;
    try {
      // Only a failed response with a JSON body is parsed for its "error" member.
      boolean jsonError = false;
      // JSON parsing is tried only for a non-success status with a declared content type.
      if (!HttpStatusCodes.isSuccess(response.statusCode) && response.contentType != null) {
        HttpMediaType jsonType = new HttpMediaType("application/json; charset=UTF-8");
        HttpMediaType responseType = new HttpMediaType(response.contentType);
        // Only type and subtype are compared, so the charset is ignored: "application/json" and
        // "Application/JSON; charset=ISO-8859-1" both match.
        jsonError = jsonType.type.equalsIgnoreCase(responseType.type)
            && jsonType.subType.equalsIgnoreCase(responseType.subType)
            && response.getContent() != null;
      }
      if (jsonError) {
        GsonParser parser = null;
        try {
          parser = new GsonParser((GsonFactory) jsonFactory,
              new JsonReader(new InputStreamReader(response.getContent(), StandardCharsets.UTF_8)));

          JsonToken token = parser.currentToken;
          // A fresh parser may not be on a token yet, so it is advanced once. An empty body yields
          // no token and leaves the details unset.
          if ((token == null ? parser.nextToken() : token)
              != null) {
            // An "error" string becomes the detail text. An "error" object is parsed into
            // GoogleJsonError and its pretty-printed form is used.
            parser.skipToKey(Collections.singleton("error"));
            if (parser.currentToken
                == JsonToken.VALUE_STRING) {
              detailString = parser.currentText;
            } else if (parser.currentToken ==
                JsonToken.START_OBJECT) {
              details =
                  (GoogleJsonError) parser.parseAndClose(
                      GoogleJsonError.class);
              detailString = details.toPrettyString();
            }
          }
        } catch (IOException ex) {
          ex.printStackTrace();
        } finally {
          if (parser != null) {
            // parseAndClose has already closed the parser when details were parsed, so it is
            // closed here only in the other cases.
            if (details == null) {
              parser.close();
            }
          } else {
            // If the parser could not be created, the response content is released with ignore().
            response.ignore();
          }
        }
      } else {
        // A success status or a non-JSON error body is read whole as the detail text.
        detailString = response.parseAsString();
      }
    } catch (IOException ex) {
      // Read failures are only printed, and the exception is still built from the status line
      // alone.
      ex.printStackTrace();
    }
    StringBuilder message = HttpResponseException.computeMessageBuffer(response);
    // Detail text is added after the StringUtils.LINE_SEPARATOR separator and stored as the exception content only
    // when it is non-empty.
    if (!Strings.isNullOrEmpty(detailString)) {
      message.append(StringUtils.LINE_SEPARATOR).append(detailString);

      builder.content = detailString;
    }
    builder.message = message.toString();
    return new GoogleJsonResponseException(builder);
  }
}
