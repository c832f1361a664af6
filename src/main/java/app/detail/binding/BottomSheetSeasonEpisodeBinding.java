/*
 * Gathers the views of the season and episode bottom sheet into one object of final fields. The
 * object is built either by inflate, which looks up each required child by ID in a freshly
 * inflated layout, or directly through one of two constructors. Several fields are typed as plain
 * View so that the second constructor can fill them with the sheet's chip, slider, image and list.
 * The first constructor fills those same slots with widgets of a different layout. Callers read
 * the fields directly, and nothing changes after construction.
 */
package app.detail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.wirelessalien.android.moviedb.full.R;
import com.wirelessalien.android.moviedb.view.WideRatioImageView;

public final class BottomSheetSeasonEpisodeBinding {
    public final MaterialButton addToWatched;
    /**
     * chipEpS, chipGroupSeasons, episodeSlider, episodeSliderLayout, imageView and
     * recyclerViewEpisodes are declared as View, so code that needs Chip, ChipGroup, Slider,
     * RelativeLayout or RecyclerView methods must cast. That cast holds only for instances built
     * by inflate or the second constructor.
     */
    public final View chipEpS;
    public final View chipGroupSeasons;
    public final TextView episodeAirDate;
    public final TextView episodeName;
    public final TextView episodeOverview;
    public final View episodeSlider;
    public final View episodeSliderLayout;
    public final TextView episodeTitle;
    public final View imageView;
    public final LinearLayout linearLayout;
    public final View recyclerViewEpisodes;
    public final MaterialButton saveBtn;
    public final TextView seasonActionButton;
    /**
     * Root of the sheet: inflate stores the NestedScrollView here, while the first constructor
     * stores its first dropdown, so this is not always a scroll view.
     */
    public final View rootView;

    // Holds the views of another layout in the same fields.
    public BottomSheetSeasonEpisodeBinding(LinearLayout layout, MaterialAutoCompleteTextView firstDropdown, MaterialAutoCompleteTextView secondDropdown, MaterialButton firstButton, MaterialButton secondButton, MaterialCardView card, TextInputEditText input, MaterialAutoCompleteTextView thirdDropdown, TextView label, MaterialAutoCompleteTextView fourthDropdown, LinearProgressIndicator progress, ImageView icon, MaterialAutoCompleteTextView fifthDropdown, MaterialSwitch toggle, TextView message) {
        // Each argument lands in a field by position, not by meaning. For example, rootView
        // receives the first dropdown, seasonActionButton the second dropdown and chipEpS the
        // card, so the field names describe the sheet, not what this constructor puts there.
        this.linearLayout = layout;
        this.rootView = firstDropdown;
        this.seasonActionButton = secondDropdown;
        this.addToWatched = firstButton;
        this.saveBtn = secondButton;
        this.chipEpS = card;
        this.chipGroupSeasons = input;
        this.episodeOverview = thirdDropdown;
        this.episodeAirDate = label;
        this.episodeTitle = fourthDropdown;
        // Here episodeSlider holds a progress indicator and episodeSliderLayout an icon, and
        // recyclerViewEpisodes below receives the switch.
        this.episodeSlider = progress;
        this.episodeSliderLayout = icon;
        this.imageView = fifthDropdown;
        this.recyclerViewEpisodes = toggle;
        this.episodeName = message;
    }

    /**
     * Used by inflate; every argument goes into the field of the same name, and no argument is
     * checked for null, so a direct caller must pass views it has already found.
     */
    public BottomSheetSeasonEpisodeBinding(NestedScrollView rootView, MaterialButton addToWatched, Chip chipEpS, ChipGroup chipGroupSeasons, TextView episodeAirDate, TextView episodeName, TextView episodeOverview, Slider episodeSlider, RelativeLayout episodeSliderLayout, TextView episodeTitle, WideRatioImageView imageView, LinearLayout linearLayout, RecyclerView recyclerViewEpisodes, MaterialButton saveBtn, MaterialButton seasonActionButton) {
        this.rootView = rootView;
        this.addToWatched = addToWatched;
        this.chipEpS = chipEpS;
        this.chipGroupSeasons = chipGroupSeasons;
        this.episodeAirDate = episodeAirDate;
        this.episodeName = episodeName;
        this.episodeOverview = episodeOverview;
        this.episodeSlider = episodeSlider;
        this.episodeSliderLayout = episodeSliderLayout;
        this.episodeTitle = episodeTitle;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.saveBtn = saveBtn;
        this.seasonActionButton = seasonActionButton;
    }

    public static BottomSheetSeasonEpisodeBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root is neither attached nor
        // given layout parameters from a container; the caller decides where it goes.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_season_episode, null, false);
        // i always holds the ID of the lookup being attempted, so a null result falls out of the
        // nesting to the throw with that ID. For example, if chipEpS is absent, i is R.id.chipEpS
        // and the message names that resource.
        int i = R.id.addToWatched;
        // findChildViewById returns null when no child has the ID; a view with the right ID but
        // another class fails at the cast with ClassCastException instead of reaching the throw.
        MaterialButton addToWatched = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.addToWatched);
        if (addToWatched != null) {
            i = R.id.chipEpS;
            Chip chipEpS = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipEpS);
            if (chipEpS != null) {
                i = R.id.chipGroupSeasons;
                ChipGroup chipGroupSeasons = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.chipGroupSeasons);
                if (chipGroupSeasons != null) {
                    i = R.id.episodeAirDate;
                    TextView episodeAirDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.episodeAirDate);
                    if (episodeAirDate != null) {
                        i = R.id.episodeName;
                        TextView episodeName = (TextView) ViewBindings.findChildViewById(inflate, R.id.episodeName);
                        if (episodeName != null) {
                            i = R.id.episodeOverview;
                            TextView episodeOverview = (TextView) ViewBindings.findChildViewById(inflate, R.id.episodeOverview);
                            if (episodeOverview != null) {
                                i = R.id.episodeSlider;
                                Slider episodeSlider = (Slider) ViewBindings.findChildViewById(inflate, R.id.episodeSlider);
                                if (episodeSlider != null) {
                                    i = R.id.episodeSliderLayout;
                                    RelativeLayout episodeSliderLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.episodeSliderLayout);
                                    if (episodeSliderLayout != null) {
                                        i = R.id.episodeTitle;
                                        TextView episodeTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.episodeTitle);
                                        if (episodeTitle != null) {
                                            i = R.id.imageView;
                                            WideRatioImageView imageView = (WideRatioImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                                            if (imageView != null) {
                                                i = R.id.linearLayout;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout);
                                                if (linearLayout != null) {
                                                    i = R.id.recyclerViewEpisodes;
                                                    RecyclerView recyclerViewEpisodes = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewEpisodes);
                                                    if (recyclerViewEpisodes != null) {
                                                        i = R.id.saveBtn;
                                                        MaterialButton saveBtn = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.saveBtn);
                                                        if (saveBtn != null) {
                                                            i = R.id.seasonActionButton;
                                                            MaterialButton seasonActionButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.seasonActionButton);
                                                            if (seasonActionButton != null) {
                                                                // Reached only when all fourteen children are found.
                                                                // The root is cast to NestedScrollView, so the
                                                                // layout's top element must be one.
                                                                return new BottomSheetSeasonEpisodeBinding((NestedScrollView) inflate, addToWatched, chipEpS, chipGroupSeasons, episodeAirDate, episodeName, episodeOverview, episodeSlider, episodeSliderLayout, episodeTitle, imageView, linearLayout, recyclerViewEpisodes, saveBtn, seasonActionButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID in i into its
        // package-qualified name, so the message says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
