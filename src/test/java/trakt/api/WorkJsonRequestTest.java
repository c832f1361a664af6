/*
 * Plain JUnit tests build a JsonRequest for POST sync/history on an anonymous AbstractClient,
 * whose parser may be given wrapper keys. They check two paths: the HTTP content written for a
 * body, and the exception that newExceptionOnError builds from a 400 response. With a wrapper key
 * the body is nested under data; without one it is written as is; a null body gives no content. A
 * JSON error's detail goes into content and is appended to the status line. A non-JSON body is
 * kept raw in content.
 */
package trakt.api;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.json.JsonObjectParser;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class WorkJsonRequestTest {
    /**
     * Status code, reason, method and URL form the message head, and any details follow on a new
     * line.
     */
    private static final String STATUS_LINE = "400 Bad Request\nPOST https://api.trakt.tv/sync/history";

    private static JsonRequest request(Set<String> wrapperKeys, Object body) {
        // Only the parser's wrapper keys differ between the wrapped and the plain cases.
        AbstractClientBuilder builder = new AbstractClientBuilder(null, new JsonObjectParser(new GsonFactory(), wrapperKeys), null) {};
        builder.withRootUrl("https://api.trakt.tv").withServicePath("");
        AbstractClient client = new AbstractClient(builder) {};
        return new JsonRequest(client, "POST", "sync/history", body, Object.class) {};
    }

    private static String written(JsonRequest request) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        request.getHttpContent().writeTo(out);
        // The written bytes are decoded as UTF-8 for comparison.
        return out.toString("UTF-8");
    }

    @Test
    public void bodyIsWrappedUnderDataOnlyWithWrapperKeys() throws Exception {
        Object body = Collections.singletonMap("watched", 1);
        // The wrapper key data becomes the single outer field around the body.
        assertEquals("{\"data\":{\"watched\":1}}", written(request(Collections.singleton("data"), body)));
        assertEquals("{\"watched\":1}", written(request(Collections.emptySet(), body)));
        assertNull(request(Collections.singleton("data"), null).getHttpContent());
    }

    private static GoogleJsonResponseException error(String contentType, String body) {
        // A null body stays null rather than becoming an empty stream.
        HttpResponse response = new HttpResponse(new HttpRequest("POST", "https://api.trakt.tv/sync/history"), 400, "Bad Request",
                contentType, body == null ? null : new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        return request(Collections.emptySet(), null).newExceptionOnError(response);
    }

    @Test
    public void errorsCarryTheJsonErrorDetails() {
        // An error object is pretty-printed with two-space indents into content, and the message
        // is the status line, the line separator, then that text.
        GoogleJsonResponseException object = error("application/json; charset=UTF-8", "{\"error\":{\"code\":400,\"message\":\"bad scope\"}}");
        String pretty = "{\n  \"code\": 400,\n  \"message\": \"bad scope\"\n}";
        assertEquals(pretty, object.content);
        assertEquals(STATUS_LINE + StringUtils.LINE_SEPARATOR + pretty, object.getMessage());

        // The content type matches regardless of case and charset. A string error is used as is,
        // and other fields, even nested ones, are skipped.
        GoogleJsonResponseException string = error("Application/JSON; charset=ISO-8859-1", "{\"ignored\":[1,{\"a\":2}],\"error\":\"invalid_grant\"}");
        assertEquals("invalid_grant", string.content);
        assertEquals(STATUS_LINE + StringUtils.LINE_SEPARATOR + "invalid_grant", string.getMessage());

        // Both an empty body and JSON cut off mid-object leave content null and the message as the
        // bare status line, without throwing.
        for (String body : new String[]{"", "{\"error\":{\"code\":400,"}) {
            GoogleJsonResponseException empty = error("application/json", body);
            assertNull(empty.content);
            assertEquals(STATUS_LINE, empty.getMessage());
        }

        // A non-JSON type keeps the raw body as content, and statusCode still holds 400.
        GoogleJsonResponseException text = error("text/html", "<p>down</p>");
        assertEquals("<p>down</p>", text.content);
        assertEquals(400, text.statusCode);
    }
}
