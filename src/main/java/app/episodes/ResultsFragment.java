package app.episodes;

import android.os.Bundle;
import android.view.View;

// The results of a multi search: it has no list of its own, so it shows only what a search loads.
public class ResultsFragment extends PagedResultsFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
