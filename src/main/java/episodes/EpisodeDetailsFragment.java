/*
 * Reads a label and an episode JSON string from its arguments in onCreate and shows them as three
 * lines of plain text in onCreateView.
 */
package episodes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

// An episode's TMDB JSON under a label.
public class EpisodeDetailsFragment extends Fragment {
    public JSONObject episodeDetails = new JSONObject();
    public String labelText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            labelText = args.getString("label_text");
            try {
                // Malformed JSON falls back to an empty object, as does an absent key through the
                // "{}" default; missing arguments keep the initial empty object.
                episodeDetails = new JSONObject(args.getString("episode_details", "{}"));
            } catch (JSONException e) {
                episodeDetails = new JSONObject();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        // Opened over the detail screen, so it covers what lies below.
        text.setBackgroundColor(Color.WHITE);
        // optString gives an empty string for absent keys, so an empty object shows the label over
        // two blank lines, and a null label prints as "null".
        text.setText(labelText + "\n" + episodeDetails.optString("name") + "\n" + episodeDetails.optString("overview"));
        return text;
    }
}
