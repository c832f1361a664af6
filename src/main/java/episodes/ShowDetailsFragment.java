package episodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

// Title and overview of a movie or show given as TMDB JSON text.
public class ShowDetailsFragment extends Fragment {
    public JSONObject show = new JSONObject();
    public boolean isMovie;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isMovie = args.getBoolean("arg_is_movie");
            try {
                show = new JSONObject(args.getString("arg_show_json", "{}"));
            } catch (JSONException e) {
                show = new JSONObject();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(show.optString(isMovie ? "title" : "name") + "\n" + show.optString("overview"));
        return text;
    }
}
