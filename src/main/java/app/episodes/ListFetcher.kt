package app.episodes

import android.content.Context
import app.tasks.TmdbClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.PreferenceHelper

// With no list id: the TMDB lists of the signed-in account; with one: the items of that list.
class ListFetcher(private val context: Context, private val listId: String?) {

    suspend fun load(): List<*>? = withContext(Dispatchers.IO) { fetch() }

    // Blocking; callers run it off the main thread.
    fun fetch(): List<JSONObject> {
        val path = if (listId == null) "account/" + (PreferenceHelper.read(context, "account_id") ?: "0") + "/lists" else "list/$listId"
        val array = TmdbClient.get(TmdbClient.request(context, path).build()).getJSONArray(if (listId == null) "results" else "items")
        return List(array.length()) { array.getJSONObject(it) }
    }
}
