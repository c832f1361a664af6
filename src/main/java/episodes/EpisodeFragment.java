/*
 * Reads the show id, season and episode numbers from its arguments and shows a short
 * season-episode code as plain text.
 */
package episodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

// One episode of a show, named by the show id, season and episode numbers in its arguments.
public class EpisodeFragment extends Fragment {
    public int showId;
    public int seasonNumber;
    public int episodeNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt yields 0 for an absent key, so missing arguments show as S0E0.
            showId = args.getInt("arg_tv_show_id");
            seasonNumber = args.getInt("arg_season_number");
            episodeNumber = args.getInt("arg_episode_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        // Season 2, episode 5 shows as "S2E5", without zero padding.
        text.setText("S" + seasonNumber + "E" + episodeNumber);
        return text;
    }
}
