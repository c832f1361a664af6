package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.wirelessalien.android.moviedb.data.MovieImage;

import java.util.Arrays;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // Screen class, then the isMovie extra ("-" when absent).
    private String open(int type, String json) throws JSONException {
        new NavigationClickListener(type, new JSONObject(json)).onClick(new View(activity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String extra = intent.hasExtra("actorObject") ? intent.getStringExtra("actorObject") : intent.getStringExtra("movieObject");
        assertEquals(new JSONObject(json).toString(), extra);
        return intent.getComponent().getShortClassName() + " " + (intent.hasExtra("isMovie") ? intent.getBooleanExtra("isMovie", false) : "-");
    }

    @Test
    public void navigationOpensCastOrDetailWithItsMovieFlag() throws JSONException {
        assertEquals("com.wirelessalien.android.moviedb.activity.CastActivity -", open(0, "{\"id\":7}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.CastActivity -", open(3, "{\"name\":\"A\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity false", open(1, "{\"name\":\"Show\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity -", open(7, "{\"title\":\"Movie\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity true", open(4, "{\"name\":\"x\",\"is_upcoming\":true,\"upcoming_type\":\"movie\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity false", open(4, "{\"name\":\"x\",\"is_upcoming\":false}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity true", open(6, "{\"type\":\"movie\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity false", open(6, "{\"type\":\"show\"}"));
    }

    @Test
    public void itemDiffComparesIdsByTypeAndContentsByText() throws JSONException {
        JSONObject a = new JSONObject("{\"id\":\"1\",\"n\":1}");
        JSONObject b = new JSONObject("{\"id\":1,\"n\":2}");
        assertTrue(new ItemDiffCallback(0).h(new JSONObject(), new JSONObject()));
        assertTrue(new ItemDiffCallback(1).h(a, b));
        assertTrue(!new ItemDiffCallback(2).h(a, new JSONObject("{\"id\":\"2\"}")));
        assertTrue(!new ItemDiffCallback(0).g(a, b));
        assertTrue(new ItemDiffCallback(2).g(a, new JSONObject(a.toString())));
    }

    @Test
    public void imagePagerStepsThroughImagesFromTheImageHost() throws Exception {
        Buffer png = new Buffer();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(png.clone());
            }
        });
        String host = server.url("/img").toString();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("image_host", host).commit();
        ImagePagerAdapter adapter = new ImagePagerAdapter(activity, Arrays.asList(new MovieImage("/a.jpg"), new MovieImage("/b.jpg")));
        BindingHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/img/w780/a.jpg", server.takeRequest().getPath());
        assertEquals(View.GONE, holder.binding.progressBar.getVisibility());
        assertNotNull(holder.binding.imageView.getDrawable());

        ImagePagerClickListener next = (ImagePagerClickListener) shadowOf(holder.binding.nextButton).getOnClickListener();
        holder.binding.previousButton.performClick();
        holder.binding.nextButton.performClick();
        holder.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, next.positionHolder[0]);
        assertEquals("/img/w780/b.jpg", server.takeRequest().getPath());
        assertEquals("https://image.tmdb.org/t/p/original/b.jpg", next.urlHolder[0]);
        holder.binding.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/img/w780/a.jpg", server.takeRequest().getPath());
        assertEquals(3, server.getRequestCount());

        DownloadManager manager = (DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(host + "/original/a.jpg", shadowOf(shadowOf(manager).getRequest(adapter.download(next.urlHolder[0]))).getUri().toString());
        holder.binding.downloadButton.performClick();
        assertEquals(2, shadowOf(manager).getRequestCount());
        assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        server.shutdown();
    }

    @Test
    public void imageActionsRotateAndZoom() {
        app.parcel2.ImagePagerBinding binding = new ImagePagerAdapter(activity, null).onCreateViewHolder(new FrameLayout(activity), 0).binding;
        new ImageActionClickListener(binding, 0).onClick(null);
        new ImageActionClickListener(binding, 0).onClick(null);
        new ImageActionClickListener(binding, 1).onClick(null);
        assertEquals(180f, binding.imageView.getRotation(), 0.001f);
        assertEquals(1.1f, binding.imageView.getScaleY(), 0.001f);
        new ImageActionClickListener(binding, 2).onClick(null);
        new ImageActionClickListener(binding, 2).onClick(null);
        assertEquals(0.9f, binding.imageView.getScaleX(), 0.001f);
    }
}
