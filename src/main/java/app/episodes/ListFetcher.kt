package app.episodes

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import prefs.PreferenceHelper

// With no list id: the TMDB lists of the signed-in account; with one: the items of that list.
class ListFetcher(private val context: Context, private val listId: String?) {

    suspend fun load(): List<*>? = withContext(Dispatchers.IO) {
        val base = PreferenceHelper.host(context, "tmdb_host").toHttpUrl().newBuilder()
        if (listId == null) {
            base.addPathSegments("account/" + (PreferenceHelper.read(context, "account_id") ?: "0") + "/lists")
            PreferenceHelper.read(context, "session_id")?.let { base.addQueryParameter("session_id", it) }
        } else {
            base.addPathSegment("list").addPathSegment(listId)
        }
        base.addQueryParameter("api_key", PreferenceHelper.read(context, "api_key") ?: "")
        client.newCall(Request.Builder().url(base.build()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("TMDB answered " + response.code)
            val array = JSONObject(response.body!!.string()).getJSONArray(if (listId == null) "results" else "items")
            List(array.length()) { array.getJSONObject(it) }
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
