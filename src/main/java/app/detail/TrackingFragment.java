/*
 * Lists Trakt watch history or progress from the local sync cache, newest first, filtered to one
 * media type by a chip group that behaves as a single choice. onCreateView picks the layout and
 * the mode from the arguments, wires the chips and loads once. Each newly checked chip sets type
 * and loads again, replacing the adapter's rows.
 */
package app.detail;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.detail.binding.FragmentTrackingBinding;
import app.episodes.LabelAdapter;
import app.export.CacheDatabase;
import kotlin.Unit;

// Trakt history (argument "progress" false) or progress (true) from the sync cache, filtered by the checked chip.
public class TrackingFragment extends Fragment {
    public FragmentTrackingBinding binding;
    public final LabelAdapter adapter = new LabelAdapter(item -> Unit.INSTANCE);
    public boolean progress;
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the screen shows history.
        progress = getArguments() != null && getArguments().getBoolean("progress");
        binding = progress ? FragmentTrackingBinding.inflateProgress(inflater, container) : FragmentTrackingBinding.inflateHistory(inflater, container);
        binding.showRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.showRecyclerView.setAdapter(adapter);
        // Checked before the listeners are attached, so this does not set off a second load.
        binding.allChip.setChecked(true);
        for (int i = 0; i < binding.chipGroup.getChildCount(); i++) {
            ((CompoundButton) binding.chipGroup.getChildAt(i)).setOnCheckedChangeListener(this::onChip);
        }
        load();
        return binding.rootView;
    }

    private void onChip(CompoundButton chip, boolean checked) {
        // Unchecking does nothing, and that includes the unchecks made by the loop below.
        if (!checked) {
            return;
        }
        for (int i = 0; i < binding.chipGroup.getChildCount(); i++) {
            if (binding.chipGroup.getChildAt(i) != chip) {
                ((CompoundButton) binding.chipGroup.getChildAt(i)).setChecked(false);
            }
        }
        // The chip label becomes the type value: "Movies" gives "movie" and "Shows" gives "show";
        // the all chip clears the filter.
        type = chip == binding.allChip ? null : chip.getText().toString().toLowerCase().replaceAll("s$", "");
        load();
    }

    public void load() {
        String table = progress ? "watched" : "history";
        // A history row falls back to its title when show title, season or number is null, since
        // concatenating a null gives null; show title "Foo", season 1, number 3 gives "Foo S1E3".
        String columns = progress ? "title, type, plays" : "COALESCE(show_title || ' S' || season || 'E' || number, title), type, watched_at";
        List<JSONObject> items = new ArrayList<>();
        try (CacheDatabase database = new CacheDatabase(requireContext());
             Cursor cursor = database.getReadableDatabase().rawQuery("SELECT " + columns + " FROM " + table
                     + (type == null ? "" : " WHERE type = ?") + " ORDER BY " + (progress ? "last_watched_at" : "watched_at") + " DESC, id DESC", type == null ? null : new String[]{type})) {
            while (cursor.moveToNext()) {
                // Each row's label is the first column, two spaces, then the play count or the
                // watch time.
                items.add(new JSONObject().put("title", cursor.getString(0) + "  " + cursor.getString(2)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        adapter.setItems(items);
    }
}
