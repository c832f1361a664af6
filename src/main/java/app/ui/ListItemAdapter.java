package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.credentials.playservices.a_2;
import androidx.recyclerview.widget.ListAdapter;

import com.wirelessalien.android.moviedb.activity.ListItemActivityTmdb;
import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONObject;

import java.util.List;

import t1.t1_2;

// Rows of the account's TMDB lists, diffed by their ids read as text (type 2); a tap opens the list's items.
public final class ListItemAdapter extends ListAdapter<JSONObject, t1_2> {
    private final Context context;

    @SuppressWarnings("unchecked")
    public ListItemAdapter(List<?> lists, Context context, a_2 unused) {
        super(new ItemDiffCallback(2));
        this.context = context;
        submitList((List<JSONObject>) lists);
    }

    @Override
    public t1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new t1_2(LayoutInflater.from(context).inflate(R.layout.search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(t1_2 holder, int position) {
        JSONObject list = getItem(position);
        TmdbPagedAdapter.bindRow(holder.itemView, list.optString("name"), list.optString("description"));
        holder.itemView.setOnClickListener(view -> context.startActivity(
                new Intent(context, ListItemActivityTmdb.class).putExtra("listId", list.optString("id"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
