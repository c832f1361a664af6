/*
 * Returns a suspend block for a caller to launch in a coroutine scope: it reads every movie
 * through the helper, turns them into JSON, names the file from the current time, writes it, then
 * notifies on the main thread.
 */
package app.export

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes all movies as JSON to a dated file and reports the outcome on the main thread.
fun exportAsJsonToFileAndNotify(
    dbHelper: DbHelper,
    dateFormat: SimpleDateFormat,
    directory: File,
    context: Context,
): suspend CoroutineScope.() -> Unit = {
    val readableDatabase = dbHelper.readableDatabase
    val json = dbHelper.moviesToJson(readableDatabase)
    val date = Date()
    val fileName = "movies${dateFormat.format(date)}.json"
    try {
        val file = File(directory, fileName)
        // The use call closes the stream even if the write throws, and an existing file with the
        // same name is overwritten.
        BufferedOutputStream(FileOutputStream(file)).use { stream ->
            stream.write(json.toByteArray(Charsets.UTF_8))
            stream.flush()
        }
        // Switching to the main dispatcher runs the notification on the main thread, whichever
        // dispatcher did the write.
        withContext(Dispatchers.Main) {
            notifySavedFile(context, fileName)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // Only an IOException from opening or writing reaches this branch, so a failure while
        // reading the database goes to the caller instead.
        withContext(Dispatchers.Main) {
            notifySaveFailed(context, fileName)
        }
    }
}
