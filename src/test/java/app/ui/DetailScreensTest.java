package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.wirelessalien.android.moviedb.activity.CastActivity;
import com.wirelessalien.android.moviedb.activity.DetailActivity;
import com.wirelessalien.android.moviedb.data.MovieImage;

import java.io.ByteArrayOutputStream;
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

    private Intent click(int type, String json) throws JSONException {
        new NavigationClickListener(type, new JSONObject(json)).onClick(new View(activity));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void navigationOpensCastOrDetailWithItsMovieFlag() throws JSONException {
        for (int type : new int[]{0, 2, 3}) {
            Intent cast = click(type, "{\"id\":7}");
            assertEquals(CastActivity.class.getName(), cast.getComponent().getClassName());
            assertEquals("{\"id\":7}", cast.getStringExtra("actorObject"));
        }
        Intent show = click(1, "{\"id\":1,\"name\":\"Show\"}");
        assertEquals(DetailActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("{\"id\":1,\"name\":\"Show\"}", show.getStringExtra("movieObject"));
        assertFalse(show.getBooleanExtra("isMovie", true));
        assertFalse(click(7, "{\"title\":\"Movie\"}").hasExtra("isMovie"));
        assertTrue(click(4, "{\"name\":\"x\",\"is_upcoming\":true,\"upcoming_type\":\"movie\"}").getBooleanExtra("isMovie", false));
        assertFalse(click(4, "{\"is_upcoming\":true,\"upcoming_type\":\"tv\"}").getBooleanExtra("isMovie", true));
        assertFalse(click(4, "{\"name\":\"x\",\"is_upcoming\":false}").getBooleanExtra("isMovie", true));
        assertTrue(click(6, "{\"type\":\"movie\"}").getBooleanExtra("isMovie", false));
        assertFalse(click(6, "{\"type\":\"show\"}").getBooleanExtra("isMovie", true));
    }

    @Test
    public void itemDiffComparesIdsByTypeAndContentsByText() throws JSONException {
        JSONObject a = new JSONObject("{\"id\":\"1\",\"n\":1}");
        JSONObject b = new JSONObject("{\"id\":1,\"n\":2}");
        assertTrue(new ItemDiffCallback(0).h(new JSONObject(), new JSONObject()));
        assertTrue(new ItemDiffCallback(1).h(a, b));
        assertFalse(new ItemDiffCallback(2).h(a, new JSONObject("{\"id\":\"2\"}")));
        assertFalse(new ItemDiffCallback(0).g(a, b));
        assertTrue(new ItemDiffCallback(2).g(a, new JSONObject("{\"id\":\"1\",\"n\":1}")));
        try {
            new ItemDiffCallback(1).h(new JSONObject(), b);
            throw new AssertionError("a missing id must throw for type 1");
        } catch (Exception expected) {
            assertTrue(expected instanceof JSONException);
        }
    }

    @Test
    public void imagePagerStepsThroughImagesFromTheImageHost() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
            }
        });
        server.start();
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
        ImagePagerClickListener previous = (ImagePagerClickListener) shadowOf(holder.binding.previousButton).getOnClickListener();
        previous.onClick(holder.binding.previousButton);
        assertEquals(0, next.positionHolder[0]);
        next.onClick(holder.binding.nextButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/img/w780/b.jpg", server.takeRequest().getPath());
        assertEquals("https://image.tmdb.org/t/p/original/b.jpg", next.urlHolder[0]);
        next.onClick(holder.binding.nextButton);
        assertEquals(1, next.positionHolder[0]);
        previous.onClick(holder.binding.previousButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/img/w780/a.jpg", server.takeRequest().getPath());
        assertEquals("https://image.tmdb.org/t/p/original/a.jpg", previous.urlHolder[0]);
        assertEquals(3, server.getRequestCount());

        holder.binding.downloadButton.performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(host + "/original/a.jpg", shadowOf(shadowOf(manager).getRequest(1)).getUri().toString());
        assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        server.shutdown();
    }

    @Test
    public void imageActionsRotateAndZoom() {
        ImagePagerAdapter adapter = new ImagePagerAdapter(activity, Arrays.asList(new MovieImage("/a.jpg")));
        app.parcel2.ImagePagerBinding binding = adapter.onCreateViewHolder(new FrameLayout(activity), 0).binding;
        new ImageActionClickListener(binding, 0).onClick(null);
        new ImageActionClickListener(binding, 0).onClick(null);
        assertEquals(180f, binding.imageView.getRotation(), 0.001f);
        new ImageActionClickListener(binding, 1).onClick(null);
        assertEquals(1.1f, binding.imageView.getScaleX(), 0.001f);
        assertEquals(1.1f, binding.imageView.getScaleY(), 0.001f);
        new ImageActionClickListener(binding, 2).onClick(null);
        new ImageActionClickListener(binding, 2).onClick(null);
        assertEquals(0.9f, binding.imageView.getScaleX(), 0.001f);
        assertNull(binding.imageView.getDrawable());
    }
}
