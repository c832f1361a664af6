/*
 * Adapter for the movies of a collection, with parts submitted at construction. In list mode the
 * subtitle is the release date followed by genre names looked up in genreList. In grid mode the
 * subtitle is empty, so bindRow hides it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;


// The movies of a collection: title, and in the list form the release date and genres. Parts are diffed by their numeric ids (type 1).
public final class PartsAdapter extends ListAdapter<JSONObject, RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Keys are genre ids as text, because the lookup uses optString on each id.
     */
    private final HashMap<String, String> genreList;
    private final boolean grid;

    public PartsAdapter(Context context, ArrayList<JSONObject> parts, HashMap<String, String> genreList, boolean grid) {
        super(new ItemDiffCallback(1));
        this.context = context;
        this.genreList = genreList;
        this.grid = grid;
        submitList(parts);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject part = getItem(position);
        StringBuilder subtitle = new StringBuilder();
        if (!grid) {
            subtitle.append(part.optString("release_date"));
            JSONArray genreIds = part.optJSONArray("genre_ids");
            // A missing genre_ids array just skips the genre part.
            for (int i = 0; genreIds != null && i < genreIds.length(); i++) {
                String genre = genreList.get(genreIds.optString(i));
                if (genre != null) {
                    // A comma is added only after existing text. For example, date "2001-12-19"
                    // with ids 12 and 14 mapped to Adventure and Fantasy gives "2001-12-19,
                    // Adventure, Fantasy". An empty date gives "Adventure, Fantasy". Unknown ids
                    // are skipped.
                    subtitle.append(subtitle.length() > 0 ? ", " : "").append(genre);
                }
            }
        }
        TmdbPagedAdapter.bindRow(holder.itemView, part.optString("title"), subtitle.toString());
        holder.itemView.setOnClickListener(new NavigationClickListener(7, part));
    }
}
