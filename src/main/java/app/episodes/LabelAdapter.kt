/*
 * Shows any mix of items as padded single-line text rows, choosing the label by the item's type. A
 * tap goes to the item itself when it is a click listener, and otherwise to onClick; a long press
 * reaches onLongClick only when a screen has set it.
 */
package app.episodes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.EpisodeInfo
import app.ui.NavigationClickListener
import com.wirelessalien.android.moviedb.data.Episode
import org.json.JSONObject

class LabelAdapter(private val onClick: (Any?) -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<Any?> = mutableListOf()
    // A long press opens the row where a screen sets this.
    var onLongClick: ((Any?) -> Unit)? = null

    fun setItems(list: List<*>) {
        // Copied first, so that passing items itself does not empty it before it is refilled.
        val copy = list.toList()
        items.clear()
        items.addAll(copy)
        g()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = label(item)
        holder.itemView.setOnClickListener(item as? View.OnClickListener ?: View.OnClickListener { onClick(item) })
        onLongClick?.let { open -> holder.itemView.setOnLongClickListener { open(item); true } }
    }

    override fun getItemCount(): Int = items.size

    // For example, an EpisodeInfo titled A, season 1, episode 3, named B reads "A  S1 E3  B"; a
    // JSONObject with only a title and no air_date shows just the title.
    private fun label(item: Any?): String = when (item) {
        is EpisodeInfo -> "${item.title}  S${item.season} E${item.episode}  ${item.name}"
        is Episode -> "E${item.episodeNumber}  ${item.name}"
        is WatchEntry -> if (item.date.isNullOrEmpty()) item.title else "${item.title}  ${item.date}"
        is Ticket -> item.title
        is JSONObject -> listOf(item.optString("name").ifEmpty { item.optString("title") }, item.optString("air_date")).filter { it.isNotEmpty() }.joinToString("  ")
        is NavigationClickListener -> label(item.data)
        else -> item.toString()
    }
}
