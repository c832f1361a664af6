/*
 * Opens a screen for the JSON item a view represents when the view is clicked. The type chosen at
 * construction picks the target. Types 0, 2 and 3 open CastActivity with the item as
 * "actorObject". Every other type opens DetailActivity with the item as "movieObject", plus an
 * "isMovie" flag worked out from the item's fields. The Intent is started from the clicked view's
 * context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.wirelessalien.android.moviedb.activity.CastActivity;
import com.wirelessalien.android.moviedb.activity.DetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The item is sent as its full JSON text, so the receiving screen gets every field.
     */
    public final JSONObject data;

    /**
     * Values 0 to 7 have their own cases, and any other value behaves like 1, 5 and 7.
     */
    public final int type;

    public NavigationClickListener(int type, JSONObject data) {
        super();
        this.type = type;
        this.data = data;


    }

    @Override
    public final void onClick(final View view) {

            switch (type) {
                // Cases 0, 2 and 3 build the same Intent and differ only in their null checks.
                case 0:
                    Intrinsics.checkNotNullParameter(data, "$actorData");
                    Intent intent = new Intent(view.getContext(), CastActivity.class);
                    intent.putExtra("actorObject", data.toString());
                    view.getContext().startActivity(intent);
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(data, "$showData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent2 = new Intent(view.getContext(), DetailActivity.class);
                    intent2.putExtra("movieObject", data.toString());
                    // A "name" key marks the item as a show and sets isMovie to false; without
                    // that key no isMovie extra is added at all.
                    if (data.has("name")) {
                        intent2.putExtra("isMovie", false);
                    }
                    view.getContext().startActivity(intent2);
                    return;
                case 2:
                    Intrinsics.checkNotNullParameter(data, "$personData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent3 = new Intent(view.getContext(), CastActivity.class);
                    intent3.putExtra("actorObject", data.toString());
                    view.getContext().startActivity(intent3);
                    return;
                case 3:
                    Intrinsics.checkNotNullParameter(data, "$personData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent4 = new Intent(view.getContext(), CastActivity.class);
                    intent4.putExtra("actorObject", data.toString());
                    view.getContext().startActivity(intent4);
                    return;
                case 4:
                    Intrinsics.checkNotNullParameter(data, "$showData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent5 = new Intent(view.getContext(), DetailActivity.class);
                    intent5.putExtra("movieObject", data.toString());
                    // Upcoming items decide from upcoming_type alone: "movie" gives true, and any
                    // other value, such as "tv", gives false. An item lacking is_upcoming, or with
                    // it false, falls back to the "name" check.
                    if (data.has("is_upcoming") && data.optBoolean("is_upcoming")) {
                        intent5.putExtra("isMovie", Objects.equals(data.optString("upcoming_type"), "movie"));
                    } else if (data.has("name")) {
                        intent5.putExtra("isMovie", false);
                    }
                    view.getContext().startActivity(intent5);
                    return;
                // Cases 5, 7 and the default repeat case 1 exactly.
                case 5:
                    Intrinsics.checkNotNullParameter(data, "$showData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent6 = new Intent(view.getContext(), DetailActivity.class);
                    intent6.putExtra("movieObject", data.toString());
                    if (data.has("name")) {
                        intent6.putExtra("isMovie", false);
                    }
                    view.getContext().startActivity(intent6);
                    return;
                case 6:
                    Intrinsics.checkNotNullParameter(data, "$showData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent7 = new Intent(view.getContext(), DetailActivity.class);
                    intent7.putExtra("movieObject", data.toString());
                    try {
                        // Case 6 always sets isMovie, true only when type is exactly "movie".
                        // getString throws when type is missing, so no activity starts for such an
                        // item.
                        intent7.putExtra("isMovie", Objects.equals(data.getString("type"), "movie"));
                    } catch (JSONException e) {
                        // The JSONException is rethrown unchecked out of onClick.
                        throw sneakyThrow(e);
                    }
                    view.getContext().startActivity(intent7);
                    return;
                case 7:
                    Intrinsics.checkNotNullParameter(data, "$movieData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent8 = new Intent(view.getContext(), DetailActivity.class);
                    intent8.putExtra("movieObject", data.toString());
                    if (data.has("name")) {
                        intent8.putExtra("isMovie", false);
                    }
                    view.getContext().startActivity(intent8);
                    return;
                default:
                    Intrinsics.checkNotNullParameter(data, "$showData");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent9 = new Intent(view.getContext(), DetailActivity.class);
                    intent9.putExtra("movieObject", data.toString());
                    if (data.has("name")) {
                        intent9.putExtra("isMovie", false);
                    }
                    view.getContext().startActivity(intent9);
                    return;
            }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is.
        throw (T) thrown;
    }
}
