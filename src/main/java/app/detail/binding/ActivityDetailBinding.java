/*
 * Holds typed references to the views of the activity_detail layout, so callers can reach them
 * without their own ID lookups. The static inflate method inflates that layout with no parent and
 * finds each required child by ID in a fixed order. It casts each child to its expected widget
 * class and passes the found views to the constructor, which stores them in public final fields.
 * If any ID is not found, inflate stops at the first such ID and throws a NullPointerException
 * naming it; some IDs are checked this way without being kept in a field. getRoot returns the
 * inflated CoordinatorLayout for the caller to attach, and instances hold no other state.
 */
package app.detail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.wirelessalien.android.moviedb.full.R;

public final class ActivityDetailBinding {
  /**
   * Root of the inflated layout, and the one field not found by ID: inflate casts the inflated
   * view itself to CoordinatorLayout and passes it here, and getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from R.id.addToListTmdb, the first ID inflate checks, so if several views are missing,
   * this one is reported ahead of all the others.
   */
  @NonNull
  public final MaterialButton addToListTmdb;

  @NonNull
  public final MaterialButton allEpisodeBtn;

  @NonNull
  public final MaterialButton allReviewBtn;

  /**
   * Cast to AppBarLayout in inflate; if the layout put a view of another class under this ID, the
   * cast throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The six MaterialButton fields from here to btnAddTraktRating share one type, so the compiler
   * cannot catch two of them swapped in the constructor call; the argument order in inflate alone
   * decides which view lands in which field.
   */
  @NonNull
  public final MaterialButton btnAddToTraktCollection;

  @NonNull
  public final MaterialButton btnAddToTraktFavorite;

  @NonNull
  public final MaterialButton btnAddToTraktHistory;

  @NonNull
  public final MaterialButton btnAddToTraktList;

  @NonNull
  public final MaterialButton btnAddToTraktWatchlist;

  @NonNull
  public final MaterialButton btnAddTraktRating;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it arrives exactly as
   * inflated, and whatever configures it must do so after inflate returns.
   */
  @NonNull
  public final RecyclerView castRecyclerView;

  @NonNull
  public final TextView castTitle;

  /**
   * Cast to MaterialAutoCompleteTextView, not to a plain TextView, so the layout must use that
   * exact class or a subclass under R.id.categories or inflate fails on the cast.
   */
  @NonNull
  public final MaterialAutoCompleteTextView categories;

  @NonNull
  public final TextView certification;

  /**
   * Looked up under R.id.collapsing_toolbar, not under an ID spelled like the field; renaming the
   * field does not change the lookup, and renaming the ID means editing inflate as well.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled from R.id.collection_details_button; this field and the three below it all use
   * snake_case IDs that differ in spelling from their camelCase field names.
   */
  @NonNull
  public final MaterialButton collectionDetailsButton;

  /**
   * Typed as MaterialCardView, so callers can use card APIs on it directly; it comes from
   * R.id.collection_layout.
   */
  @NonNull
  public final MaterialCardView collectionLayout;

  /**
   * Filled from R.id.collection_name.
   */
  @NonNull
  public final TextView collectionName;

  /**
   * Filled from R.id.collection_poster; the binding only holds the ImageView and loads no image
   * into it.
   */
  @NonNull
  public final ImageView collectionPoster;

  /**
   * Filled from R.id.countryDataText; inflate also checks a separate ID, R.id.counrtyText, just
   * before it, and both must exist even though only this one gets a field.
   */
  @NonNull
  public final TextView countryDataText;

  /**
   * Like castRecyclerView, this RecyclerView is passed on exactly as inflated, with no adapter
   * attached here.
   */
  @NonNull
  public final RecyclerView crewRecyclerView;

  @NonNull
  public final TextView crewTitle;

  /**
   * Typed as MaterialButton, although its name suggests only an icon; the cast in inflate requires
   * that class.
   */
  @NonNull
  public final MaterialButton editIcon;

  /**
   * A LinearLayout kept as a container; the binding neither shows nor hides it, so its starting
   * visibility is whatever the layout declares.
   */
  @NonNull
  public final LinearLayout editShowDetails;

  @NonNull
  public final MaterialButton endDateButton;

  /**
   * The binding sets no value range or listener on this Slider; its from, to and step values come
   * only from the layout attributes until other code changes them.
   */
  @NonNull
  public final Slider episodeSlider;

  /**
   * Container of episodeSlider by its name only; inflate finds each by its own ID and records no
   * parent-child link between them.
   */
  @NonNull
  public final RelativeLayout episodeSliderLayout;

  @NonNull
  public final TextView episodeText;

  /**
   * A distinct TextView from episodeText, found under its own R.id.episodeTextH; the two are not
   * linked by the binding.
   */
  @NonNull
  public final TextView episodeTextH;

  /**
   * ViewPager2 is passed on as inflated, with no adapter; setting one is up to the code that uses
   * the binding.
   */
  @NonNull
  public final ViewPager2 episodeViewPager;

  /**
   * The only FloatingActionButton here; fabSave below is a MaterialButton despite its name, and
   * the casts in inflate enforce those two different classes.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton fabSave;

  @NonNull
  public final MaterialButton favouriteButtonTmdb;

  /**
   * ChipGroup container; the rating Chip fields are found by their own IDs and are not read out of
   * this group.
   */
  @NonNull
  public final ChipGroup genreChipGroup;

  /**
   * Chip typed field, found under R.id.imdbRatingChip; the binding sets no text, so it shows
   * whatever the layout holds until updated.
   */
  @NonNull
  public final Chip imdbRatingChip;

  @NonNull
  public final MaterialCardView justwatchCard;

  @NonNull
  public final ImageView justwatchIv;

  /**
   * Cast to FlexboxLayout from the flexbox library; another layout class under R.id.keywordsLayout
   * would fail the cast.
   */
  @NonNull
  public final FlexboxLayout keywordsLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final Chip metacriticRatingChip;

  /**
   * Typed as Chip although it is used under a button-like name; the cast in inflate requires a
   * Chip or a subclass.
   */
  @NonNull
  public final Chip moreImageBtn;

  @NonNull
  public final TextView movieDescription;

  @NonNull
  public final TextView movieEpisodes;

  @NonNull
  public final TextView movieFinishDate;

  /**
   * movieImage and moviePoster are two separate ImageViews under separate IDs; the binding loads
   * nothing into either.
   */
  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final RecyclerView movieRecyclerView;

  /**
   * TextInputEditText, so its text can be edited; movieReviewText below is a separate read-only
   * TextView under a different ID.
   */
  @NonNull
  public final TextInputEditText movieReview;

  @NonNull
  public final TextView movieReviewText;

  @NonNull
  public final TextView movieRewatched;

  @NonNull
  public final TextView movieStartDate;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView popularityText;

  /**
   * Found under R.id.rating, which differs from R.id.movieRating, R.id.ratingT and
   * R.id.ratingTextH; only this one and movieRating get fields.
   */
  @NonNull
  public final TextView rating;

  @NonNull
  public final MaterialButton ratingBtnTmdb;

  /**
   * Reviews list view, passed on as inflated with no adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewReviews;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final TextView revenueDataText;

  @NonNull
  public final TextView revenueText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final Chip rottenTomatoesRatingChip;

  @NonNull
  public final TextView runtime;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * A Chip, found under R.id.searchBtn; as with moreImageBtn, the cast requires the Chip class.
   */
  @NonNull
  public final Chip searchBtn;

  /**
   * Filled from R.id.shimmerFrameLayout1; the ID carries a trailing 1 that the field name drops,
   * so a search for the field name alone will not find the ID.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final LinearLayout showDetails;

  /**
   * A second Slider, separate from episodeSlider; neither gets a range or listener from the
   * binding.
   */
  @NonNull
  public final Slider showRating;

  @NonNull
  public final TextView similarMovieTitle;

  /**
   * The only MaterialSplitButton; the layout must declare that class under R.id.splitBtn or the
   * cast fails.
   */
  @NonNull
  public final MaterialSplitButton splitBtn;

  @NonNull
  public final MaterialButton startDateButton;

  @NonNull
  public final TextView statusDataText;

  @NonNull
  public final MaterialButton syncProviderBtn;

  @NonNull
  public final MaterialButton syncProviderChange;

  @NonNull
  public final TextView tagline;

  /**
   * Editable TextInputEditText; the binding does no parsing, so any conversion of its text to a
   * number is left to callers and must handle empty or non-numeric input.
   */
  @NonNull
  public final TextInputEditText timesWatched;

  /**
   * The binding does not install this MaterialToolbar as the activity's action bar; that step is
   * left to the caller after inflate.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip trailer;

  @NonNull
  public final MaterialButton watchListButtonTmdb;

  /**
   * watchProvidersRL is a RelativeLayout and watchProvidersRv a RecyclerView; the names differ
   * only in letter case of the suffix, but the types and IDs are distinct.
   */
  @NonNull
  public final RelativeLayout watchProvidersRL;

  @NonNull
  public final RecyclerView watchProvidersRv;

  public ActivityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addToListTmdb, @NonNull MaterialButton allEpisodeBtn,
      @NonNull MaterialButton allReviewBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnAddToTraktCollection, @NonNull MaterialButton btnAddToTraktFavorite,
      @NonNull MaterialButton btnAddToTraktHistory, @NonNull MaterialButton btnAddToTraktList,
      @NonNull MaterialButton btnAddToTraktWatchlist, @NonNull MaterialButton btnAddTraktRating,
      @NonNull RecyclerView castRecyclerView, @NonNull TextView castTitle,
      @NonNull MaterialAutoCompleteTextView categories, @NonNull TextView certification,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialButton collectionDetailsButton, @NonNull MaterialCardView collectionLayout,
      @NonNull TextView collectionName, @NonNull ImageView collectionPoster,
      @NonNull TextView countryDataText, @NonNull RecyclerView crewRecyclerView,
      @NonNull TextView crewTitle, @NonNull MaterialButton editIcon,
      @NonNull LinearLayout editShowDetails, @NonNull MaterialButton endDateButton,
      @NonNull Slider episodeSlider, @NonNull RelativeLayout episodeSliderLayout,
      @NonNull TextView episodeText, @NonNull TextView episodeTextH,
      @NonNull ViewPager2 episodeViewPager, @NonNull FloatingActionButton fab,
      @NonNull MaterialButton fabSave, @NonNull MaterialButton favouriteButtonTmdb,
      @NonNull ChipGroup genreChipGroup, @NonNull Chip imdbRatingChip,
      @NonNull MaterialCardView justwatchCard, @NonNull ImageView justwatchIv,
      @NonNull FlexboxLayout keywordsLayout, @NonNull TextView languageText,
      @NonNull Chip metacriticRatingChip, @NonNull Chip moreImageBtn,
      @NonNull TextView movieDescription, @NonNull TextView movieEpisodes,
      @NonNull TextView movieFinishDate, @NonNull ImageView movieImage,
      @NonNull ImageView moviePoster, @NonNull TextView movieRating,
      @NonNull RecyclerView movieRecyclerView, @NonNull TextInputEditText movieReview,
      @NonNull TextView movieReviewText, @NonNull TextView movieRewatched,
      @NonNull TextView movieStartDate, @NonNull TextView movieTitle,
      @NonNull TextView popularityText, @NonNull TextView rating,
      @NonNull MaterialButton ratingBtnTmdb, @NonNull RecyclerView recyclerViewReviews,
      @NonNull TextView releaseDate, @NonNull TextView revenueDataText,
      @NonNull TextView revenueText, @NonNull TextView reviewText,
      @NonNull Chip rottenTomatoesRatingChip, @NonNull TextView runtime,
      @NonNull MaterialButton saveBtn, @NonNull Chip searchBtn,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull LinearLayout showDetails,
      @NonNull Slider showRating, @NonNull TextView similarMovieTitle,
      @NonNull MaterialSplitButton splitBtn, @NonNull MaterialButton startDateButton,
      @NonNull TextView statusDataText, @NonNull MaterialButton syncProviderBtn,
      @NonNull MaterialButton syncProviderChange, @NonNull TextView tagline,
      @NonNull TextInputEditText timesWatched, @NonNull MaterialToolbar toolbar,
      @NonNull Chip trailer, @NonNull MaterialButton watchListButtonTmdb,
      @NonNull RelativeLayout watchProvidersRL, @NonNull RecyclerView watchProvidersRv) {
    // Each final field is assigned exactly once here; after construction no reference can be
    // replaced, so a binding always points at the views it was built with.
    this.rootView = rootView;
    this.addToListTmdb = addToListTmdb;
    this.allEpisodeBtn = allEpisodeBtn;
    this.allReviewBtn = allReviewBtn;
    this.appBarLayout = appBarLayout;
    this.btnAddToTraktCollection = btnAddToTraktCollection;
    this.btnAddToTraktFavorite = btnAddToTraktFavorite;
    this.btnAddToTraktHistory = btnAddToTraktHistory;
    this.btnAddToTraktList = btnAddToTraktList;
    this.btnAddToTraktWatchlist = btnAddToTraktWatchlist;
    this.btnAddTraktRating = btnAddTraktRating;
    this.castRecyclerView = castRecyclerView;
    this.castTitle = castTitle;
    this.categories = categories;
    this.certification = certification;
    this.collapsingToolbar = collapsingToolbar;
    this.collectionDetailsButton = collectionDetailsButton;
    this.collectionLayout = collectionLayout;
    this.collectionName = collectionName;
    this.collectionPoster = collectionPoster;
    this.countryDataText = countryDataText;
    this.crewRecyclerView = crewRecyclerView;
    this.crewTitle = crewTitle;
    this.editIcon = editIcon;
    this.editShowDetails = editShowDetails;
    this.endDateButton = endDateButton;
    this.episodeSlider = episodeSlider;
    this.episodeSliderLayout = episodeSliderLayout;
    this.episodeText = episodeText;
    this.episodeTextH = episodeTextH;
    this.episodeViewPager = episodeViewPager;
    this.fab = fab;
    this.fabSave = fabSave;
    this.favouriteButtonTmdb = favouriteButtonTmdb;
    this.genreChipGroup = genreChipGroup;
    this.imdbRatingChip = imdbRatingChip;
    this.justwatchCard = justwatchCard;
    this.justwatchIv = justwatchIv;
    this.keywordsLayout = keywordsLayout;
    this.languageText = languageText;
    this.metacriticRatingChip = metacriticRatingChip;
    this.moreImageBtn = moreImageBtn;
    this.movieDescription = movieDescription;
    this.movieEpisodes = movieEpisodes;
    this.movieFinishDate = movieFinishDate;
    this.movieImage = movieImage;
    this.moviePoster = moviePoster;
    this.movieRating = movieRating;
    this.movieRecyclerView = movieRecyclerView;
    this.movieReview = movieReview;
    this.movieReviewText = movieReviewText;
    this.movieRewatched = movieRewatched;
    this.movieStartDate = movieStartDate;
    this.movieTitle = movieTitle;
    this.popularityText = popularityText;
    this.rating = rating;
    this.ratingBtnTmdb = ratingBtnTmdb;
    this.recyclerViewReviews = recyclerViewReviews;
    this.releaseDate = releaseDate;
    this.revenueDataText = revenueDataText;
    this.revenueText = revenueText;
    this.reviewText = reviewText;
    this.rottenTomatoesRatingChip = rottenTomatoesRatingChip;
    this.runtime = runtime;
    this.saveBtn = saveBtn;
    this.searchBtn = searchBtn;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.showDetails = showDetails;
    this.showRating = showRating;
    this.similarMovieTitle = similarMovieTitle;
    this.splitBtn = splitBtn;
    this.startDateButton = startDateButton;
    this.statusDataText = statusDataText;
    this.syncProviderBtn = syncProviderBtn;
    this.syncProviderChange = syncProviderChange;
    this.tagline = tagline;
    this.timesWatched = timesWatched;
    this.toolbar = toolbar;
    this.trailer = trailer;
    this.watchListButtonTmdb = watchListButtonTmdb;
    this.watchProvidersRL = watchProvidersRL;
    this.watchProvidersRv = watchProvidersRv;
  }

  /**
   * Returns the same CoordinatorLayout that inflate created; it has no parent, since inflate
   * attaches nothing, so the caller must attach it to show the views.
   */
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.activity_detail, runs the ID checks inside the missingId block in order, and
   * either returns a full binding or throws; it never returns null or a binding with some fields
   * missing.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and its own layout_
    // attributes have no parent from which to build LayoutParams until something attaches it.
    View rootView = inflater.inflate(R.layout.activity_detail, null, false);
    // Every required view must be present; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; id keeps
    // the last ID tried, so it names the failing view. Example: if allEpisodeBtn is absent, id
    // equals R.id.allEpisodeBtn at the break and the message names that ID.
    missingId: {
      id = R.id.addToListTmdb;
      // findChildViewById returns null when no view with this ID is found below rootView; casting
      // null is allowed, so the null check on the next line still works.
      MaterialButton addToListTmdb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToListTmdb == null) {
        break missingId;
      }

      id = R.id.allEpisodeBtn;
      MaterialButton allEpisodeBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (allEpisodeBtn == null) {
        break missingId;
      }

      id = R.id.allReviewBtn;
      MaterialButton allReviewBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (allReviewBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddToTraktCollection;
      MaterialButton btnAddToTraktCollection = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToTraktCollection == null) {
        break missingId;
      }

      id = R.id.btnAddToTraktFavorite;
      MaterialButton btnAddToTraktFavorite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToTraktFavorite == null) {
        break missingId;
      }

      id = R.id.btnAddToTraktHistory;
      MaterialButton btnAddToTraktHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToTraktHistory == null) {
        break missingId;
      }

      id = R.id.btnAddToTraktList;
      MaterialButton btnAddToTraktList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToTraktList == null) {
        break missingId;
      }

      id = R.id.btnAddToTraktWatchlist;
      MaterialButton btnAddToTraktWatchlist = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToTraktWatchlist == null) {
        break missingId;
      }

      id = R.id.btnAddTraktRating;
      MaterialButton btnAddTraktRating = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTraktRating == null) {
        break missingId;
      }

      // Lookups run in the written order, so moving a block changes which ID is reported when
      // several views are missing, but not whether inflate succeeds.
      id = R.id.castRecyclerView;
      RecyclerView castRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (castRecyclerView == null) {
        break missingId;
      }

      id = R.id.castTitle;
      TextView castTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castTitle == null) {
        break missingId;
      }

      id = R.id.categories;
      MaterialAutoCompleteTextView categories = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.certification;
      TextView certification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      // certificationCv is checked but not passed to the constructor; removing this ID from the
      // layout still makes inflate throw, even though no field depends on it.
      id = R.id.certificationCv;
      LinearLayout certificationCv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (certificationCv == null) {
        break missingId;
      }

      // certificationT is likewise required but not kept in the binding.
      id = R.id.certificationT;
      TextView certificationT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificationT == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collection_details_button;
      MaterialButton collectionDetailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailsButton == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      MaterialCardView collectionLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collection_name;
      TextView collectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collection_poster;
      ImageView collectionPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionPoster == null) {
        break missingId;
      }

      // The ID is used exactly as spelled, R.id.counrtyText, and is different from
      // R.id.countryDataText checked next; both must exist.
      id = R.id.counrtyText;
      TextView counrtyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counrtyText == null) {
        break missingId;
      }

      id = R.id.countryDataText;
      TextView countryDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryDataText == null) {
        break missingId;
      }

      id = R.id.crewRecyclerView;
      RecyclerView crewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (crewRecyclerView == null) {
        break missingId;
      }

      id = R.id.crewTitle;
      TextView crewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crewTitle == null) {
        break missingId;
      }

      // Cast to GridLayout from android.widget; required, but not stored in any field.
      id = R.id.dateDetailsLayout;
      GridLayout dateDetailsLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateDetailsLayout == null) {
        break missingId;
      }

      id = R.id.editIcon;
      MaterialButton editIcon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editShowDetails;
      LinearLayout editShowDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editShowDetails == null) {
        break missingId;
      }

      id = R.id.endDateButton;
      MaterialButton endDateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (endDateButton == null) {
        break missingId;
      }

      id = R.id.episodeSlider;
      Slider episodeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (episodeSlider == null) {
        break missingId;
      }

      id = R.id.episodeSliderLayout;
      RelativeLayout episodeSliderLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (episodeSliderLayout == null) {
        break missingId;
      }

      id = R.id.episodeText;
      TextView episodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.episodeTextH;
      TextView episodeTextH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTextH == null) {
        break missingId;
      }

      id = R.id.episodeViewPager;
      ViewPager2 episodeViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (episodeViewPager == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabSave;
      MaterialButton fabSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.favouriteButtonTmdb;
      MaterialButton favouriteButtonTmdb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (favouriteButtonTmdb == null) {
        break missingId;
      }

      id = R.id.genreChipGroup;
      ChipGroup genreChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (genreChipGroup == null) {
        break missingId;
      }

      id = R.id.imdbRatingChip;
      Chip imdbRatingChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (imdbRatingChip == null) {
        break missingId;
      }

      id = R.id.justwatchCard;
      MaterialCardView justwatchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (justwatchCard == null) {
        break missingId;
      }

      id = R.id.justwatchIv;
      ImageView justwatchIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (justwatchIv == null) {
        break missingId;
      }

      id = R.id.keywordsLayout;
      FlexboxLayout keywordsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (keywordsLayout == null) {
        break missingId;
      }

      // languageCv and languageTextT, two blocks below, are required the same way; only
      // languageText between them is kept.
      id = R.id.languageCv;
      LinearLayout languageCv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageCv == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.languageTextT;
      TextView languageTextT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTextT == null) {
        break missingId;
      }

      // The view under R.id.linearLayout is cast to RelativeLayout, as is R.id.linearLayout2
      // below; the layout must declare that class under both IDs, whatever the names say.
      id = R.id.linearLayout;
      RelativeLayout linearLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.metacriticRatingChip;
      Chip metacriticRatingChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (metacriticRatingChip == null) {
        break missingId;
      }

      id = R.id.moreImageBtn;
      Chip moreImageBtn = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (moreImageBtn == null) {
        break missingId;
      }

      id = R.id.movieDescription;
      TextView movieDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieDescription == null) {
        break missingId;
      }

      // movieDetails and movieDetailsRl are required RelativeLayouts that no field keeps.
      id = R.id.movieDetails;
      RelativeLayout movieDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieDetails == null) {
        break missingId;
      }

      id = R.id.movieDetailsRl;
      RelativeLayout movieDetailsRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsRl == null) {
        break missingId;
      }

      // Cast to LinearLayout, unlike movieDetailsRl above, so the layout must use LinearLayout for
      // this ID.
      id = R.id.movieDetailsRl2;
      LinearLayout movieDetailsRl2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsRl2 == null) {
        break missingId;
      }

      id = R.id.movieEpisodes;
      TextView movieEpisodes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieEpisodes == null) {
        break missingId;
      }

      id = R.id.movieFinishDate;
      TextView movieFinishDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieFinishDate == null) {
        break missingId;
      }

      id = R.id.movieImage;
      ImageView movieImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.moviePoster;
      ImageView moviePoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movieRating;
      TextView movieRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieRating == null) {
        break missingId;
      }

      id = R.id.movieRecyclerView;
      RecyclerView movieRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (movieRecyclerView == null) {
        break missingId;
      }

      id = R.id.movieReview;
      TextInputEditText movieReview = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (movieReview == null) {
        break missingId;
      }

      id = R.id.movieReviewText;
      TextView movieReviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieReviewText == null) {
        break missingId;
      }

      id = R.id.movieRewatched;
      TextView movieRewatched = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieRewatched == null) {
        break missingId;
      }

      id = R.id.movieStartDate;
      TextView movieStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieStartDate == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      // Required GridLayout not kept in a field; otherText and overviewTitle below are required
      // TextViews handled the same way.
      id = R.id.otherDetailsLayout;
      GridLayout otherDetailsLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsLayout == null) {
        break missingId;
      }

      id = R.id.otherText;
      TextView otherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.overviewTitle;
      TextView overviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      // popularityCv and popularityTextT are required but not stored; popularityText between them
      // is the one kept.
      id = R.id.popularityCv;
      LinearLayout popularityCv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popularityCv == null) {
        break missingId;
      }

      id = R.id.popularityText;
      TextView popularityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularityText == null) {
        break missingId;
      }

      id = R.id.popularityTextT;
      TextView popularityTextT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularityTextT == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBtnTmdb;
      MaterialButton ratingBtnTmdb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ratingBtnTmdb == null) {
        break missingId;
      }

      // ratingCv, ratingScrollView, ratingT and ratingTextH are all required, and none of them
      // reaches the constructor.
      id = R.id.ratingCv;
      LinearLayout ratingCv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingCv == null) {
        break missingId;
      }

      // Cast to FlexboxLayout, not to a scroll view class, so the layout must declare a
      // FlexboxLayout under R.id.ratingScrollView.
      id = R.id.ratingScrollView;
      FlexboxLayout ratingScrollView = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingScrollView == null) {
        break missingId;
      }

      id = R.id.ratingT;
      TextView ratingT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingT == null) {
        break missingId;
      }

      id = R.id.ratingTextH;
      TextView ratingTextH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTextH == null) {
        break missingId;
      }

      id = R.id.recyclerViewReviews;
      RecyclerView recyclerViewReviews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReviews == null) {
        break missingId;
      }

      id = R.id.releaseDate;
      TextView releaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      // releaseDateCv and releaseDateT are required here, while only releaseDate above is kept.
      id = R.id.releaseDateCv;
      LinearLayout releaseDateCv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (releaseDateCv == null) {
        break missingId;
      }

      id = R.id.releaseDateT;
      TextView releaseDateT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseDateT == null) {
        break missingId;
      }

      id = R.id.revenueDataText;
      TextView revenueDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (revenueDataText == null) {
        break missingId;
      }

      id = R.id.revenueText;
      TextView revenueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (revenueText == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.rottenTomatoesRatingChip;
      Chip rottenTomatoesRatingChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (rottenTomatoesRatingChip == null) {
        break missingId;
      }

      id = R.id.runtime;
      TextView runtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (runtime == null) {
        break missingId;
      }

      // runtimeCv and runtimeT are required here, while only runtime above is kept.
      id = R.id.runtimeCv;
      LinearLayout runtimeCv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (runtimeCv == null) {
        break missingId;
      }

      id = R.id.runtimeT;
      TextView runtimeT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (runtimeT == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The only NestedScrollView lookup; it must exist for inflate to succeed, but the binding
      // exposes no field for it.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Chip searchBtn = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The local name keeps the ID's trailing 1, and this value is passed in the
      // shimmerFrameLayout position of the constructor call.
      id = R.id.shimmerFrameLayout1;
      ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout1 == null) {
        break missingId;
      }

      id = R.id.showDetails;
      LinearLayout showDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.showRating;
      Slider showRating = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (showRating == null) {
        break missingId;
      }

      id = R.id.similarMovieTitle;
      TextView similarMovieTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (similarMovieTitle == null) {
        break missingId;
      }

      id = R.id.splitBtn;
      MaterialSplitButton splitBtn = (MaterialSplitButton) ViewBindings.findChildViewById(rootView, id);
      if (splitBtn == null) {
        break missingId;
      }

      id = R.id.startDateButton;
      MaterialButton startDateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (startDateButton == null) {
        break missingId;
      }

      id = R.id.statusDataText;
      TextView statusDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDataText == null) {
        break missingId;
      }

      // statusText is required but not stored; statusDataText just above is the one kept.
      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.syncProviderBtn;
      MaterialButton syncProviderBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (syncProviderBtn == null) {
        break missingId;
      }

      id = R.id.syncProviderChange;
      MaterialButton syncProviderChange = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (syncProviderChange == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.timesWatched;
      TextInputEditText timesWatched = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (timesWatched == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trailer;
      Chip trailer = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      id = R.id.watchListButtonTmdb;
      MaterialButton watchListButtonTmdb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (watchListButtonTmdb == null) {
        break missingId;
      }

      id = R.id.watchProvidersRL;
      RelativeLayout watchProvidersRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchProvidersRL == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required ID has been found and control reaches the
      // return instead of the error code.
      id = R.id.watchProvidersRv;
      RecyclerView watchProvidersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (watchProvidersRv == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all child lookups, so a missing
      // child is reported before a wrong root class; the latter would throw ClassCastException.
      // The arguments must follow the constructor's parameter order exactly.
      return new ActivityDetailBinding((CoordinatorLayout) rootView, addToListTmdb, allEpisodeBtn,
          allReviewBtn, appBarLayout, btnAddToTraktCollection, btnAddToTraktFavorite,
          btnAddToTraktHistory, btnAddToTraktList, btnAddToTraktWatchlist, btnAddTraktRating,
          castRecyclerView, castTitle, categories, certification, collapsingToolbar,
          collectionDetailsButton, collectionLayout, collectionName, collectionPoster,
          countryDataText, crewRecyclerView, crewTitle, editIcon, editShowDetails, endDateButton,
          episodeSlider, episodeSliderLayout, episodeText, episodeTextH, episodeViewPager, fab,
          fabSave, favouriteButtonTmdb, genreChipGroup, imdbRatingChip, justwatchCard, justwatchIv,
          keywordsLayout, languageText, metacriticRatingChip, moreImageBtn, movieDescription,
          movieEpisodes, movieFinishDate, movieImage, moviePoster, movieRating, movieRecyclerView,
          movieReview, movieReviewText, movieRewatched, movieStartDate, movieTitle, popularityText,
          rating, ratingBtnTmdb, recyclerViewReviews, releaseDate, revenueDataText, revenueText,
          reviewText, rottenTomatoesRatingChip, runtime, saveBtn, searchBtn, shimmerFrameLayout1,
          showDetails, showRating, similarMovieTitle, splitBtn, startDateButton, statusDataText,
          syncProviderBtn, syncProviderChange, tagline, timesWatched, toolbar, trailer,
          watchListButtonTmdb, watchProvidersRL, watchProvidersRv);
    }
    // Reached only through a break, so id holds the failed ID; getResourceName turns it into the
    // package:type/entry form, making the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partial binding; the message is the
    // fixed prefix joined to the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
