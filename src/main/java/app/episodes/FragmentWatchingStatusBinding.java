/*
 * Inflates the watching status layout and holds its title, subtitle, profile stats and upcoming
 * list views for a screen to fill.
 */
package app.episodes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wirelessalien.android.moviedb.full.R;

import views.DataView;

public final class FragmentWatchingStatusBinding {
    public final View root;
    public final View container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final DataView profileStats;
    public final RecyclerView upcomingList;

    private FragmentWatchingStatusBinding(View root) {
        // Each view is looked up once here; an id the layout lacks leaves its field null.
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.profileStats = root.findViewById(R.id.profileStats);
        this.upcomingList = root.findViewById(R.id.upcomingList);
    }

    public static FragmentWatchingStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies the layout parameters, but the view is not attached; the caller adds
        // it.
        return new FragmentWatchingStatusBinding(inflater.inflate(R.layout.fragment_watching_status, parent, false));
    }
}
