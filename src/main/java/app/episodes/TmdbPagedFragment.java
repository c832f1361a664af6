package app.episodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.detail.binding.FragmentShowBinding;
import app.ui.TmdbPagedAdapter;
import app.ui.callbacks.UiCallback;
import prefs.PreferenceHelper;

// A screen showing one TMDB list endpoint; "{type}" in the path is the "arg_list_type" argument,
// "{account}" the stored "account_id".
public abstract class TmdbPagedFragment extends Fragment {
    public FragmentShowBinding binding;
    public TmdbPagedAdapter adapter;
    private final int loadStateKind;
    private final String defaultPath;

    protected TmdbPagedFragment(int loadStateKind, String defaultPath) {
        this.loadStateKind = loadStateKind;
        this.defaultPath = defaultPath;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShowBinding.inflate(inflater, container);
        adapter = new TmdbPagedAdapter(requireContext(), 1);
        adapter.addLoadStateListener(new UiCallback(loadStateKind, this));
        binding.showRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.showRecyclerView.setAdapter(adapter);
        return binding.rootLayout;
    }

    // Loads once the view is set, so the load states reach screens that check for it.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = o != null ? o : new Bundle();
        String path = defaultPath.replace("{type}", args.getString("arg_list_type", "movie"))
                .replace("{account}", String.valueOf(PreferenceHelper.read(requireContext(), "account_id")));
        adapter.load(path, null, false);
    }

    // Shows the results of path for query in this screen; a blank query loads the screen's own list again.
    public void search(String path, String query, boolean moviesAndShowsOnly) {
        if (query.trim().isEmpty()) {
            onViewCreated(binding.rootLayout, null);
        } else {
            adapter.load(path, query, moviesAndShowsOnly);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.cancel();
    }
}
