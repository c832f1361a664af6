/*
 * Serves canned HTTP responses keyed by URL path and records every request, so tests can assert
 * which calls the app made. waitFor lets a test block until a condition holds while driving the
 * Robolectric main looper.
 */
package app.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

// A TMDB stand-in for tests: answers by path, and points the app's "tmdb_host" at itself.
public final class SearchServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Each entry is "METHOD path" including any query string, in arrival order. The copy-on-write
     * list lets server threads append while a test iterates.
     */
    public final List<String> paths = new CopyOnWriteArrayList<>();

    /**
     * The dispatcher is set before start, so every request is answered through it. commit writes
     * the preferences synchronously, so the app reads the new host and key at once.
     */
    public SearchServer() throws IOException {
        server.setDispatcher(this);
        server.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("tmdb_host", server.url("/3").toString())
                .putString("api_key", "key").commit();
    }

    /**
     * Matching uses the encoded path only, so "/3/search/movie" answers any query string. A second
     * answer for the same path replaces the first, and returning this allows chaining.
     */
    public SearchServer answer(String path, int code, String body) {
        answers.put(path, new MockResponse().setResponseCode(code).setBody(body));
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        paths.add(request.getMethod() + " " + request.getPath());
        MockResponse answer = answers.get(request.getRequestUrl().encodedPath());
        // A request with no answer gets 404 with an empty JSON object, and it is still recorded.
        return answer != null ? answer : new MockResponse().setResponseCode(404).setBody("{}");
    }

    /**
     * Prefix match, so "GET /3/search" matches a recorded "GET /3/search/movie?query=x".
     */
    public boolean asked(String methodAndPathStart) {
        return paths.stream().anyMatch(path -> path.startsWith(methodAndPathStart));
    }

    /**
     * Polls about every 10 ms and advances the main looper by 100 ms each time, so posted and
     * delayed callbacks run. It fails after about 5 s of wall-clock time.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
