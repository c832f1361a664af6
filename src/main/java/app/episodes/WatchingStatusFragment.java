/*
 * Shows upcoming calendar rows and profile counts from the Trakt cache, and starts a background
 * WatchingSync bound to this fragment on each resume. Views are bound once in onCreateView.
 * onResume then fills the upcoming list from upcomingRows and hands profileCounts, wrapped with
 * the profileStats view, to ProfileStateSync.
 */
package app.episodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.trakt.sync.ProfileStateSync;
import app.trakt.sync.WatchingSync;
import app.ui.callbacks.UiCallback;
import dispatch.BackgroundDispatcher;
import app.runtime.CoroutineBuilders;
import state.StateHolder;
import sync.DbHolder;
import views.DataViewHolder;

public class WatchingStatusFragment extends SyncFragment {
    public FragmentWatchingStatusBinding binding;
    /**
     * One adapter instance lives as long as the fragment; each resume replaces its items.
     */
    public final LabelAdapter upcoming = new LabelAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWatchingStatusBinding.inflate(inflater, container);
        binding.upcomingList.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.upcomingList.setAdapter(upcoming);
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        WatchingSync sync = new WatchingSync(new DbHolder(requireContext(), this, 22), new UiCallback(14, this), null);
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(BackgroundDispatcher.INSTANCE), null, null, sync, 3);
        // Rows and counts are read from the cache on the calling thread, right after the sync is
        // launched.
        upcoming.setItems(TraktRowsKt.upcomingRows(requireContext()));
        StateHolder profile = new StateHolder(new DataViewHolder(binding.profileStats), TraktRowsKt.profileCounts(requireContext()));
        new ProfileStateSync(profile, null).invoke(null, null);
    }
}
