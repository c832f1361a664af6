/*
 * Four loosely typed fields serve unrelated constructors. One reads styled XML attributes and may
 * load a ConstraintSet from a referenced layout, one stores two ints, a Context and a stored
 * preference, and others wrap an IntentSender. build() casts intentSender and fillInIntent to
 * IntentSender and Intent, so it needs an instance built from an IntentSender or a PendingIntent.
 * The static parseSeason turns season JSON into a SeasonDetails with its episodes.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wirelessalien.android.moviedb.data.Episode;

import constraint.ConstraintSet;
import constraint.Styleable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PreferenceHelper;

import season.SeasonDetails;

public final class IntentSenderRequestBuilder {
    public int flags;
    public int flagsMask;
    public Object intentSender;
    public Object fillInIntent;

    public IntentSenderRequestBuilder(Context context, XmlResourceParser xmlResourceParser) {
        // intentSender starts as an empty list and flagsMask at -1, which is the value kept when
        // no index-1 attribute is present.
        this.intentSender = new ArrayList();
        this.flagsMask = -1;
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleable.ATTRIBUTES);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            int index = typedArray.getIndex(i);
            // Attribute index 0 gives a resource id stored in flags, and index 1 gives one stored
            // in flagsMask; every other index is ignored.
            if (index == 0) {
                this.flags = typedArray.getResourceId(index, this.flags);
                continue;
            }
            if (index != 1) continue;
            this.flagsMask = typedArray.getResourceId(index, this.flagsMask);
            String resourceTypeName = context.getResources().getResourceTypeName(this.flagsMask);
            context.getResources().getResourceName(this.flagsMask);
            // Only when the index-1 id names a layout resource is it inflated with no parent and
            // loaded into a ConstraintSet kept in fillInIntent. The inflated root must be a
            // ConstraintLayout, or the cast fails.
            if (!"layout".equals(resourceTypeName)) continue;
            ConstraintSet constraintSet = new ConstraintSet();
            this.fillInIntent = constraintSet;
            constraintSet.load((ConstraintLayout) LayoutInflater.from(context).inflate(this.flagsMask, null));
        }
        typedArray.recycle();
    }

    public IntentSenderRequestBuilder(int flags, int flagsMask, Context context) {
        this.flags = flags;
        this.flagsMask = flagsMask;
        this.intentSender = context;
        // fillInIntent here holds what PreferenceHelper.read returns for "api_key", not an Intent.
        this.fillInIntent = PreferenceHelper.read(context, "api_key");
    }

    public static final SeasonDetails parseSeason(IntentSenderRequestBuilder intentSenderRequestBuilder, JSONObject jSONObject) {
        // A flagsMask of 0 names the season "Specials" whatever its JSON name; any other value
        // uses the "name" field.
        String seasonName = intentSenderRequestBuilder.flagsMask == 0 ? "Specials" : jSONObject.optString("name");
        String seasonOverview = jSONObject.optString("overview", "");
        String seasonPosterPath = jSONObject.optString("poster_path", "");
        double voteAverage = jSONObject.optDouble("vote_average", 0.0);
        ArrayList arrayList = new ArrayList();
        JSONArray episodes = jSONObject.optJSONArray("episodes");
        // A missing "episodes" array is treated as empty, which yields a SeasonDetails with no
        // episodes.
        if (episodes == null) {
            episodes = new JSONArray();
        }
        int length = episodes.length();
        for (int i = 0; i < length; ++i) {
            JSONObject episodeJson = episodes.optJSONObject(i);
            // Entries that are not JSON objects are skipped; missing episode fields fall back to
            // 0, 0.0 or "".
            if (episodeJson == null) continue;
            int id = episodeJson.optInt("id");
            String airDate = episodeJson.optString("air_date", "");
            int episodeNumber = episodeJson.optInt("episode_number");
            String name = episodeJson.optString("name", "");
            String overview = episodeJson.optString("overview", "");
            int runtime = episodeJson.optInt("runtime", 0);
            String stillPath = episodeJson.optString("still_path", "");
            double episodeVoteAverage = episodeJson.optDouble("vote_average", 0.0);
            arrayList.add(new Episode(id, airDate, episodeNumber, name, overview, runtime, stillPath, episodeVoteAverage));
        }
        return new SeasonDetails(arrayList, seasonName, seasonOverview, seasonPosterPath, voteAverage);
    }

    public IntentSenderRequestBuilder(IntentSender intentSender) {
        this.intentSender = intentSender;
    }

    public IntentSenderRequestBuilder(PendingIntent pendingIntent) {
        this(pendingIntent.getIntentSender());
    }

    public IntentSenderRequestBuilder() {}

    public final IntentSenderRequest build() {
        IntentSender intentSender = (IntentSender) this.intentSender;
        Intent intent = (Intent) this.fillInIntent;
        return new IntentSenderRequest(intentSender, intent, this.flags, this.flagsMask);
    }
}
