/*
 * Parses the show JSON and a movie flag from its arguments in onCreate, then in onCreateView
 * inflates the details layout, builds ShowDetailBinding from it and fills the title, original
 * title, date, rating and overview texts.
 */
package episodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.detail.binding.ShowDetailBinding;

// Details of a movie or show given as TMDB JSON text, shown through ShowDetailBinding.
public class ShowDetailsFragment extends Fragment {
    public JSONObject show = new JSONObject();
    public boolean isMovie;
    public ShowDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isMovie = args.getBoolean("arg_is_movie");
            try {
                // Bad JSON or an absent key leaves an empty object, so every text below comes out
                // empty instead of failing.
                show = new JSONObject(args.getString("arg_show_json", "{}"));
            } catch (JSONException e) {
                show = new JSONObject();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_show_details, container, false);
        // The layout root must be a FrameLayout for this cast, and the views are passed by
        // position, so their order has to follow ShowDetailBinding's constructor.
        binding = new ShowDetailBinding((FrameLayout) root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.titleText),
                root.findViewById(R.id.scrollView), root.findViewById(R.id.subtitleText), root.findViewById(R.id.overviewText),
                root.findViewById(R.id.posterImage), root.findViewById(R.id.ratingText), root.findViewById(R.id.genreText),
                root.findViewById(R.id.yearText), root.findViewById(R.id.castRecyclerView), root.findViewById(R.id.runtimeText),
                root.findViewById(R.id.shimmerLayout));
        // isMovie picks the movie keys (title, original_title, release_date) over the show keys
        // (name, original_name, first_air_date).
        binding.titleText.setText(show.optString(isMovie ? "title" : "name"));
        binding.subtitleText.setText(show.optString(isMovie ? "original_title" : "original_name"));
        binding.yearText.setText(show.optString(isMovie ? "release_date" : "first_air_date"));
        // optString turns the number into text, so 7.5 shows as "7.5".
        binding.ratingText.setText(show.optString("vote_average"));
        binding.overviewText.setText(show.optString("overview"));
        return root;
    }
}
