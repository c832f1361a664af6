/*
 * Shows one row per list in a JSONArray, each with the list's name and a toggle that reflects
 * whether the given movie is in that list, with ListDatabaseHelper as storage. Binding a row
 * records the list through addList and reads membership through hasListItem. Checking the toggle
 * adds the movie together with its media type.
 */
package app.export;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.binding.MyListsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListRowAdapter extends RecyclerView.Adapter<ListRowAdapter.Holder> {
  public final ListDatabaseHelper listDatabaseHelper;
  public final JSONArray lists;
  public final int movieId;
  public final String mediaType;

  public ListRowAdapter(ListDatabaseHelper listDatabaseHelper, JSONArray lists, int movieId, String mediaType) {
    this.listDatabaseHelper = listDatabaseHelper;
    this.lists = lists;
    this.movieId = movieId;
    this.mediaType = mediaType;
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(MyListsBinding.inflateListItem(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    // optInt gives 0 and optString gives an empty name when the field is absent.
    JSONObject list = lists.optJSONObject(position);
    int listId = list.optInt("id");
    String listName = list.optString("name");
    ((TextView) holder.binding.content).setText(listName);
    listDatabaseHelper.addList(listName, listId);
    ((CompoundButton) holder.binding.extra).setChecked(listDatabaseHelper.hasListItem(listId, movieId));
    ((CompoundButton) holder.binding.extra).setOnCheckedChangeListener((button, checked) -> {
      if (checked) {
        listDatabaseHelper.addListItem(listId, movieId, listName, mediaType);
      }
    });
  }

  @Override
  public int getItemCount() {
    // The item count follows the JSONArray's length directly.
    return lists.length();
  }

  public static final class Holder extends RecyclerView.ViewHolder {
    public final MyListsBinding binding;

    public Holder(MyListsBinding binding) {
      super((android.view.View) binding.host);
      this.binding = binding;
    }
  }
}
