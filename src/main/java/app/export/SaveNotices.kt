/*
 * notifySavedFile runs ExternalStorageToastFour, and notifySaveFailed shows a short toast of the
 * failure text with the file name appended directly.
 */
package app.export

import android.content.Context
import android.widget.Toast
import com.wirelessalien.android.moviedb.full.R

fun notifySavedFile(context: Context, fileName: String) {
    ExternalStorageToastFour(context, fileName, null).l(o7.i_2.a)
}

fun notifySaveFailed(context: Context, fileName: String) {
    Toast.makeText(context, context.getString(R.string.failed_to_save_file) + fileName, Toast.LENGTH_SHORT).show()
}
