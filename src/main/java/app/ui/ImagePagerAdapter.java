/*
 * Pages a list of MovieImage in a RecyclerView. Each bind wires the navigation, rotate, zoom and
 * download buttons and starts LoadNextImageCoroutine, which calls fetch for the w780 size.
 * Download uses the original size. Both fetch and download pass their URL through hosted, so the
 * "image_host" setting replaces the TMDB base.
 */
package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wirelessalien.android.moviedb.data.MovieImage;

import java.io.IOException;
import java.util.List;

import app.export.DownloadCompleteReceiver;
import app.parcel2.ImagePagerBinding;
import app.tasks.TmdbClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PreferenceHelper;

// Pages of the image viewer: each page shows one image with next/previous, rotate, zoom and download.
public final class ImagePagerAdapter extends RecyclerView.Adapter<BindingHolder> {
    /**
     * hosted matches this exact prefix. A URL that does not start with it is used unchanged.
     */
    static final String TMDB_IMAGES = "https://image.tmdb.org/t/p";
    public final Context context;
    public final List<MovieImage> images;

    public ImagePagerAdapter(Context context, List<MovieImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(ImagePagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ImagePagerBinding binding = holder.binding;
        // These one-element arrays give the click listeners a shared mutable slot for position and
        // original URL. The download lambda reads originalUrl[0] at click time, so it uses
        // whatever the slot holds then.
        int[] positionHolder = {position};
        String[] originalUrl = {TMDB_IMAGES + "/original" + images.get(position).getFilePath()};
        binding.nextButton.setOnClickListener(new ImagePagerClickListener(positionHolder, this, originalUrl, binding, 0));
        binding.previousButton.setOnClickListener(new ImagePagerClickListener(positionHolder, this, originalUrl, binding, 1));
        binding.rotateButton.setOnClickListener(new ImageActionClickListener(binding, 0));
        binding.zoomInButton.setOnClickListener(new ImageActionClickListener(binding, 1));
        binding.zoomOutButton.setOnClickListener(new ImageActionClickListener(binding, 2));
        binding.downloadButton.setOnClickListener(view -> download(originalUrl[0]));
        // The bar stays visible until LoadNextImageCoroutine hides it, whether or not the fetch
        // succeeded.
        binding.progressBar.setVisibility(android.view.View.VISIBLE);
        z5.t_2.a0(z5.t_2.b(m8.o_2.a), null, null, new LoadNextImageCoroutine(this, binding, TMDB_IMAGES + "/w780" + images.get(position).getFilePath(), null), 3);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    // TMDB image URLs are served from the "image_host" setting.
    public String hosted(String url) {
        return url.startsWith(TMDB_IMAGES) ? PreferenceHelper.host(context, "image_host") + url.substring(TMDB_IMAGES.length()) : url;
    }

    // Blocking fetch; callers run it off the main thread. Null when the image cannot be had.
    public Bitmap fetch(String url) {
        // OkHttp throws IllegalArgumentException for a URL it cannot parse, which covers a bad
        // host setting. The response is closed on every path.
        try (Response response = TmdbClient.CLIENT.newCall(new Request.Builder().url(hosted(url)).build()).execute()) {
            // BitmapFactory.decodeStream also returns null for bytes it cannot decode, so callers
            // see one null case for every failure.
            return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns the DownloadManager id and registers a DownloadCompleteReceiver for that id.
     */
    public long download(String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(hosted(url));
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment());
        long id = manager.enqueue(request);
        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(id, manager);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The registerReceiver overload that takes an export flag exists only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return id;
    }
}
