package app.episodes;

public class ResultsFragment extends PagedResultsFragment {
}
