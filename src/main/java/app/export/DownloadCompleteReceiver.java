/*
 * Receiver bound to one DownloadManager download: it ignores broadcasts for other ids, and on the
 * matching broadcast it reads that download's status, shows a success or failure toast, and
 * unregisters itself so it reacts only once.
 */
package app.export;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import com.wirelessalien.android.moviedb.full.R;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
  public final long downloadId;
  public final DownloadManager downloadManager;

  public DownloadCompleteReceiver(long downloadId, DownloadManager downloadManager) {
    this.downloadId = downloadId;
    this.downloadManager = downloadManager;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // A broadcast without this extra yields -1, which matches only if the receiver was built with
    // id -1.
    long downloadId = intent.getLongExtra("extra_download_id", -1);
    if (downloadId == this.downloadId) {
      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(this.downloadId);
      Cursor cursor = downloadManager.query(query);
      // A download with no row left, such as one already removed, produces no toast but still
      // reaches the cleanup below.
      if (cursor.moveToFirst()) {
        int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
        int status = cursor.getInt(statusIndex);
        if (DownloadManager.STATUS_SUCCESSFUL == status) {
          Toast.makeText(context, R.string.image_download_successful, Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(context, R.string.failed_to_download_image, Toast.LENGTH_SHORT).show();
        }
      }
      cursor.close();
      context.unregisterReceiver(this);
    }
  }
}
