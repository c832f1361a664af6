/*
 * Bundles several unrelated callbacks in one function object. kind picks the branch that invoke
 * runs, and first, second and the invoke argument carry that branch's inputs, each cast to the
 * type the branch expects. invoke sends kinds 2 and 3 to applyToDatabase and kinds 4 to 6 to
 * onDateSelected, and both of those branch on kind again. Kind 0 records a request for a z0_2
 * value in a b_2 state, kind 7 rebuilds one list's rows in list_item from a JSON array, and any
 * other kind runs a task under a lock. Casts are checked only when a branch runs, so a wrong
 * argument type throws ClassCastException at that point.
 */
package app.movies

import android.content.ContentValues
import android.icu.text.DateFormat
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.export.DbHelper
import app.ui.PickerLauncher
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.wirelessalien.android.moviedb.activity.DetailActivity
import com.wirelessalien.android.moviedb.activity.TimePickerClickListener
import com.wirelessalien.android.moviedb.full.R
import app.movies.a_2
import app.movies.b4_2
import app.movies.b_2
import app.movies.z0_2
import sync.ListSync
import common.JsonValues
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

// One class for several callbacks; kind selects which one runs.
class DetailCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?
) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * For kind 2, first and second are cast to String? and Array<Any?>? and passed to db.x, and
     * the method returns null.
     */
    fun applyToDatabase(db: y1.a_2): Any? {
        when (kind) {
            2 -> {
                db.x(first as String?, second as Array<Any?>?)
                return null
            }
            else -> {
                first as u1.a_2
                db.B(null)
                throw NullPointerException()
            }
        }
    }

    /**
     * Handles a picked date. Kind 4 writes the date to the movie row and to the screen. Kind 5 and
     * every other kind open a 24-hour time picker preset to the picked instant. selection must not
     * be null, since each branch applies !! to it.
     */
    fun onDateSelected(selection: Long?) {
        when (kind) {
            4 -> {
                val calendar = Calendar.getInstance()
                // The instant is read in the default time zone, which decides the day and time
                // used below.
                calendar.timeInMillis = selection!!

                val date = calendar.time
                // Example: a selection of 0 with a UTC default zone formats as 01-01-1970. This
                // fixed dd-MM-yyyy form is stored and shown on the button, while the label uses
                // the locale's medium date style.
                val formattedDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date)
                val values = ContentValues()
                val activity = second as DetailActivity

                // Any tag other than "start_date", null included, takes the finish-date path.
                if ((first as View).tag == "start_date") {
                    values.put("personal_start_date", formattedDate)
                    activity.binding.startDateButton.text = formattedDate
                    val formattedStartDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
                    activity.binding.movieStartDate.text = activity.getString(R.string.start_date, formattedStartDate)
                } else {
                    values.put("personal_finish_date", formattedDate)
                    activity.binding.endDateButton.text = formattedDate
                    val formattedEndDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
                    activity.binding.movieFinishDate.text = activity.getString(R.string.finish_date, formattedEndDate)
                }

                // Open database and update
                activity.database = activity.databaseHelper.writableDatabase
                activity.databaseHelper.onCreate(activity.database)
                // Only the one column placed in values changes, on rows whose movie_id equals
                // activity.movieId, and other columns keep their values.
                activity.database.update("movies", values, "movie_id=" + activity.movieId, null)
            }
            5 -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = selection!!

                val activity = first as DetailActivity
                // The picker opens at the hour and minute of the picked instant in the default
                // zone. For example, 90,000,000 ms with a UTC zone is 25 hours past the epoch, so
                // it opens at 01:00.
                val materialTimePicker =
                    MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(calendar[Calendar.HOUR_OF_DAY])
                        .setMinute(calendar[Calendar.MINUTE])
                        .setTitleText(activity.getString(R.string.select_time))
                        .build()

                materialTimePicker.show(activity.supportFragmentManager, materialTimePicker.toString())

                // The listener receives the calendar, the picker, second cast to a one-argument
                // function, and the flag 0. The branch below passes 1 instead.
                materialTimePicker.addOnPositiveButtonClickListener(
                    TimePickerClickListener(
                        calendar,
                        materialTimePicker,
                        second as Function1<Any?, Unit>,
                        0
                    )
                )
            }
            else -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = selection!!

                // Works like kind 5, except that the host's context supplies the title and, cast
                // to FragmentActivity, the fragment manager. A context of any other type throws
                // ClassCastException.
                val host = first as PickerLauncher
                val materialTimePicker =
                    MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(calendar[Calendar.HOUR_OF_DAY])
                        .setMinute(calendar[Calendar.MINUTE])
                        .setTitleText(host.context.getString(R.string.select_a_time))
                        .build()

                materialTimePicker.show(
                    (host.context as FragmentActivity).supportFragmentManager,
                    materialTimePicker.toString()
                )

                materialTimePicker.addOnPositiveButtonClickListener(
                    TimePickerClickListener(
                        calendar,
                        materialTimePicker,
                        second as Function1<Any?, Unit>,
                        1
                    )
                )
            }
        }
    }

    /**
     * Branches on kind and casts value to what that branch needs. Kind 0 returns a Boolean, kinds
     * 2 and 3 return what applyToDatabase returns, and the others return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = value as b_2
                val loadType = first as z0_2
                val pagingState = second as b4_2
                val requests = state.c
                var added = false
                // Only the first entry whose a equals loadType is considered. When one exists, its
                // b is replaced and no entry is added, so the result stays false.
                val existing = requests.firstOrNull { it.a == loadType }
                if (existing != null) {
                    existing.b = pagingState
                } else {
                    // Without a match, state.a at loadType's ordinal picks the case. A value of 3
                    // with a non-REFRESH type passes a new a_2 to requests.f but still returns
                    // false. A value of 1, or REFRESH with any value, goes on below. Any other
                    // value changes nothing.
                    val blockState = state.a[loadType.ordinal]
                    val refresh = z0_2.REFRESH
                    if (blockState == 3 && loadType != refresh) {
                        requests.f(a_2(loadType, pagingState))
                    } else if (blockState == 1 || loadType == refresh) {
                        if (loadType == refresh) {
                            // For REFRESH, slot 0 of state.b is cleared before the check below
                            // reads the slot at loadType's ordinal.
                            state.b[0] = null
                        }
                        if (state.b[loadType.ordinal] == null) {
                            requests.f(a_2(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            2 -> {
                return applyToDatabase(value as y1.a_2)
            }
            3 -> {
                return applyToDatabase(value as y1.a_2)
            }
            4 -> {
                // Kinds 4 to 6 all go to onDateSelected, which chooses its branch from kind again,
                // and invoke then returns Unit.
                onDateSelected(value as Long?)
            }
            5 -> {
                onDateSelected(value as Long?)
            }
            6 -> {
                onDateSelected(value as Long?)
            }
            7 -> {
                // Kind 7 rebuilds list second's items from response. All list_item rows with that
                // list_id are deleted first, and then each array entry becomes one row.
                val response = value as String
                val sync = first as ListSync
                val listId = second as String?

                (sync.dbHelper as DbHelper).writableDatabase.delete("list_item", "list_id = ?", arrayOf(listId))

                // If response isn't a JSON array, JSONArray throws here, after the rows for listId
                // have already been deleted.
                val array = JSONArray(response)
                for (index in 0 until array.length()) {
                    val item = array.getJSONObject(index)
                    val type = item.getString("type")
                    val values = ContentValues()

                    values.put("list_id", listId)
                    // getInt and getString throw JSONException when rank or listed_at is missing,
                    // while optString lets notes be absent.
                    values.put("rank", item.getInt("rank"))
                    values.put("listed_at", item.getString("listed_at"))
                    values.put("notes", item.optString("notes"))
                    values.put("type", type)

                    // Only these five types add columns of their own. An entry of any other type
                    // keeps just the common columns set above.
                    when (type) {
                        "movie" -> {
                            val movie = item.getJSONObject("movie")
                            values.put("year", JsonValues.putAndGet(movie, "title", values, "title", "year"))
                            JsonIds.putInt(movie, "ids", "trakt", values, "trakt_id")
                            JsonValues.putString(movie, "ids", "slug", values, "slug")
                            JsonValues.putString(movie, "ids", "imdb", values, "imdb")
                            JsonIds.putInt(movie, "ids", "tmdb", values, "tmdb")
                        }
                        "show" -> {
                            val show = item.getJSONObject("show")
                            values.put("year", JsonValues.putAndGet(show, "title", values, "title", "year"))
                            JsonIds.putInt(show, "ids", "trakt", values, "trakt_id")
                            JsonValues.putString(show, "ids", "slug", values, "slug")
                            JsonIds.putInt(show, "ids", "tvdb", values, "tvdb")
                            JsonValues.putString(show, "ids", "imdb", values, "imdb")
                            JsonIds.putInt(show, "ids", "tmdb", values, "tmdb")
                        }
                        "season" -> {
                            val season = item.getJSONObject("season")
                            // Seasons and episodes also store the parent show, under
                            // show_-prefixed columns, so its title and ids don't overwrite the
                            // item's own in values.
                            val show = item.getJSONObject("show")

                            values.put("season", season.getInt("number"))
                            JsonIds.putInt(season, "ids", "trakt", values, "trakt_id")
                            // The season's tvdb id is read with getInt, so a missing one throws
                            // JSONException.
                            values.put("tvdb", season.getJSONObject("ids").getInt("tvdb"))
                            JsonIds.putInt(season, "ids", "tmdb", values, "tmdb")

                            // Show info
                            values.put("show_year", JsonValues.putAndGet(show, "title", values, "show_title", "year"))
                            JsonIds.putInt(show, "ids", "trakt", values, "show_trakt_id")
                            JsonValues.putString(show, "ids", "slug", values, "show_slug")
                            JsonIds.putInt(show, "ids", "tvdb", values, "show_tvdb")
                            JsonValues.putString(show, "ids", "imdb", values, "show_imdb")
                            JsonIds.putInt(show, "ids", "tmdb", values, "show_tmdb")
                        }
                        "episode" -> {
                            val episode = item.getJSONObject("episode")
                            val show = item.getJSONObject("show")

                            values.put("season", episode.getInt("season"))
                            values.put("number", episode.getInt("number"))
                            values.put("title", episode.getString("title"))
                            values.put("trakt_id", episode.getJSONObject("ids").getInt("trakt"))
                            JsonIds.putInt(episode, "ids", "tvdb", values, "tvdb")
                            JsonValues.putStringOptional(episode, "ids", "imdb", values, "imdb")
                            JsonIds.putInt(episode, "ids", "tmdb", values, "tmdb")

                            // Show info
                            values.put("show_year", JsonValues.putAndGet(show, "title", values, "show_title", "year"))
                            JsonIds.putInt(show, "ids", "trakt", values, "show_trakt_id")
                            JsonValues.putString(show, "ids", "slug", values, "show_slug")
                            JsonIds.putInt(show, "ids", "tvdb", values, "show_tvdb")
                            JsonValues.putString(show, "ids", "imdb", values, "show_imdb")
                            JsonIds.putInt(show, "ids", "tmdb", values, "show_tmdb")
                        }
                        "person" -> {
                            val person = item.getJSONObject("person")

                            values.put("name", person.getString("name"))
                            values.put("trakt_id", person.getJSONObject("ids").getInt("trakt"))
                            JsonValues.putString(person, "ids", "slug", values, "slug")
                            JsonValues.putString(person, "ids", "imdb", values, "imdb")
                            JsonIds.putInt(person, "ids", "tmdb", values, "tmdb")
                        }
                    }

                    val db = (sync.dbHelper as DbHelper).writableDatabase
                    val columns = arrayOf("id")
                    // Rows are looked up by trakt_id, type and list_id. An item already stored in
                    // this list is updated instead of inserted twice; other lists keep their rows.
                    val selectionArgs = arrayOf(values.getAsInteger("trakt_id").toString(), values.getAsString("type"), listId)

                    // Every row for listId was deleted above, so a match here can only come from
                    // an earlier entry of this same array with the same trakt_id and type. That
                    // entry's row is then overwritten.
                    val cursor = db.query("list_item", columns, "trakt_id = ? AND type = ? AND list_id = ?", selectionArgs, null, null, null)
                    if (cursor.count > 0) {
                        db.update("list_item", values, "trakt_id = ? AND type = ? AND list_id = ?", selectionArgs)
                    } else {
                        db.insert("list_item", null, values)
                    }
                    cursor.close()
                }
                return Unit
            }
            else -> {
                // Any other kind expects an IOException as value, which is cast but otherwise
                // unused. task.c() then runs while first's monitor is held, so it can't overlap
                // other code synchronized on the same lock.
                value as IOException
                val lock = first as s8.k_2
                val task = second as s8.f_2
                synchronized(lock) { task.c() }
            }
        }
        return Unit
    }
}
