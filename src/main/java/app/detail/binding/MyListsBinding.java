/*
 * One class carries four roles picked by variant and keeps role-specific objects in the untyped
 * host, content and extra fields, so callers must cast them according to variant. inflate and
 * inflateListItem bind the my-lists screen and a list row by looking up children by ID. The
 * Context constructors build either an API helper that holds a stored token and the default
 * preferences, or a sign-in helper that prepares a Google credential request. launchSignIn runs a
 * SignInTask coroutine with this object, and rethrow lets any failure escape unwrapped.
 */
package app.detail.binding;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.credentials.GetCredentialRequest;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.wirelessalien.android.moviedb.full.R;

import app.export.SignInTask;
import app.runtime.CoroutineBuilders;
import app.scheduling.DispatcherSettings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MyListsBinding {
    // Which kind of content this instance holds: 0 my lists screen, 2 list row, 3 sign-in helper, 4 API helper.
    public final int variant;
    /**
     * host is a ViewGroup for variants 0 and 2 and a Context for variants 3 and 4.
     */
    public final Object host;
    /**
     * content is the RecyclerView for 0, the list name TextView for 2, the a_2 instance for 3 and
     * the value read under api_read_access_token for 4.
     */
    public final Object content;
    /**
     * extra is the shimmer for 0, the switch for 2, the GetCredentialRequest for 3 and the default
     * SharedPreferences for 4.
     */
    public final Object extra;

    public MyListsBinding(ViewGroup host, View content, View extra, int variant) {
        this.variant = variant;
        this.host = host;
        this.content = content;
        this.extra = extra;
    }

    public static MyListsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.fragment_my_lists, parent, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.shimmerFrameLayout1;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmerFrameLayout1);
            if (shimmerFrameLayout != null) {
                // The root is cast to RelativeLayout; the recycler view goes to content and the
                // shimmer to extra, with variant 0.
                return new MyListsBinding((RelativeLayout) inflate, recyclerView, shimmerFrameLayout, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static MyListsBinding inflateListItem(LayoutInflater inflater, RecyclerView parent) {
        View inflate = inflater.inflate(R.layout.list_item, parent, false);
        int i = R.id.list_name;
        TextView listName = (TextView) ViewBindings.findChildViewById(inflate, R.id.list_name);
        if (listName != null) {
            i = R.id.list_switch;
            MaterialSwitch listSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflate, R.id.list_switch);
            if (listSwitch != null) {
                // The row root is cast to LinearLayout; the name text goes to content and the
                // switch to extra, with variant 2.
                return new MyListsBinding((LinearLayout) inflate, listName, listSwitch, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void launchSignIn(Function1 callback) {
        try {
            // A Context that is not a ComponentActivity fails here, for example an application context.
            if (!((Context) host instanceof ComponentActivity)) {
                throw new Exception("Please use Activity Context");
            }
            // The SignInTask receives this binding and the callback, on a scope built from
            // DispatcherSettings.dispatcher.
            CoroutineBuilders.launch(CoroutineBuilders.scopeOf(DispatcherSettings.dispatcher), null, null, new SignInTask(this, callback, null), 3);
        } catch (Throwable thrown) {
            // Catches everything, including the context check's exception and a ClassCastException
            // when host is not a Context, and rethrows it unwrapped.
            throw rethrow(thrown);
        }
    }

    public MyListsBinding(Context context) {
        variant = 4;
        this.host = context;
        // The token is read once here into a final field, so a later change to the stored value is
        // not seen by this instance.
        content = prefs.PreferenceHelper.read(context, "api_read_access_token");
        extra = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public MyListsBinding(Context context, String serverClientId) {
        variant = 3;
        this.host = context;
        content = new androidx.credentials.playservices.a_2();
        // The builder gets only the server client ID; its hosted-domain filter and nonce pass into
        // the option exactly as the builder holds them.
        GetSignInWithGoogleOption.Builder optionBuilder = new GetSignInWithGoogleOption.Builder(serverClientId);
        GetSignInWithGoogleOption option = new GetSignInWithGoogleOption(optionBuilder.serverClientId, optionBuilder.hostedDomainFilter, optionBuilder.nonce);
        GetCredentialRequest.Builder requestBuilder = new GetCredentialRequest.Builder(0);
        // The request carries exactly this one option. toList copies the builder's list, and the
        // other request settings come from the builder unchanged.
        requestBuilder.options.add(option);
        extra = new GetCredentialRequest(CollectionsKt.toList(requestBuilder.options), requestBuilder.origin, requestBuilder.preferIdentityDocUi, requestBuilder.brandingComponent, requestBuilder.preferImmediatelyAvailable);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original Throwable is thrown unchanged.
        // The RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
