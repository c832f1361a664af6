/*
 * Adapter for the account's TMDB lists. It receives an untyped list, casts it and submits it at
 * construction. Each row goes through TmdbPagedAdapter.bindRow with the list's name and
 * description, and a tap starts ListItemActivityTmdb with the list id as text.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.credentials.playservices.a_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wirelessalien.android.moviedb.activity.ListItemActivityTmdb;
import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONObject;

import java.util.List;


// Rows of the account's TMDB lists, diffed by their ids read as text (type 2); a tap opens the list's items.
public final class ListItemAdapter extends ListAdapter<JSONObject, RecyclerView.ViewHolder> {
    private final Context context;

    /**
     * The cast is unchecked because of erasure; a non-JSONObject element fails only when getItem
     * returns it.
     */
    @SuppressWarnings("unchecked")
    public ListItemAdapter(List<?> lists, Context context, a_2 unused) {
        super(new ItemDiffCallback(2));
        this.context = context;
        submitList((List<JSONObject>) lists);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject list = getItem(position);
        TmdbPagedAdapter.bindRow(holder.itemView, list.optString("name"), list.optString("description"));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity.
        // optString turns a numeric id such as 8123 into "8123".
        holder.itemView.setOnClickListener(view -> context.startActivity(
                new Intent(context, ListItemActivityTmdb.class).putExtra("listId", list.optString("id"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
