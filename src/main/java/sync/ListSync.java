/*
 * Runs authorized Trakt requests through one OkHttp client and counts them, so a caller can wait
 * for all answers. enqueue raises the counters; a success hands the body to its callback on the
 * main thread, and a failure posts the request path to noticeTarget with noticeTag through
 * DispatchRunnable. Both paths end in done, which wakes finishQueue, and finishSync closes the two
 * databases when the work is over.
 */
package sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.dispatch.DispatchRunnable;
import app.export.CacheDatabase;
import app.export.DbHelper;
import app.trakt.sync.TraktStorage;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PreferenceHelper;

public class ListSync {
    public static final String TRAKT = "https://api.trakt.tv";

    public final Context context;
    public final CacheDatabase database;
    public final DbHelper dbHelper;
    public final String accessToken;
    private final Object noticeTarget;
    private final int noticeTag;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int pending;
    private int queued;

    public ListSync(Context context, Object noticeTarget, int noticeTag) {
        TraktStorage storage = new TraktStorage(context);
        this.context = context;
        this.database = new CacheDatabase(context);
        this.dbHelper = storage.database;
        this.accessToken = storage.accessToken;
        this.noticeTarget = noticeTarget;
        this.noticeTag = noticeTag;
    }

    public static Request.Builder authorized(Context context, String accessToken, String url) {
        // A missing client id sends an empty key header rather than leaving the header out.
        String clientId = PreferenceHelper.read(context, "client_id");
        // URLs built on the fixed Trakt base are pointed at the configured host, so a stored
        // trakt_host wins.
        return new Request.Builder()
                .url(url.replace(TRAKT, PreferenceHelper.host(context, "trakt_host")))
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + accessToken)
                .header("trakt-api-version", "2")
                .header("trakt-api-key", clientId == null ? "" : clientId);
    }

    public Request buildRequest(String url) {
        return authorized(context, accessToken, url).build();
    }

    public void enqueue(Request request, Function1<? super String, ?> callback) {
        // Both counters rise before the call starts, so a waiter cannot see zero pending before
        // the answer arrives.
        synchronized (this) {
            pending++;
            queued++;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(request);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        failed(request);
                        return;
                    }
                    body = answer.body().string();
                } catch (IOException e) {
                    failed(request);
                    return;
                }
                main.post(() -> {
                    try {
                        // done runs in finally, so an exception in the callback still counts the
                        // request as answered.
                        callback.invoke(body);
                    } finally {
                        done();
                    }
                });
            }
        });
    }

    private void failed(Request request) {
        // substring(1) drops the leading slash: a failed /sync/history reports "sync/history".
        main.post(new DispatchRunnable(noticeTarget, noticeTag, request.url().encodedPath().substring(1)));
        // A failure counts down here on the network thread, while a success counts down only after
        // its main-thread post.
        done();
    }

    private synchronized void done() {
        pending--;
        notifyAll();
    }

    public void finishQueue() {
        finishQueue(0);
    }

    // Waits until at least `requests` requests were queued and every queued one has answered.
    public synchronized void finishQueue(int requests) {
        // queued is never reset, so finishQueue(3) after two enqueues waits for a third. Successes
        // count down on the main thread, so the wait must run off it.
        while (pending > 0 || queued < requests) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt restores the flag and returns at once, even with requests still
                // open.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void finishSync() {
        database.close();
        dbHelper.close();
    }
}
