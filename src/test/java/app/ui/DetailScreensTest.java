/*
 * Robolectric tests of the detail screens' helpers: NavigationClickListener choosing between the
 * cast and detail activities and forwarding the item JSON, ItemDiffCallback's id and content
 * comparisons, the image pager dialog loading backdrops and posters from a MockWebServer that
 * answers both API and image paths, and ImageActionClickListener rotating and zooming an image.
 * The open helper clicks a listener, takes the started intent from the shadow activity and
 * condenses it to one string, so each navigation case reads as a single assertion. The pager test
 * stores both hosts in the default preferences before the detail activity starts, then follows the
 * server's requests in order through takeRequest.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wirelessalien.android.moviedb.activity.DetailActivity;
import app.tasks.SearchServer;
import com.wirelessalien.android.moviedb.full.R;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * Robolectric records activities started from this one, which open reads back with
     * getNextStartedActivity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // Screen class, then the isMovie extra ("-" when absent).
    private String open(int type, String json) throws JSONException {
        new NavigationClickListener(type, new JSONObject(json)).onClick(new View(activity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Cast screens receive the item under actorObject and detail screens under movieObject;
        // either way the JSON must arrive unchanged in its string form.
        String extra = intent.hasExtra("actorObject") ? intent.getStringExtra("actorObject") : intent.getStringExtra("movieObject");
        assertEquals(new JSONObject(json).toString(), extra);
        return intent.getComponent().getShortClassName() + " " + (intent.hasExtra("isMovie") ? intent.getBooleanExtra("isMovie", false) : "-");
    }

    @Test
    public void navigationOpensCastOrDetailWithItsMovieFlag() throws JSONException {
        // Types 0 and 3 open the cast screen without a movie flag; type 1 opens details flagged as
        // not a movie, and type 7 opens details with no flag at all.
        assertEquals("com.wirelessalien.android.moviedb.activity.CastActivity -", open(0, "{\"id\":7}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.CastActivity -", open(3, "{\"name\":\"A\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity false", open(1, "{\"name\":\"Show\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity -", open(7, "{\"title\":\"Movie\"}"));
        // Type 4 decides from is_upcoming together with upcoming_type, and type 6 from the type
        // field: "movie" gives true, the other values tested give false.
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity true", open(4, "{\"name\":\"x\",\"is_upcoming\":true,\"upcoming_type\":\"movie\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity false", open(4, "{\"name\":\"x\",\"is_upcoming\":false}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity true", open(6, "{\"type\":\"movie\"}"));
        assertEquals("com.wirelessalien.android.moviedb.activity.DetailActivity false", open(6, "{\"type\":\"show\"}"));
    }

    @Test
    public void itemDiffComparesIdsByTypeAndContentsByText() throws JSONException {
        JSONObject a = new JSONObject("{\"id\":\"1\",\"n\":1}");
        JSONObject b = new JSONObject("{\"id\":1,\"n\":2}");
        // Two objects with no id still count as the same item for type 0.
        assertTrue(new ItemDiffCallback(0).areItemsTheSame(new JSONObject(), new JSONObject()));
        // For type 1 the string "1" and the number 1 match, so ids are compared in a form where
        // the JSON value type does not matter.
        assertTrue(new ItemDiffCallback(1).areItemsTheSame(a, b));
        assertTrue(!new ItemDiffCallback(2).areItemsTheSame(a, new JSONObject("{\"id\":\"2\"}")));
        // Contents compare by the full JSON text, so a differing "n" makes a and b different even
        // though their ids match.
        assertTrue(!new ItemDiffCallback(0).areContentsTheSame(a, b));
        assertTrue(new ItemDiffCallback(2).areContentsTheSame(a, new JSONObject(a.toString())));
    }

    @Test
    public void imagePagerStepsThroughImagesFromTheImageHost() throws Exception {
        Buffer png = new Buffer();
        // A 2×2 PNG served for every path outside /3/; each response gets a clone because reading
        // an okio Buffer consumes it.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Under /3/ only image listings succeed; every other API call gets 401, so the
                // details load fails and the screen shows its error toast.
                return request.getPath().startsWith("/3/") ? new MockResponse().setResponseCode(request.getPath().contains("/images") ? 200 : 401)
                        .setBody("{\"backdrops\":[{\"file_path\":\"/a.jpg\"}],\"posters\":[{\"file_path\":\"/b.jpg\"}]}")
                        : new MockResponse().setBody(png.clone());
            }
        });
        String host = server.url("/img").toString();
        // Hosts are stored with commit before the activity is built, so its first request already
        // goes to the mock server.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("image_host", host).putString("tmdb_host", server.url("/3").toString()).commit();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("movieObject", "{\"id\":5}")).setup().get();
        assertTrue(server.takeRequest().getPath().startsWith("/3/movie/5?append_to_response=credits"));
        // waitFor polls until the condition holds, since the failed load reports asynchronously.
        SearchServer.waitFor(() -> "Error loading data".equals(ShadowToast.getTextOfLatestToast()));
        detail.binding.moreImageBtn.performClick();
        assertTrue(server.takeRequest().getPath().startsWith("/3/movie/5/images?"));
        SearchServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Running queued main-thread work lets the first image load; the dialog asks for the w780
        // size of the first backdrop.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/img/w780/a.jpg", server.takeRequest().getPath());
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBar).getVisibility());
        assertNotNull(((ImageView) dialog.findViewById(R.id.imageView)).getDrawable());

        // The next button's listener is kept so its position and URL holders can be read after the
        // clicks.
        ImagePagerClickListener next = (ImagePagerClickListener) shadowOf((View) dialog.findViewById(R.id.nextButton)).getOnClickListener();
        // Previous at the first image and a second next at the last image both leave the position
        // alone: with one backdrop and one poster the clicks end on index 1, and only the poster
        // is fetched.
        dialog.findViewById(R.id.previousButton).performClick();
        dialog.findViewById(R.id.nextButton).performClick();
        dialog.findViewById(R.id.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, next.positionHolder[0]);
        assertEquals("/img/w780/b.jpg", server.takeRequest().getPath());
        // The held URL points at the original size on TMDB's public image host, not at the
        // configured host.
        assertEquals("https://image.tmdb.org/t/p/original/b.jpg", next.urlHolder[0]);
        dialog.findViewById(R.id.previousButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/img/w780/a.jpg", server.takeRequest().getPath());
        // Five requests in all: details, image list, backdrop, poster, backdrop again.
        assertEquals(5, server.getRequestCount());

        dialog.findViewById(R.id.downloadButton).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // Downloading that URL queues a DownloadManager request on the configured image host at
        // original size.
        assertEquals(host + "/original/a.jpg", shadowOf(shadowOf(manager).getRequest(next.adapter.download(next.urlHolder[0]))).getUri().toString());
        assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        server.shutdown();
    }

    @Test
    public void imageActionsRotateAndZoom() {
        // A view holder from an adapter with an empty list is enough to get a binding to act on.
        app.parcel2.ImagePagerBinding binding = new ImagePagerAdapter(activity, java.util.Collections.emptyList()).onCreateViewHolder(new FrameLayout(activity), 0).binding;
        new ImageActionClickListener(binding, 0).onClick(null);
        new ImageActionClickListener(binding, 0).onClick(null);
        new ImageActionClickListener(binding, 1).onClick(null);
        // Action 0 rotates by 90 degrees per tap, so two taps give 180; action 1 zooms in by 0.1
        // and action 2 zooms out by 0.1 on both axes, so 1.1 minus two steps gives 0.9.
        assertEquals(180f, binding.imageView.getRotation(), 0.001f);
        assertEquals(1.1f, binding.imageView.getScaleY(), 0.001f);
        new ImageActionClickListener(binding, 2).onClick(null);
        new ImageActionClickListener(binding, 2).onClick(null);
        assertEquals(0.9f, binding.imageView.getScaleX(), 0.001f);
    }
}
